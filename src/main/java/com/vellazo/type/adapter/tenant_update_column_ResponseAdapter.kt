/*
 * Stateless adapter reading a tenant_update_column from a JSON string via safeValueOf and writing
 * it back from rawValue.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.tenant_update_column

object tenant_update_column_ResponseAdapter : Adapter<tenant_update_column> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): tenant_update_column {
    // Advances the reader by one string token; a null result fails at the !!.
    val rawValue = reader.nextString()!!
    return tenant_update_column.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: tenant_update_column
  ) {
    writer.value(value.rawValue)
  }
}
