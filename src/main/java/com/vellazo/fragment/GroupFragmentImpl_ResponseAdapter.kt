/*
 * Converts GroupFragment to and from JSON. The top adapter reads the group's fields from an object
 * the caller has already opened. owner_user and each member's user go through obj(true), which
 * buffers the nested object so that Owner_user and User can read __typename, rewind, and pass the
 * same object to the PublicUser adapter. Writing mirrors this: each wrapper writes __typename and
 * then the fragment's fields into one object.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object GroupFragmentImpl_ResponseAdapter {
  object GroupFragment : Adapter<com.vellazo.fragment.GroupFragment> {
    /**
     * Position in this list is what selectName returns and what the when in fromJson matches, so
     * reordering it without the branches assigns values to the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "avatar_url", "public", "owner_user", "members")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.GroupFragment {
      var _id: Any? = null
      var _name: String? = null
      var _avatar_url: String? = null
      var _public: Boolean? = null
      var _owner_user: com.vellazo.fragment.GroupFragment.Owner_user? = null
      var _members: List<com.vellazo.fragment.GroupFragment.Member>? = null

      // selectName skips names not in RESPONSE_NAMES and returns -1 once the object has no more
      // fields, which ends the loop; a name seen twice keeps its last value. For example
      // {"name":"A","extra":1,"public":true} yields 1, then 3, then -1.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _avatar_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _public = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _owner_user = Owner_user.obj(true).fromJson(reader, customScalarAdapters)
          5 -> _members = Member.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A required field that was never set (id, name, public, owner_user or members) throws
      // NullPointerException at its !!, while avatar_url stays null whether it was JSON null or
      // absent.
      return com.vellazo.fragment.GroupFragment(
        id = _id!!,
        name = _name!!,
        avatar_url = _avatar_url,
        `public` = _public!!,
        owner_user = _owner_user!!,
        members = _members!!
      )
    }

    /**
     * Writes names and values only, in RESPONSE_NAMES order; the enclosing object must already be
     * open on writer.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.GroupFragment
    ) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("avatar_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar_url)

      writer.name("public")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.`public`)

      writer.name("owner_user")
      // obj(true) matches the read side and sends the nested object through a map-backed writer,
      // so __typename and the PublicUser fields land in one object.
      Owner_user.obj(true).toJson(writer, customScalarAdapters, value.owner_user)

      writer.name("members")
      Member.obj().list().toJson(writer, customScalarAdapters, value.members)
    }
  }

  object Owner_user : Adapter<com.vellazo.fragment.GroupFragment.Owner_user> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The rewind below needs the buffered reader that obj(true) in the parent adapter supplies.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.GroupFragment.Owner_user {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the first field of the same object so the PublicUser adapter sees every field,
      // including those the loop above skipped.
      reader.rewind()
      val _publicUser = PublicUserImpl_ResponseAdapter.PublicUser.fromJson(reader, customScalarAdapters)

      return com.vellazo.fragment.GroupFragment.Owner_user(
        __typename = ___typename!!,
        publicUser = _publicUser
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.GroupFragment.Owner_user
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go into the same open object right after __typename; no nested
      // object is written for publicUser.
      PublicUserImpl_ResponseAdapter.PublicUser.toJson(writer, customScalarAdapters, value.publicUser)
    }
  }

  /**
   * Member has no fragment of its own, so it reads its single user field directly without
   * rewinding; the user object is buffered with obj(true) because User rewinds.
   */
  object Member : Adapter<com.vellazo.fragment.GroupFragment.Member> {
    val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.GroupFragment.Member {
      var _user: com.vellazo.fragment.GroupFragment.User? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _user = User.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.vellazo.fragment.GroupFragment.Member(
        user = _user!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.GroupFragment.Member
    ) {
      writer.name("user")
      User.obj(true).toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * Same two-pass read as Owner_user, applied to the user inside each member.
   */
  object User : Adapter<com.vellazo.fragment.GroupFragment.User> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.GroupFragment.User {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _publicUser = PublicUserImpl_ResponseAdapter.PublicUser.fromJson(reader, customScalarAdapters)

      return com.vellazo.fragment.GroupFragment.User(
        __typename = ___typename!!,
        publicUser = _publicUser
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.GroupFragment.User
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PublicUserImpl_ResponseAdapter.PublicUser.toJson(writer, customScalarAdapters, value.publicUser)
    }
  }
}
