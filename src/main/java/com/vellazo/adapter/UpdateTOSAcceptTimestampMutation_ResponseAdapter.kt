/*
 * Maps the UpdateTOSAcceptTimestampMutation response between JSON and Kotlin across four object
 * levels, ending in a tos_accept_timestamp value held as an untyped Any?. Each level below Data
 * also reads and writes __typename, which is required and enforced with !! once its read loop
 * ends. Reading descends through obj() wrappers, adding nullable() only where a field may be null,
 * and each toJson writes its keys in the order listed in that level's RESPONSE_NAMES.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.UpdateTOSAcceptTimestampMutation

object UpdateTOSAcceptTimestampMutation_ResponseAdapter {
  object Data : Adapter<UpdateTOSAcceptTimestampMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("update_users_action")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateTOSAcceptTimestampMutation.Data {
      // Stays null when update_users_action is missing or JSON null, and Data is then built with
      // that field null rather than failing.
      var update_users_action: UpdateTOSAcceptTimestampMutation.Update_users_action? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> update_users_action = Update_users_action.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UpdateTOSAcceptTimestampMutation.Data(
        update_users_action = update_users_action
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateTOSAcceptTimestampMutation.Data
    ) {
      writer.name("update_users_action")
      Update_users_action.obj().nullable().toJson(writer, customScalarAdapters,
          value.update_users_action)
    }
  }

  object Update_users_action : Adapter<UpdateTOSAcceptTimestampMutation.Update_users_action> {
    /**
     * The position of each name is its branch number below, 0 for __typename and 1 for returning,
     * so the keys can arrive in either order.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "returning")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateTOSAcceptTimestampMutation.Update_users_action {
      var __typename: String? = null
      var returning: UpdateTOSAcceptTimestampMutation.Returning? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Read with obj() but no nullable(), so a JSON null for returning is not accepted.
          1 -> returning = Returning.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required; if either key never appeared, !! throws and the whole response
      // fails to decode.
      return UpdateTOSAcceptTimestampMutation.Update_users_action(
        __typename = __typename!!,
        returning = returning!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateTOSAcceptTimestampMutation.Update_users_action
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("returning")
      // returning is written without nullable(), consistent with its non-null type.
      Returning.obj().toJson(writer, customScalarAdapters, value.returning)
    }
  }

  object Returning : Adapter<UpdateTOSAcceptTimestampMutation.Returning> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "private")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateTOSAcceptTimestampMutation.Returning {
      var __typename: String? = null
      var private: UpdateTOSAcceptTimestampMutation.Private? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike returning, private is wrapped in nullable(), so a null private record is kept
          // as null and Returning still builds.
          1 -> private = Private.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateTOSAcceptTimestampMutation.Returning(
        __typename = __typename!!,
        private = private
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateTOSAcceptTimestampMutation.Returning
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("private")
      Private.obj().nullable().toJson(writer, customScalarAdapters, value.private)
    }
  }

  object Private : Adapter<UpdateTOSAcceptTimestampMutation.Private> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "tos_accept_timestamp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateTOSAcceptTimestampMutation.Private {
      var __typename: String? = null
      // Typed Any? because NullableAnyAdapter returns whatever JSON shape is present, such as a
      // string, number, boolean, map or list, or null.
      var tos_accept_timestamp: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> tos_accept_timestamp = NullableAnyAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only __typename is forced with !!; tos_accept_timestamp may be null or absent.
      return UpdateTOSAcceptTimestampMutation.Private(
        __typename = __typename!!,
        tos_accept_timestamp = tos_accept_timestamp
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateTOSAcceptTimestampMutation.Private
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("tos_accept_timestamp")
      // Writes the stored value back as the matching JSON kind, or null when the timestamp is
      // null.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.tos_accept_timestamp)
    }
  }
}
