/*
 * Converts ShareFragment to and from JSON. Each fromJson walks an object's fields by their index
 * in RESPONSE_NAMES, keeps each value in a local, and builds the data class once the loop ends.
 * Each toJson writes the same fields in that order. Sharing_user and Friend read __typename,
 * rewind, and pass the whole object to the PublicUser adapter, so their parents wrap them with
 * obj(true).
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ShareFragmentImpl_ResponseAdapter {
  object ShareFragment : Adapter<com.vellazo.fragment.ShareFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.vellazo.fragment.ShareFragment {
      // Locals start as null, so a missing field stays null; the required ones are checked with !!
      // when the object is built.
      var _id: Any? = null
      var _games_matchup_team_id: Any? = null
      var _sharing_user: com.vellazo.fragment.ShareFragment.Sharing_user? = null
      var _social_connection: com.vellazo.fragment.ShareFragment.Social_connection? = null
      var _receiving_user_id: Any? = null

      // selectName returns the position in RESPONSE_NAMES of the next matched name; any other
      // result, such as at the object's end, leaves the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _games_matchup_team_id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) is used because Sharing_user.fromJson calls rewind, which needs the nested
          // object buffered.
          2 -> _sharing_user =
              Sharing_user.obj(true).fromJson(reader, customScalarAdapters)
          // obj(false) is enough because Social_connection reads in one pass; nullable() turns a
          // JSON null into a null connection.
          3 -> _social_connection =
              Social_connection.obj(false).nullable().fromJson(reader, customScalarAdapters)
          4 -> _receiving_user_id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without id or sharing_user throws NullPointerException here; the other three
      // fields may be absent and stay null.
      return com.vellazo.fragment.ShareFragment(
        id = _id!!,
        games_matchup_team_id = _games_matchup_team_id,
        sharing_user = _sharing_user!!,
        social_connection = _social_connection,
        receiving_user_id = _receiving_user_id
      )
    }

    /**
     * Writes only field names and values; the enclosing object is opened and closed by the caller,
     * such as an obj() wrapper.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.ShareFragment,
    ) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("games_matchup_team_id")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.games_matchup_team_id)

      writer.name("sharing_user")
      Sharing_user.obj(true).toJson(writer, customScalarAdapters, value.sharing_user)

      writer.name("social_connection")
      Social_connection.obj(false).nullable().toJson(writer, customScalarAdapters, value.social_connection)

      writer.name("receiving_user_id")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.receiving_user_id)
    }

    /**
     * The index order here must match the when branches in fromJson, e.g. index 3 is
     * social_connection.
     */
    val RESPONSE_NAMES = listOf("id", "games_matchup_team_id", "sharing_user", "social_connection", "receiving_user_id")
  }

  object Sharing_user : Adapter<com.vellazo.fragment.ShareFragment.Sharing_user> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.vellazo.fragment.ShareFragment.Sharing_user {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the start of this object so the PublicUser adapter sees every field, __typename
      // included, after the typename pass.
      reader.rewind()
      val publicUser = PublicUserImpl_ResponseAdapter.PublicUser.fromJson(reader, customScalarAdapters)

      return com.vellazo.fragment.ShareFragment.Sharing_user(
        __typename = __typename!!,
        publicUser = publicUser
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.ShareFragment.Sharing_user,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // PublicUser's fields go into the same object as __typename, not into a nested one.
      PublicUserImpl_ResponseAdapter.PublicUser.toJson(writer, customScalarAdapters, value.publicUser)
    }

    val RESPONSE_NAMES = listOf("__typename")
  }

  object Social_connection : Adapter<com.vellazo.fragment.ShareFragment.Social_connection> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.vellazo.fragment.ShareFragment.Social_connection {
      var _id: Any? = null
      var _friend: com.vellazo.fragment.ShareFragment.Friend? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          // Friend rewinds too, so it is buffered with obj(true); a null friend is kept as null.
          1 -> _friend = Friend.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only id is required; a missing friend leaves it null.
      return com.vellazo.fragment.ShareFragment.Social_connection(
        id = _id!!,
        friend = _friend
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.ShareFragment.Social_connection,
    ) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("friend")
      Friend.obj(true).nullable().toJson(writer, customScalarAdapters, value.friend)
    }

    val RESPONSE_NAMES = listOf("id", "friend")
  }

  object Friend : Adapter<com.vellazo.fragment.ShareFragment.Friend> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.vellazo.fragment.ShareFragment.Friend {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Same rewind as Sharing_user: __typename is read first, then the full object is reread for
      // PublicUser.
      reader.rewind()
      val publicUser = PublicUserImpl_ResponseAdapter.PublicUser.fromJson(reader, customScalarAdapters)

      return com.vellazo.fragment.ShareFragment.Friend(
        __typename = __typename!!,
        publicUser = publicUser
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.ShareFragment.Friend,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PublicUserImpl_ResponseAdapter.PublicUser.toJson(writer, customScalarAdapters, value.publicUser)
    }

    /**
     * Only __typename is read in the first pass; the PublicUser fields are read after the rewind.
     */
    val RESPONSE_NAMES = listOf("__typename")
  }
}
