/*
 * Writes a Contest_metrics_on_conflict object and never reads one back. Its where filter reuses
 * the recursive Contest_metrics_bool_exp_InputAdapter.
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
import com.vellazo.type.Contest_metrics_on_conflict

object Contest_metrics_on_conflict_InputAdapter : Adapter<Contest_metrics_on_conflict> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : Contest_metrics_on_conflict = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Contest_metrics_on_conflict) {
    // constraint is not Optional, so it is always written, and always first. It has no nullable()
    // wrapper, so it is written with no null case.
    writer.name("constraint")
    contest_metrics_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
    if (value.update_columns is Optional.Present) {
      writer.name("update_columns")
      // list() without nullable() writes any present value as an array; Present(emptyList())
      // writes [], while Absent drops the key.
      contest_metrics_update_column_ResponseAdapter.list().present().toJson(writer, customScalarAdapters, value.update_columns)
    }
    if (value.where is Optional.Present) {
      writer.name("where")
      Contest_metrics_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.where)
    }
  }
}
