/*
 * Writes the matchup id and the user id variables of the involvement query into the caller's open
 * JSON object. fromJson throws because these values are never parsed.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.IsUserInvolvedInMatchupQuery

object IsUserInvolvedInMatchupQuery_VariablesAdapter : Adapter<IsUserInvolvedInMatchupQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IsUserInvolvedInMatchupQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: IsUserInvolvedInMatchupQuery
  ) {
    // Both ids go through AnyAdapter, so each value is written as-is in its own JSON form, and
    // both keys are always present.
    writer.name("id")
    AnyAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("userId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.userId)
  }
}
