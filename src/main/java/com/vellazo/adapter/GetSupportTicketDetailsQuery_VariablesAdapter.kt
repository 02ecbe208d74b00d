/*
 * Writes the variables of GetSupportTicketDetailsQuery as one entry, ticket_id, holding an
 * integer; decoding is refused with an IllegalStateException.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.GetSupportTicketDetailsQuery

object GetSupportTicketDetailsQuery_VariablesAdapter : Adapter<GetSupportTicketDetailsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSupportTicketDetailsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetSupportTicketDetailsQuery
  ) {
    writer.name("ticket_id")
    // Only the name and value are written here, so the caller must already have opened the
    // surrounding JSON object.
    IntAdapter.toJson(writer, customScalarAdapters, value.ticket_id)
  }
}
