/*
 * Serializes the four variables of CloseAccountMutation into request JSON and refuses to parse
 * them back. None of the four is wrapped in Optional. Every call therefore writes all four pairs
 * in the same order: auth0_id, latitude, longitude, geo_packet.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.CloseAccountMutation

object CloseAccountMutation_VariablesAdapter : Adapter<CloseAccountMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CloseAccountMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CloseAccountMutation
  ) {
    writer.name("auth0_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.auth0_id)
    writer.name("latitude")
    // DoubleAdapter takes a non-null Double and writes it as a JSON number. For example, a
    // latitude of 40.5 becomes "latitude": 40.5.
    DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
    writer.name("longitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    writer.name("geo_packet")
    StringAdapter.toJson(writer, customScalarAdapters, value.geo_packet)
  }
}
