/*
 * Turns a Social_connections_bool_exp filter into GraphQL input JSON, writing one name/value pair
 * for each field that is set. Every field is an Optional: Absent fields are skipped, while Present
 * ones are unwrapped by present() and written through nullable(), so Present(null) becomes an
 * explicit JSON null. The logical operators recurse into this same adapter, and relation fields
 * hand off to the adapters for those types, some of which can call back here. fromJson throws, so
 * this adapter only writes.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Social_connections_bool_exp

object Social_connections_bool_exp_InputAdapter : Adapter<Social_connections_bool_exp> {
  /**
   * Decoding always throws IllegalStateException; only toJson is usable for this type.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Social_connections_bool_exp = throw IllegalStateException("Input type used in output position")

  /**
   * Writes only the key/value pairs, not the braces; the obj() wrapper that callers use, including
   * the recursive calls below, opens and closes the JSON object. Keys come out in the order of
   * these checks.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Social_connections_bool_exp,
  ) {
    // _and takes a list of nested expressions, each serialized by this adapter, so the recursion
    // is as deep as the filter nests; for example _and = Present(listOf(a, b)) writes "_and": [
    // {a}, {b} ].
    if (value._and is Optional.Present) {
      writer.name("_and")
      this.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value._and)
    }
    // _not holds one nested expression rather than a list.
    if (value._not is Optional.Present) {
      writer.name("_not")
      this.obj().nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      this.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value._or)
    }
    // comments filters on the related rows, while comments_aggregate below filters on aggregates
    // over them, each through its own adapter.
    if (value.comments is Optional.Present) {
      writer.name("comments")
      Social_comments_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.comments)
    }
    if (value.comments_aggregate is Optional.Present) {
      writer.name("comments_aggregate")
      Social_comments_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.comments_aggregate)
    }
    // Column fields are comparison expressions written as nested objects, using the timestamptz,
    // uuid, boolean or enum comparison adapter that matches the column.
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.created_at)
    }
    // friend and user both use the users filter adapter and differ only in the key written.
    if (value.friend is Optional.Present) {
      writer.name("friend")
      Users_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.friend)
    }
    if (value.friend_user_id is Optional.Present) {
      writer.name("friend_user_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.friend_user_id)
    }
    // The groups filter adapter writes its members field back through this adapter, so the two
    // types can nest inside each other.
    if (value.group is Optional.Present) {
      writer.name("group")
      Social_groups_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.group)
    }
    if (value.group_id is Optional.Present) {
      writer.name("group_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.group_id)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }
    if (value.is_inviting_user is Optional.Present) {
      writer.name("is_inviting_user")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.is_inviting_user)
    }
    if (value.type is Optional.Present) {
      writer.name("type")
      Social_invite_types_enum_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.type)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.updated_at)
    }
    if (value.user is Optional.Present) {
      writer.name("user")
      Users_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.user)
    }
    if (value.user_id is Optional.Present) {
      writer.name("user_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.user_id)
    }
  }
}
