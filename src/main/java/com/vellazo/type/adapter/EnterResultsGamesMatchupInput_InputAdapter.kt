/*
 * Writes an EnterResultsGamesMatchupInput as variable JSON with two required keys, matchup_id and
 * outcome, both written on every call, and reading throws.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.EnterResultsGamesMatchupInput

object EnterResultsGamesMatchupInput_InputAdapter : Adapter<EnterResultsGamesMatchupInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnterResultsGamesMatchupInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EnterResultsGamesMatchupInput
  ) {
    writer.name("matchup_id")
    AnyAdapter.toJson(writer, customScalarAdapters, value.matchup_id)
    writer.name("outcome")
    // outcome goes through the IrlContestOutcomeTypesEnum adapter without a nullable() layer, so
    // the field must always hold an enum value.
    IrlContestOutcomeTypesEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.outcome)
  }
}
