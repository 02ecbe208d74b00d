/*
 * Writes the on-conflict clause for matchup private access user inserts: the constraint to match,
 * the columns to update and an optional row filter. fromJson throws on every call, so the clause
 * can only be written.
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
import com.vellazo.type.Matchup_private_access_user_on_conflict

public object Matchup_private_access_user_on_conflict_InputAdapter : Adapter<Matchup_private_access_user_on_conflict> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Matchup_private_access_user_on_conflict {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Matchup_private_access_user_on_conflict,
  ) {
    // constraint is not wrapped in Optional, so this key is written on every call, ahead of the
    // optional ones.
    writer.name("constraint")
    matchup_private_access_user_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
    if (value.update_columns is Optional.Present) {
      writer.name("update_columns")
      // Without nullable(), a Present list cannot be null. Each entry is written by the column
      // adapter, so two columns give a two-element array and an empty list gives [].
      matchup_private_access_user_update_column_ResponseAdapter.list().present().toJson(writer,
          customScalarAdapters, value.update_columns)
    }
    if (value.`where` is Optional.Present) {
      writer.name("where")
      // The where filter reuses the bool_exp input adapter, so its own absent fields are skipped
      // the same way.
      Matchup_private_access_user_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.`where`)
    }
  }
}
