/*
 * Serializes a matchup conflict clause made of a required constraint, an optional list of update
 * columns and an optional where filter. The where filter is delegated to the matchup filter
 * adapter, wrapped in obj().
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.Sports_matchup_on_conflict

internal object Sports_matchup_on_conflict_InputAdapter : Adapter<Sports_matchup_on_conflict> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Sports_matchup_on_conflict = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Sports_matchup_on_conflict,
  ) {
    // constraint is not an Optional, so it is written on every call, and with no nullable() step
    // it must be non-null.
    writer.name("constraint")
    sports_matchup_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
    if (value.update_columns is Optional.Present) {
      writer.name("update_columns")
      // There is no nullable() here, so a Present update_columns must hold a real list, and each
      // column is written through the column enum adapter.
      sports_matchup_update_column_ResponseAdapter.list().present().toJson(writer, customScalarAdapters, value.update_columns)
    }
    if (value.where is Optional.Present) {
      writer.name("where")
      // obj() supplies the braces that the filter adapter itself does not write.
      Sports_matchup_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.where)
    }
  }
}
