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
import com.vellazo.type.Matchup_locations_on_conflict

// @generated
/**
 *  on_conflict condition type for table "matchup_locations"
 */
object Matchup_locations_on_conflict_InputAdapter : Adapter<Matchup_locations_on_conflict> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Matchup_locations_on_conflict = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Matchup_locations_on_conflict,
  ) {
    writer.name("constraint")
    matchup_locations_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.constraint)
    if (value.update_columns is Optional.Present) {
      writer.name("update_columns")
      matchup_locations_update_column_ResponseAdapter.list().present().toJson(writer, customScalarAdapters,
          value.update_columns as Optional.Present)
    }
    if (value.where is Optional.Present) {
      writer.name("where")
      Matchup_locations_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.where as Optional.Present)
    }
  }
}
