/*
 * Serializes a Categories_irl_on_conflict clause by writing constraint first, then update_columns
 * and where only when they are Present. The constraint and column enums reuse the response
 * adapters, so their written string forms match the ones those adapters read back.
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
import com.vellazo.type.Categories_irl_on_conflict

object Categories_irl_on_conflict_InputAdapter: Adapter<Categories_irl_on_conflict> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Categories_irl_on_conflict {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Categories_irl_on_conflict,
  ) {
    // constraint is a plain field rather than an Optional, so it is written every time and cannot
    // be omitted.
    writer.name("constraint")
    categories_irl_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.constraint)
    if (value.update_columns is Optional.Present) {
      writer.name("update_columns")
      // This list has no nullable() wrapper, so it carries no null. Present(emptyList()) writes an
      // empty array [].
      categories_irl_update_column_ResponseAdapter.list().present().toJson(writer, customScalarAdapters, value.update_columns)
    }
    if (value.where is Optional.Present) {
      writer.name("where")
      Categories_irl_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.where)
    }
  }
}
