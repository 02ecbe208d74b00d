/*
 * Reads and writes the PublicUser fragment as JSON. fromJson stores each incoming field into a
 * nullable local chosen by its index in RESPONSE_NAMES, then constructs PublicUser. toJson emits
 * the four fields in declaration order and writes no object start or end, so the caller opens and
 * closes the enclosing object.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PublicUserImpl_ResponseAdapter {
  object PublicUser : Adapter<com.vellazo.fragment.PublicUser> {
    /**
     * Indices here must match the when branches below; for example "avatar_url" at position 2 is
     * read with NullableStringAdapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "username", "avatar_url", "loyalty_points")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.PublicUser {
      var _id: Any? = null
      var _username: Any? = null
      var _avatar_url: String? = null
      var _loyalty_points: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id and loyalty_points go through AnyAdapter and are non-null in the model, while
          // username and avatar_url accept JSON null.
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _username = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _avatar_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _loyalty_points = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If id or loyalty_points never appeared, the !! on it throws NullPointerException.
      return com.vellazo.fragment.PublicUser(
        id = _id!!,
        username = _username,
        avatar_url = _avatar_url,
        loyalty_points = _loyalty_points!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.PublicUser
    ) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("username")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.username)

      writer.name("avatar_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar_url)

      writer.name("loyalty_points")
      AnyAdapter.toJson(writer, customScalarAdapters, value.loyalty_points)
    }
  }
}
