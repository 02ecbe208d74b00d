/*
 * Writes the variables of GetRecommendedPoolTournamentsLightQuery: "params" always, through
 * GetRecommendedPoolTournamentsInput_InputAdapter, and "currentUserId" only when the caller
 * supplied it as Optional.Present. Reading variables is refused.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.GetRecommendedPoolTournamentsLightQuery
import com.vellazo.type.adapter.GetRecommendedPoolTournamentsInput_InputAdapter

object GetRecommendedPoolTournamentsLightQuery_VariablesAdapter : Adapter<GetRecommendedPoolTournamentsLightQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecommendedPoolTournamentsLightQuery {
    // Always throws IllegalStateException; this adapter only writes variables.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetRecommendedPoolTournamentsLightQuery
  ) {
    writer.name("params")
    GetRecommendedPoolTournamentsInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.params)
    // Optional.Absent leaves the key out of the JSON entirely, while Optional.Present(null) writes
    // "currentUserId": null, so the two cases produce different requests.
    if (value.currentUserId is Optional.Present) {
      writer.name("currentUserId")
      // present() unwraps the Optional.Present before NullableAnyAdapter writes the inner value,
      // which may itself be null.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.currentUserId)
    }
  }
}
