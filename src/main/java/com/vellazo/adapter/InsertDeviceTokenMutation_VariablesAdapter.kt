/*
 * Writes device_token and platform as non-null strings into the variables object that the caller
 * has opened. fromJson throws because variables only go out.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.InsertDeviceTokenMutation

object InsertDeviceTokenMutation_VariablesAdapter : Adapter<InsertDeviceTokenMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InsertDeviceTokenMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: InsertDeviceTokenMutation
  ) {
    // Both keys are always written, device_token first, because neither field is Optional.
    writer.name("device_token")
    StringAdapter.toJson(writer, customScalarAdapters, value.device_token)
    writer.name("platform")
    StringAdapter.toJson(writer, customScalarAdapters, value.platform)
  }
}
