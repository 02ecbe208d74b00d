/*
 * Reads and writes FullUser from a single JSON object. The fragment's own fields, __typename and
 * private, are read first; the reader is then rewound so the PublicUser adapter can read its
 * fields from the same object. Private does the same for PrivateUser, and its object is read
 * through obj(true), the buffered wrapper that makes that rewind possible. On output, the public
 * fields are written into the enclosing object alongside __typename.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FullUserImpl_ResponseAdapter {
  object FullUser : Adapter<com.vellazo.fragment.FullUser> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "private")

    /**
     * The reader passed in must support rewind, because the public part is read by going back over
     * the object that was already scanned.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.FullUser {
      var ___typename: String? = null
      var _private: com.vellazo.fragment.FullUser.Private? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Neither an absent key nor a JSON null is an error here: both leave private as null. By
          // contrast, a missing __typename makes its !! throw.
          1 -> _private = Private.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _publicUser = PublicUserImpl_ResponseAdapter.PublicUser.fromJson(reader, customScalarAdapters)

      return com.vellazo.fragment.FullUser(
        __typename = ___typename!!,
        `private` = _private,
        publicUser = _publicUser
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.FullUser
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("private")
      Private.obj(true).nullable().toJson(writer, customScalarAdapters, value.`private`)

      // Writes PublicUser's fields into the same object without a key of their own, mirroring the
      // rewind in fromJson.
      PublicUserImpl_ResponseAdapter.PublicUser.toJson(writer, customScalarAdapters, value.publicUser)
    }
  }

  object Private : Adapter<com.vellazo.fragment.FullUser.Private> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.FullUser.Private {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _privateUser = PrivateUserImpl_ResponseAdapter.PrivateUser.fromJson(reader, customScalarAdapters)

      return com.vellazo.fragment.FullUser.Private(
        __typename = ___typename!!,
        privateUser = _privateUser
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.FullUser.Private
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PrivateUserImpl_ResponseAdapter.PrivateUser.toJson(writer, customScalarAdapters, value.privateUser)
    }
  }
}
