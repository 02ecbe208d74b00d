/*
 * Converts NotificationFragment to and from JSON through Apollo adapters. The outer adapter reads
 * listed fields in any order into nullable locals. It passes the friend and group objects to the
 * Friend and Group adapters wrapped with obj(true), which buffers each nested object so it can be
 * read twice. Friend and Group pick up __typename, then rewind and let the PublicUser or
 * GroupFragment adapter parse the same object again. Writing uses a fixed field order, with nested
 * fragment fields merged into the object that holds __typename.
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
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object NotificationFragmentImpl_ResponseAdapter {
  object NotificationFragment : Adapter<com.vellazo.fragment.NotificationFragment> {
    /**
     * A name's index in this list is the branch number in fromJson's when, so reordering entries
     * means reordering those cases.
     */
    val RESPONSE_NAMES: List<String> = listOf("friend", "group", "deeplink", "id", "is_public", "created_at", "type", "description", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.NotificationFragment {
      var friend: com.vellazo.fragment.NotificationFragment.Friend? = null
    var group: com.vellazo.fragment.NotificationFragment.Group? = null
    var deeplink: String? = null
    var id: Any? = null
    var is_public: Boolean? = null
    var created_at: Any? = null
    var type: String? = null
    var description: String? = null
    var title: String? = null
    // Each pass stores one listed field, and a field read twice keeps its last value; the loop
    // exits only through the else branch.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // JSON null yields a null friend; otherwise obj(true) buffers the object so
        // Friend.fromJson can rewind over it.
        0 -> friend = Friend.obj(true).nullable().fromJson(reader, customScalarAdapters)
        1 -> group = Group.obj(true).nullable().fromJson(reader, customScalarAdapters)
        2 -> deeplink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // AnyAdapter keeps the raw JSON value, so id may arrive as a string, number, map or list.
        3 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
        4 -> is_public = BooleanAdapter.fromJson(reader, customScalarAdapters)
        5 -> created_at = AnyAdapter.fromJson(reader, customScalarAdapters)
        6 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
        7 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // When selectName finds no further listed name, the object is built; a missing id,
        // is_public, created_at or type makes its !! throw, while absent nullable fields stay
        // null.
        8 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
      else -> return com.vellazo.fragment.NotificationFragment(friend, group, deeplink, id!!, is_public!!, created_at!!, type!!, description, title)
      }
    }
  }

    /**
     * Writes only names and values; opening and closing the enclosing object is left to the caller
     * or the obj wrapper.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.NotificationFragment
    ) {
      writer.name("friend")
      Friend.obj(true).nullable().toJson(writer, customScalarAdapters, value.friend)
      writer.name("group")
      Group.obj(true).nullable().toJson(writer, customScalarAdapters, value.group)
      writer.name("deeplink")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.deeplink)
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("is_public")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.is_public)
      writer.name("created_at")
      AnyAdapter.toJson(writer, customScalarAdapters, value.created_at)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  object Friend : Adapter<com.vellazo.fragment.NotificationFragment.Friend> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.NotificationFragment.Friend {
      var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      else -> {
        // Once no further __typename is found, rewind goes back to the object's start, which
        // relies on the buffered reader that obj(true) supplies.
        reader.rewind()
        val publicUser = PublicUserImpl_ResponseAdapter.PublicUser.fromJson(reader, customScalarAdapters)
        // A missing __typename makes the !! throw.
        return com.vellazo.fragment.NotificationFragment.Friend(__typename!!, publicUser)
      }
    }
  }
  }

    override fun toJson(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, value: com.vellazo.fragment.NotificationFragment.Friend) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // PublicUser's fields go into the same object right after __typename, matching how fromJson
      // parsed both from one object.
      PublicUserImpl_ResponseAdapter.PublicUser.toJson(writer, customScalarAdapters, value.publicUser)
    }
  }

  /**
   * Uses the same two-pass scheme as Friend, with GroupFragment parsing the rewound object.
   */
  object Group : Adapter<com.vellazo.fragment.NotificationFragment.Group> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.NotificationFragment.Group {
      var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      else -> {
        reader.rewind()
        val groupFragment = GroupFragmentImpl_ResponseAdapter.GroupFragment.fromJson(reader, customScalarAdapters)
        return com.vellazo.fragment.NotificationFragment.Group(__typename!!, groupFragment)
      }
    }
  }
  }

    override fun toJson(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, value: com.vellazo.fragment.NotificationFragment.Group) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // GroupFragment fields share the object level with __typename, so Group.fromJson can read
      // the output back.
      GroupFragmentImpl_ResponseAdapter.GroupFragment.toJson(writer, customScalarAdapters, value.groupFragment)
    }
  }
}
