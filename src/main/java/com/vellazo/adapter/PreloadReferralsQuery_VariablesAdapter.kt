/*
 * Writes the variables of PreloadReferralsQuery as JSON, and parsing them back always fails.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.PreloadReferralsQuery

object PreloadReferralsQuery_VariablesAdapter : Adapter<PreloadReferralsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreloadReferralsQuery {
    // Any attempt to parse these variables throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PreloadReferralsQuery
  ) {
    // Emits only a name and value pair, so the caller must already have a JSON object open on the
    // writer.
    writer.name("user_id")
    AnyAdapter.toJson(writer, customScalarAdapters, value.user_id)
  }
}
