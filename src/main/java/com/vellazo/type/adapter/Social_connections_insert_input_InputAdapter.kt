/*
 * Turns a Social_connections_insert_input row into GraphQL input JSON, writing only the fields
 * whose Optional is Present. Relation fields such as comments, friend, group and user are written
 * as nested insert objects through their own adapters. Scalar columns such as ids and timestamps
 * go through NullableAnyAdapter, while is_inviting_user and type use the boolean and enum
 * adapters. fromJson throws, so this adapter only writes.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Social_connections_insert_input

object Social_connections_insert_input_InputAdapter : Adapter<Social_connections_insert_input> {
  /**
   * Throws on every call; this type can only be written.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Social_connections_insert_input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Social_connections_insert_input,
  ) {
    // comments takes the array-relation insert adapter, whereas friend, group and user below take
    // object-relation ones.
    if (value.comments is Optional.Present) {
      writer.name("comments")
      Social_comments_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.comments)
    }
    // Timestamp columns have no typed adapter here: NullableAnyAdapter writes whatever value is
    // held, such as a string, number, map, list or null, as it is, so the caller must already
    // supply the form the server expects.
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.created_at)
    }
    if (value.friend is Optional.Present) {
      writer.name("friend")
      Users_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.friend)
    }
    // Id columns are also written untyped; Present(null) writes an explicit null, while Absent
    // leaves the key out entirely.
    if (value.friend_user_id is Optional.Present) {
      writer.name("friend_user_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.friend_user_id)
    }
    if (value.group is Optional.Present) {
      writer.name("group")
      Social_groups_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.group)
    }
    if (value.group_id is Optional.Present) {
      writer.name("group_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.group_id)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.is_inviting_user is Optional.Present) {
      writer.name("is_inviting_user")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.is_inviting_user)
    }
    // The enum is written with the same adapter used to read it from responses, wrapped in
    // nullable() so that Present(null) becomes JSON null.
    if (value.type is Optional.Present) {
      writer.name("type")
      social_invite_types_enum_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.type)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.updated_at)
    }
    // friend and user share the users object-relation adapter and differ only in the key.
    if (value.user is Optional.Present) {
      writer.name("user")
      Users_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.user)
    }
    if (value.user_id is Optional.Present) {
      writer.name("user_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.user_id)
    }
  }
}
