/*
 * Converts a SupportAddCommentToTicketInput into request JSON with two required fields, always in
 * this order: "comment" as a string and "ticket_id" as an integer. Reading throws.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.SupportAddCommentToTicketInput

object SupportAddCommentToTicketInput_InputAdapter : Adapter<SupportAddCommentToTicketInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SupportAddCommentToTicketInput {
    // Input types cannot be parsed.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SupportAddCommentToTicketInput
  ) {
    writer.name("comment")
    StringAdapter.toJson(writer, customScalarAdapters, value.comment)
    writer.name("ticket_id")
    // IntAdapter writes the id as a JSON number, not a string, so ticket_id 42 gives
    // "ticket_id":42.
    IntAdapter.toJson(writer, customScalarAdapters, value.ticket_id)
  }
}
