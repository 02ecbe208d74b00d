/*
 * Writes the params variable of CreateSupportTicketMutation as one nested JSON object. Variables
 * are never read back, and trying to do so throws.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.CreateSupportTicketMutation
import com.vellazo.type.adapter.SupportCreateTicketInput_InputAdapter

object CreateSupportTicketMutation_VariablesAdapter : Adapter<CreateSupportTicketMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSupportTicketMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateSupportTicketMutation
  ) {
    writer.name("params")
    // obj() turns params into a nested JSON object written by
    // SupportCreateTicketInput_InputAdapter. The key is written on every call.
    SupportCreateTicketInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.params)
  }
}
