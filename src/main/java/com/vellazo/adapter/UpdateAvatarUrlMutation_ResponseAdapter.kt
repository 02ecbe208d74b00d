/*
 * Decodes and re-encodes the UpdateAvatarUrlMutation response. Data reads the possibly null
 * update_users_by_pk object through a buffered adapter. Update_users_by_pk reads __typename,
 * rewinds, and lets the FullUser fragment adapter read the same object again. toJson mirrors this:
 * __typename goes first, then the fragment's fields go into the same JSON object.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.UpdateAvatarUrlMutation
import com.vellazo.fragment.FullUserImpl_ResponseAdapter

object UpdateAvatarUrlMutation_ResponseAdapter {
  object Data : Adapter<UpdateAvatarUrlMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("update_users_by_pk")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateAvatarUrlMutation.Data {
      var _update_users_by_pk: UpdateAvatarUrlMutation.Update_users_by_pk? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole object in memory, and that buffering is what lets
          // Update_users_by_pk call rewind. nullable() turns a JSON null into a null field.
          0 -> _update_users_by_pk = Update_users_by_pk.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // There is no !! here, so a missing or null update_users_by_pk simply yields null.
      return UpdateAvatarUrlMutation.Data(
        update_users_by_pk = _update_users_by_pk
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateAvatarUrlMutation.Data
    ) {
      writer.name("update_users_by_pk")
      Update_users_by_pk.obj(true).nullable().toJson(writer, customScalarAdapters, value.update_users_by_pk)
    }
  }

  object Update_users_by_pk : Adapter<UpdateAvatarUrlMutation.Update_users_by_pk> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateAvatarUrlMutation.Update_users_by_pk {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The loop has already consumed the object's keys, so rewind returns to the start of the
      // object for the fragment adapter to read every field again.
      reader.rewind()
      val _fullUser = FullUserImpl_ResponseAdapter.FullUser.fromJson(reader, customScalarAdapters)

      // A response without __typename makes !! throw NullPointerException.
      return UpdateAvatarUrlMutation.Update_users_by_pk(
        __typename = ___typename!!,
        fullUser = _fullUser
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateAvatarUrlMutation.Update_users_by_pk
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields into the same object, flat beside __typename rather than
      // nested.
      FullUserImpl_ResponseAdapter.FullUser.toJson(writer, customScalarAdapters, value.fullUser)
    }
  }
}
