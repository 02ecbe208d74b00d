/*
 * Converts the JSON of GetSupportTicketDetailsQuery to its Data model and back. Data reads the
 * single customer_support_get_ticket_details object through Customer_support_get_ticket_details,
 * which splits it into a "comments" list and a "ticket" object. Each comment is parsed by Comment,
 * and the ticket by Ticket. Ticket reads __typename, rewinds, and passes the same object to the
 * shared SupportTicketFieldsImpl_ResponseAdapter.SupportTicketFields adapter, which is why only
 * the ticket is wrapped with obj(true). Every field is required: a key that never arrives makes
 * the matching !! throw.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.vellazo.GetSupportTicketDetailsQuery
import com.vellazo.fragment.SupportTicketFieldsImpl_ResponseAdapter

object GetSupportTicketDetailsQuery_ResponseAdapter {
  object Data : Adapter<GetSupportTicketDetailsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("customer_support_get_ticket_details")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSupportTicketDetailsQuery.Data {
      var customer_support_get_ticket_details: GetSupportTicketDetailsQuery.Customer_support_get_ticket_details?
          = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The outer object is read with plain obj() because Customer_support_get_ticket_details
          // never rewinds the reader.
          0 -> customer_support_get_ticket_details = Customer_support_get_ticket_details.obj().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      return GetSupportTicketDetailsQuery.Data(
        customer_support_get_ticket_details = customer_support_get_ticket_details!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSupportTicketDetailsQuery.Data
    ) {
      writer.name("customer_support_get_ticket_details")
      Customer_support_get_ticket_details.obj().toJson(writer, customScalarAdapters, value.customer_support_get_ticket_details)
    }
  }

  object Customer_support_get_ticket_details :
      Adapter<GetSupportTicketDetailsQuery.Customer_support_get_ticket_details> {
    /**
     * selectName returns 0 for comments and 1 for ticket, matching the when branches below; the
     * loop accepts the two keys in either order.
     */
    val RESPONSE_NAMES: List<String> = listOf("comments", "ticket")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSupportTicketDetailsQuery.Customer_support_get_ticket_details {
      var comments: List<GetSupportTicketDetailsQuery.Comment>? = null
      var ticket: GetSupportTicketDetailsQuery.Ticket? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> comments =
              Comment.obj().list().fromJson(reader,
              customScalarAdapters)
          // Buffered with obj(true) because Ticket.fromJson calls rewind on the reader; Comment
          // never rewinds, so it uses plain obj().
          1 -> ticket = Ticket.obj(true).fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }

      return GetSupportTicketDetailsQuery.Customer_support_get_ticket_details(
        comments = comments!!,
        ticket = ticket!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSupportTicketDetailsQuery.Customer_support_get_ticket_details
    ) {
      // Keys are written in RESPONSE_NAMES order, though fromJson does not depend on that order.
      writer.name("comments")
      Comment.obj().list().toJson(writer,
          customScalarAdapters, value.comments)
      writer.name("ticket")
      Ticket.obj(true).toJson(writer, customScalarAdapters, value.ticket)
    }
  }

  object Comment : Adapter<GetSupportTicketDetailsQuery.Comment> {
    /**
     * The index order decides which branch each key takes: for example, "created_at" yields 1 and
     * is read as a string, while "isUserComment" yields 3 and is read as a boolean.
     */
    val RESPONSE_NAMES: List<String> = listOf("body", "created_at", "id", "isUserComment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSupportTicketDetailsQuery.Comment {
      var body: String? = null
      var created_at: String? = null
      var id: String? = null
      var isUserComment: Boolean? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> body = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> created_at = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> isUserComment = BooleanAdapter.fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }

      // All four fields are required; a comment object that lacks, say, id leaves that variable
      // null, and the !! throws, failing the whole response.
      return GetSupportTicketDetailsQuery.Comment(
        body = body!!,
        created_at = created_at!!,
        id = id!!,
        isUserComment = isUserComment!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSupportTicketDetailsQuery.Comment
    ) {
      writer.name("body")
      StringAdapter.toJson(writer, customScalarAdapters, value.body)
      writer.name("created_at")
      StringAdapter.toJson(writer, customScalarAdapters, value.created_at)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isUserComment")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isUserComment)
    }
  }

  /**
   * Parses the ticket in two passes over one buffered object: first only __typename, then the full
   * fragment after rewinding.
   */
  object Ticket : Adapter<GetSupportTicketDetailsQuery.Ticket> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSupportTicketDetailsQuery.Ticket {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Returns to the first field of the ticket so SupportTicketFields sees the object from the
      // start, not from where the __typename loop stopped.
      reader.rewind()
      val supportTicketFields = SupportTicketFieldsImpl_ResponseAdapter.SupportTicketFields.fromJson(reader, customScalarAdapters)

      return GetSupportTicketDetailsQuery.Ticket(
        __typename = __typename!!,
        supportTicketFields = supportTicketFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSupportTicketDetailsQuery.Ticket
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object as __typename, with no nested key,
      // matching the single-object read in fromJson.
      SupportTicketFieldsImpl_ResponseAdapter.SupportTicketFields.toJson(writer,
          customScalarAdapters, value.supportTicketFields)
    }
  }
}
