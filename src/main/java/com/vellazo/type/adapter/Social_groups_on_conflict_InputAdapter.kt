/*
 * Serializes a Social_groups_on_conflict into the fields of a JSON request object: a required
 * constraint, then the optional update_columns list and where filter.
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
import com.vellazo.type.Social_groups_on_conflict

object Social_groups_on_conflict_InputAdapter : Adapter<Social_groups_on_conflict> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Social_groups_on_conflict {
      error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Social_groups_on_conflict,
  ) {
    // constraint is not Optional, so it is written on every call, ahead of the optional fields.
    writer.name("constraint")
    social_groups_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
    if (value.update_columns is Optional.Present) {
      writer.name("update_columns")
      // The chain has no nullable(), so a present update_columns must be a non-null list; each
      // column in it is written by the enum adapter.
      social_groups_update_column_ResponseAdapter.list().present().toJson(writer,
          customScalarAdapters, value.update_columns)
    }
    if (value.`where` is Optional.Present) {
      writer.name("where")
      Social_groups_bool_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.`where`)
    }
  }
}
