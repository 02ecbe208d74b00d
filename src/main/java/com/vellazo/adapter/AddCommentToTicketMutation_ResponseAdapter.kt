/*
 * Parses and writes the result of the add-comment-to-ticket mutation. Data reads the single
 * required "customer_support_add_comment_to_ticket" object through a buffered adapter. The inner
 * adapter reads __typename, rewinds to the start of that object and lets the support-ticket-fields
 * fragment adapter parse it again. Writing follows the same nesting, with the fragment's fields
 * placed in the same object after __typename.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.AddCommentToTicketMutation
import com.vellazo.fragment.SupportTicketFieldsImpl_ResponseAdapter

object AddCommentToTicketMutation_ResponseAdapter {
  object Data : Adapter<AddCommentToTicketMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddCommentToTicketMutation.Data {
      // Stays null until the key is seen; the !! in the return turns a missing key into a
      // NullPointerException instead of a null property.
      var _customer_support_add_comment_to_ticket:
          AddCommentToTicketMutation.Customer_support_add_comment_to_ticket? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object, which the inner adapter's rewind depends on.
          0 -> _customer_support_add_comment_to_ticket =
              Customer_support_add_comment_to_ticket.obj(true).fromJson(reader,
              customScalarAdapters) as
              com.vellazo.AddCommentToTicketMutation.Customer_support_add_comment_to_ticket
          else -> break
        }
      }
      return AddCommentToTicketMutation.Data(
        customer_support_add_comment_to_ticket = _customer_support_add_comment_to_ticket!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddCommentToTicketMutation.Data) {
      writer.name("customer_support_add_comment_to_ticket")
      Customer_support_add_comment_to_ticket.obj(true).toJson(writer,
          customScalarAdapters, value.customer_support_add_comment_to_ticket)
    }

    /**
     * With a single entry, selectName yields 0 only for this key, and any other result ends the
     * loop.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "customer_support_add_comment_to_ticket"
    )
  }

  object Customer_support_add_comment_to_ticket :
      Adapter<AddCommentToTicketMutation.Customer_support_add_comment_to_ticket> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddCommentToTicketMutation.Customer_support_add_comment_to_ticket {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The only field read directly; all other ticket data comes from the fragment adapter
          // once the reader is rewound.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      val _fragments =
          SupportTicketFieldsImpl_ResponseAdapter.SupportTicketFields.fromJson(reader,
          customScalarAdapters)
      // __typename!! makes that key required, while the fragment result is passed through as
      // returned.
      return AddCommentToTicketMutation.Customer_support_add_comment_to_ticket(
        __typename = __typename!!,
        supportTicketFields = _fragments,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddCommentToTicketMutation.Customer_support_add_comment_to_ticket) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written into the same object right after __typename, so reading this
      // output back with fromJson finds them after the rewind.
      SupportTicketFieldsImpl_ResponseAdapter.SupportTicketFields.toJson(writer,
          customScalarAdapters, value.supportTicketFields)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }
}
