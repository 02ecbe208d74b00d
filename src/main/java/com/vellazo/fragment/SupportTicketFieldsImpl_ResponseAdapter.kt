/*
 * Converts SupportTicketFields to and from JSON. fromJson collects the six keys in any order into
 * nullable locals and then builds the value. toJson writes the keys back in RESPONSE_NAMES order.
 * No field is nullable, so every key must be present when reading.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SupportTicketFieldsImpl_ResponseAdapter {
  object SupportTicketFields : Adapter<com.vellazo.fragment.SupportTicketFields> {
    val RESPONSE_NAMES: List<String> = listOf(
      "created_at",
      "description",
      "id",
      "status",
      "subject",
      "updated_at"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.SupportTicketFields {
      var created_at: String? = null
      var description: String? = null
      var id: String? = null
      var status: String? = null
      var subject: String? = null
      var updated_at: String? = null

      // The loop stops when selectName returns a number outside 0 to 5, and a key that appears
      // twice keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> created_at = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> status = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> subject = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> updated_at = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field is required: if, say, status never arrived, status!! throws
      // NullPointerException and no object is returned.
      return com.vellazo.fragment.SupportTicketFields(
        created_at = created_at!!,
        description = description!!,
        id = id!!,
        status = status!!,
        subject = subject!!,
        updated_at = updated_at!!
      )
    }

    /**
     * Only the six name and value pairs are written, all as strings, so the caller must supply the
     * object's braces.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.SupportTicketFields
    ) {
      writer.name("created_at")
      StringAdapter.toJson(writer, customScalarAdapters, value.created_at)

      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("status")
      StringAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("subject")
      StringAdapter.toJson(writer, customScalarAdapters, value.subject)

      writer.name("updated_at")
      StringAdapter.toJson(writer, customScalarAdapters, value.updated_at)
    }
  }
}
