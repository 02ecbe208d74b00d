/*
 * Serializes an upsert conflict clause for matchup teams into JSON field by field, for sending
 * only. toJson writes bare name/value pairs, so the caller must already have opened the enclosing
 * JSON object, as the obj() wrapper does. The required constraint comes first, then each optional
 * part that is set.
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
import com.vellazo.type.Sports_matchup_team_on_conflict

public object Sports_matchup_team_on_conflict_InputAdapter : Adapter<Sports_matchup_team_on_conflict> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Sports_matchup_team_on_conflict {
    // Reading this type back from a response is not supported, so any attempt fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Sports_matchup_team_on_conflict,
  ) {
    writer.name("constraint")
    // constraint is a plain value rather than an Optional, so it is written on every call.
    sports_matchup_team_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.constraint)
    // An Absent update_columns leaves the key out of the JSON entirely rather than writing null.
    if (value.update_columns is Optional.Present) {
      writer.name("update_columns")
      sports_matchup_team_update_column_ResponseAdapter.list().present().toJson(writer, customScalarAdapters, value.update_columns)
    }
    if (value.where is Optional.Present) {
      writer.name("where")
      // The nullable() layer lets Optional.Present(null) write "where": null, which differs from
      // leaving the key out when where is Absent.
      Sports_matchup_team_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.where)
    }
  }
}
