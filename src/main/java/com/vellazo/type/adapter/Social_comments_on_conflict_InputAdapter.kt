/*
 * Writes a Social_comments_on_conflict value as JSON object fields; decoding always throws.
 * constraint is required and always comes first. update_columns and where follow only when
 * Present.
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
import com.vellazo.type.Social_comments_on_conflict

object Social_comments_on_conflict_InputAdapter : Adapter<Social_comments_on_conflict> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Social_comments_on_conflict = throw IllegalStateException(
      "Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Social_comments_on_conflict,
  ) {
    // There is no presence check because constraint is not Optional, so this object always has at
    // least one key even when both later fields are Absent.
    writer.name("constraint")
    social_comments_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.constraint)
    if (value.update_columns is Optional.Present) {
      writer.name("update_columns")
      // list() writes a JSON array. There is no nullable() in this chain, so a Present value here
      // must hold a non-null list.
      social_comments_update_column_ResponseAdapter.list().present()
          .toJson(writer, customScalarAdapters, value.update_columns)
    }
    if (value.where is Optional.Present) {
      writer.name("where")
      Social_comments_bool_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.where)
    }
  }
}
