/*
 * Converts the JSON of GetSupportTicketsQuery to its Data model and back. Data reads the
 * customer_support_get_tickets array and passes each element to Customer_support_get_ticket. That
 * adapter takes __typename, rewinds, and lets
 * SupportTicketFieldsImpl_ResponseAdapter.SupportTicketFields read the rest of the ticket from the
 * same object. Buffering each element with obj(true) is what makes that rewind possible.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.vellazo.GetSupportTicketsQuery
import com.vellazo.fragment.SupportTicketFieldsImpl_ResponseAdapter

object GetSupportTicketsQuery_ResponseAdapter {
  object Data : Adapter<GetSupportTicketsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("customer_support_get_tickets")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSupportTicketsQuery.Data {
      var customer_support_get_tickets: List<GetSupportTicketsQuery.Customer_support_get_ticket>? =
          null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element is buffered separately by obj(true) and then decoded by
          // Customer_support_get_ticket; an empty array gives an empty list, while a missing key
          // makes the !! below throw.
          0 -> customer_support_get_tickets =
              Customer_support_get_ticket.obj(true).list().fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }

      return GetSupportTicketsQuery.Data(
        customer_support_get_tickets = customer_support_get_tickets!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSupportTicketsQuery.Data
    ) {
      writer.name("customer_support_get_tickets")
      Customer_support_get_ticket.obj(true).list().toJson(writer, customScalarAdapters, value.customer_support_get_tickets)
    }
  }

  object Customer_support_get_ticket :
      Adapter<GetSupportTicketsQuery.Customer_support_get_ticket> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSupportTicketsQuery.Customer_support_get_ticket {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Rewinds to the start of the current ticket object, so the fragment adapter reads it from
      // its first field rather than from where the __typename loop ended.
      reader.rewind()
      val supportTicketFields = SupportTicketFieldsImpl_ResponseAdapter.SupportTicketFields.fromJson(reader, customScalarAdapters)

      return GetSupportTicketsQuery.Customer_support_get_ticket(
        __typename = __typename!!,
        supportTicketFields = supportTicketFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSupportTicketsQuery.Customer_support_get_ticket
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object right after __typename, so the
      // output has the flat shape that fromJson expects.
      SupportTicketFieldsImpl_ResponseAdapter.SupportTicketFields.toJson(writer,
          customScalarAdapters, value.supportTicketFields)
    }
  }
}
