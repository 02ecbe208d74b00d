/*
 * Writes a Social_blocks_on_conflict value as JSON object fields and refuses to decode one.
 * constraint is required, while update_columns and where are optional. The where filter reuses
 * Social_blocks_bool_exp_InputAdapter, so it has the same shape as a query filter.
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
import com.vellazo.type.Social_blocks_on_conflict

public object Social_blocks_on_conflict_InputAdapter : Adapter<Social_blocks_on_conflict> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Social_blocks_on_conflict {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Social_blocks_on_conflict,
  ) {
    // constraint is not Optional, so its key is always written first, through the response adapter
    // for the constraint type.
    writer.name("constraint")
    social_blocks_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
    if (value.update_columns is Optional.Present) {
      writer.name("update_columns")
      // Unlike the other optional fields, update_columns has no nullable() layer, so the list
      // inside Present is written straight out as an array.
      social_blocks_update_column_ResponseAdapter.list().present().toJson(writer, customScalarAdapters, value.update_columns)
    }

    if (value.where is Optional.Present) {
      writer.name("where")
      Social_blocks_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.where)
    }
  }
}
