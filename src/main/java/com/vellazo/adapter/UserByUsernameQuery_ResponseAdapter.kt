/*
 * Decodes and encodes the UserByUsernameQuery response. Data reads the users array and buffers
 * each element, so that User can read __typename, rewind and hand the same object to the
 * PublicUser fragment adapter. toJson writes the list back, with __typename and the fragment's
 * fields flattened into each element.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.vellazo.UserByUsernameQuery
import com.vellazo.fragment.PublicUserImpl_ResponseAdapter

object UserByUsernameQuery_ResponseAdapter {
  object Data : Adapter<UserByUsernameQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("users")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserByUsernameQuery.Data {
      var _users: List<UserByUsernameQuery.User>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element so that rewind works. list() reads the array, and an
          // empty array gives an empty list.
          0 -> _users = User.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without users throws here through !!.
      return UserByUsernameQuery.Data(
        users = _users!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UserByUsernameQuery.Data
    ) {
      writer.name("users")
      User.obj(true).list().toJson(writer, customScalarAdapters, value.users)
    }
  }

  object User : Adapter<UserByUsernameQuery.User> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserByUsernameQuery.User {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The loop has already moved past the element's keys, and rewind lets PublicUser read them
      // from the start.
      reader.rewind()
      val _publicUser = PublicUserImpl_ResponseAdapter.PublicUser.fromJson(reader, customScalarAdapters)

      // A missing __typename throws NullPointerException.
      return UserByUsernameQuery.User(
        __typename = ___typename!!,
        publicUser = _publicUser
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UserByUsernameQuery.User
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adds its keys to the object that already holds __typename.
      PublicUserImpl_ResponseAdapter.PublicUser.toJson(writer, customScalarAdapters, value.publicUser)
    }
  }
}
