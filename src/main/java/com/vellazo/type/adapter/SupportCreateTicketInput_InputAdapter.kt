/*
 * Writes a SupportCreateTicketInput as request JSON. It always writes the "description" and
 * "subject" strings, then adds a "tags" array only when tags are set. Reading throws.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.vellazo.type.SupportCreateTicketInput

object SupportCreateTicketInput_InputAdapter : Adapter<SupportCreateTicketInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SupportCreateTicketInput {
    // This input type has no decode path.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SupportCreateTicketInput
  ) {
    writer.name("description")
    StringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("subject")
    StringAdapter.toJson(writer, customScalarAdapters, value.subject)
    // Absent leaves tags out and Present(null) writes "tags":null. Present(listOf("a","b")) writes
    // "tags":["a","b"], with StringAdapter writing each element.
    if (value.tags is Optional.Present) {
      writer.name("tags")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.tags)
    }
  }
}
