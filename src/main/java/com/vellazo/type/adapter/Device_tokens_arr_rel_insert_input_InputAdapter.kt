/*
 * Writes a Device_tokens_arr_rel_insert_input as variable JSON, consisting of a single required
 * data array of device-token insert objects with no on_conflict field, and reading throws.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.vellazo.type.Device_tokens_arr_rel_insert_input
import com.vellazo.type.Device_tokens_insert_input

object Device_tokens_arr_rel_insert_input_InputAdapter : Adapter<Device_tokens_arr_rel_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Device_tokens_arr_rel_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Device_tokens_arr_rel_insert_input
  ) {
    // Each element is written by the insert-input adapter inside obj(), so three rows give "data":
    // [{...}, {...}, {...}] and an empty list gives [].
    writer.name("data")
    Device_tokens_insert_input_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.`data`)
  }
}
