/*
 * Serializes an on-conflict clause into JSON fields for a request, and throws if asked to parse
 * one. toJson writes constraint first and without any check, then update_columns and where only
 * when their Optional is Present. It writes bare fields, so the enclosing object must be opened by
 * the caller.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Metrics_comparison_types_on_conflict

public object Metrics_comparison_types_on_conflict_InputAdapter :
    Adapter<Metrics_comparison_types_on_conflict> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Metrics_comparison_types_on_conflict {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Metrics_comparison_types_on_conflict,
  ) {
    // constraint has no Optional check, so every clause carries it, and the value goes straight to
    // the enum adapter without a null wrapper.
    writer.name("constraint")
    metrics_comparison_types_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.constraint)
    if (value.update_columns is Optional.Present) {
      writer.name("update_columns")
      metrics_comparison_types_update_column_ResponseAdapter.list().present().toJson(writer,
          customScalarAdapters, value.update_columns)
    }
    if (value.where is Optional.Present) {
      writer.name("where")
      // where reuses the filter adapter wrapped in obj(), which opens and closes the nested object
      // around the fields that adapter writes.
      Metrics_comparison_types_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.where)
    }
  }
}
