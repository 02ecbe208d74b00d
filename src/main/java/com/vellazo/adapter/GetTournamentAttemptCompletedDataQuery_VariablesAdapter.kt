/*
 * Serializes GetTournamentAttemptCompletedDataQuery variables as a single matchupId entry and
 * rejects any attempt to read them back from JSON.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.GetTournamentAttemptCompletedDataQuery

object GetTournamentAttemptCompletedDataQuery_VariablesAdapter : Adapter<GetTournamentAttemptCompletedDataQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentAttemptCompletedDataQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetTournamentAttemptCompletedDataQuery
  ) {
    writer.name("matchupId")
    // AnyAdapter writes matchupId according to its runtime type, such as a string, number, map or
    // list, so no fixed scalar format is enforced here.
    AnyAdapter.toJson(writer, customScalarAdapters, value.matchupId)
  }
}
