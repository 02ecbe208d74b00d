/*
 * Serializes GetRecommendedTeamsInput into the fields of a JSON object. limit is mandatory, and
 * the other four members appear only when they are Optional.Present. fromJson rejects any attempt
 * to read the type.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.vellazo.type.GetRecommendedTeamsInput

public object GetRecommendedTeamsInput_InputAdapter : Adapter<GetRecommendedTeamsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecommendedTeamsInput {
    // Always throws IllegalStateException; this adapter only writes.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetRecommendedTeamsInput,
  ) {
    if (value.allowedSportIds is Optional.Present) {
      writer.name("allowedSportIds")
      // allowedSportIds accepts a null list or a list with null entries; Optional.Absent omits the
      // key, which is different from sending "allowedSportIds": null.
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.allowedSportIds)
    }
    if (value.includeLive is Optional.Present) {
      writer.name("includeLive")
      NullableBooleanAdapter.present().toJson(writer,
          customScalarAdapters, value.includeLive)
    }
    // The required limit is written with IntAdapter on every call, and no range check is applied
    // to it here.
    writer.name("limit")
    IntAdapter.toJson(writer, customScalarAdapters, value.limit)
    if (value.metricId is Optional.Present) {
      writer.name("metricId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.metricId)
    }
    if (value.roundName is Optional.Present) {
      writer.name("roundName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.roundName)
    }
  }
}
