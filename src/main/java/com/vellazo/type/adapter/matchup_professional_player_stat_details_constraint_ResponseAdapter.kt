/*
 * Lets Apollo convert matchup_professional_player_stat_details_constraint to and from JSON. One
 * string token is read and resolved by safeValueOf, and rawValue is written when serializing.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.matchup_professional_player_stat_details_constraint

object matchup_professional_player_stat_details_constraint_ResponseAdapter : Adapter<matchup_professional_player_stat_details_constraint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): matchup_professional_player_stat_details_constraint {
    // A null from nextString fails at !! with NullPointerException, and nothing is returned in
    // that case.
    val rawValue = reader.nextString()!!
    return matchup_professional_player_stat_details_constraint.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: matchup_professional_player_stat_details_constraint
  ) {
    // The output is the value's rawValue only, so the written JSON is a single scalar token.
    writer.value(value.rawValue)
  }
}
