/*
 * Serializes the conflict clause of a report insert: the required constraint first, then the
 * update_columns and where keys when Present. Reading throws since the type is input only.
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
import com.vellazo.type.Social_reports_on_conflict

public object Social_reports_on_conflict_InputAdapter : Adapter<Social_reports_on_conflict> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Social_reports_on_conflict {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Social_reports_on_conflict,
  ) {
    // constraint has no Optional check, so its key is always written, and always first.
    writer.name("constraint")
    social_reports_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
    if (value.update_columns is Optional.Present) {
      // update_columns uses list() without nullable(), so a Present list is written as an array,
      // and an empty list is still written, as [].
      writer.name("update_columns")
      social_reports_update_column_ResponseAdapter.list().present().toJson(writer, customScalarAdapters,
          value.update_columns)
    }
    // where reuses the report filter adapter, so the same recursive filter shape applies here.
    if (value.where is Optional.Present) {
      writer.name("where")
      Social_reports_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.where)
    }
  }
}
