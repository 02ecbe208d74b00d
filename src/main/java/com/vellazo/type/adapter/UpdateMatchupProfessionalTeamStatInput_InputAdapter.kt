/*
 * Serializes the input for updating a professional team stat matchup into JSON name/value pairs.
 * The optional fields geo_packet, is_public, latitude and longitude are written only when
 * Optional.Present. matchup_id is required and is always written, last.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.vellazo.type.UpdateMatchupProfessionalTeamStatInput

object UpdateMatchupProfessionalTeamStatInput_InputAdapter :
    Adapter<UpdateMatchupProfessionalTeamStatInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateMatchupProfessionalTeamStatInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateMatchupProfessionalTeamStatInput
  ) {
    if (value.geo_packet is Optional.Present) {
      writer.name("geo_packet")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.geo_packet)
    }
    if (value.is_public is Optional.Present) {
      writer.name("is_public")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.is_public)
    }
    if (value.latitude is Optional.Present) {
      writer.name("latitude")
      // latitude and longitude are independent Optionals, so one can be sent without the other,
      // and NullableDoubleAdapter writes Present(null) as null.
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.latitude)
    }
    if (value.longitude is Optional.Present) {
      writer.name("longitude")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.longitude)
    }
    writer.name("matchup_id")
    // This uses StringAdapter, not the nullable variant, because matchup_id is non-null. Every
    // serialized object therefore carries it; for example, with only is_public set the output is
    // {"is_public":true,"matchup_id":"m1"}.
    StringAdapter.toJson(writer, customScalarAdapters, value.matchup_id)
  }
}
