package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.vellazo.type.Notification_messages_insert_input

object Notification_messages_insert_input_InputAdapter : Adapter<Notification_messages_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Notification_messages_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Notification_messages_insert_input
  ) {
    if (value.value is Optional.Present) {
      writer.name("value")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.value)
    }
  }
}
