/*
 * Converts the support-ticket mutation's JSON response into CreateSupportTicketMutation.Data and
 * writes it back out. Data.fromJson reads one top-level field and passes its object to
 * Customer_support_create_ticket through obj(true), which buffers that object. The nested adapter
 * reads __typename, rewinds, and then lets the SupportTicketFields fragment adapter read the same
 * object again. toJson follows the same path in reverse.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.CreateSupportTicketMutation
import com.vellazo.fragment.SupportTicketFieldsImpl_ResponseAdapter

object CreateSupportTicketMutation_ResponseAdapter {
  object Data : Adapter<CreateSupportTicketMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "customer_support_create_ticket"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSupportTicketMutation.Data {
      var _customer_support_create_ticket: CreateSupportTicketMutation.Customer_support_create_ticket? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that Customer_support_create_ticket.fromJson
          // can call rewind and read it a second time.
          0 -> _customer_support_create_ticket = Customer_support_create_ticket.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the response had no customer_support_create_ticket field, the !! below throws.
      return CreateSupportTicketMutation.Data(
        customer_support_create_ticket = _customer_support_create_ticket!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateSupportTicketMutation.Data) {
      writer.name("customer_support_create_ticket")
      Customer_support_create_ticket.obj(true).toJson(writer, customScalarAdapters, value.customer_support_create_ticket)
    }
  }

  object Customer_support_create_ticket : Adapter<CreateSupportTicketMutation.Customer_support_create_ticket> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSupportTicketMutation.Customer_support_create_ticket {
      var __typename: String? = null
      // The loop ends as soon as selectName returns something other than 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Going back to the start of the buffered object lets the fragment adapter read every field,
      // including __typename, which the loop above already consumed.
      reader.rewind()
      val supportTicketFields = SupportTicketFieldsImpl_ResponseAdapter.SupportTicketFields.fromJson(reader, customScalarAdapters)
      return CreateSupportTicketMutation.Customer_support_create_ticket(
        __typename!!,
        supportTicketFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateSupportTicketMutation.Customer_support_create_ticket) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written right after __typename, inside the object that obj
      // opened in Data.toJson.
      SupportTicketFieldsImpl_ResponseAdapter.SupportTicketFields.toJson(writer, customScalarAdapters, value.supportTicketFields)
    }
  }
}
