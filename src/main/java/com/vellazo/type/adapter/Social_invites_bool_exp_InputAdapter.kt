/*
 * Serializes a Social_invites_bool_exp filter into JSON object fields, one key per present
 * Optional, so an expression with every field Absent writes no fields at all. The logical keys
 * _and, _or and _not call back into this same object, so filters nest as deeply as the value
 * itself does. Column keys go to comparison adapters for timestamps, UUIDs and the invite type
 * enum. Relationship keys go to the group and user boolean-expression adapters.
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
import com.vellazo.type.Social_invites_bool_exp

object Social_invites_bool_exp_InputAdapter : Adapter<Social_invites_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Social_invites_bool_exp {
      // Filters only flow into requests, so parsing one from JSON throws.
      error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Social_invites_bool_exp,
  ) {
    if (value._and is Optional.Present) {
      writer.name("_and")
      // Each list element is written by a recursive call to this toJson inside its own braces. For
      // example, _and = Present(listOf(a, b)) writes an array of two objects, each holding only
      // the present keys of a or of b.
      Social_invites_bool_exp_InputAdapter.obj().list().nullable().present()
          .toJson(writer, customScalarAdapters, value._and)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      // _not holds a single nested expression rather than a list, and Present(null) writes "_not":
      // null.
      Social_invites_bool_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      Social_invites_bool_exp_InputAdapter.obj().list().nullable().present()
          .toJson(writer, customScalarAdapters, value._or)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.created_at)
    }
    if (value.group is Optional.Present) {
      writer.name("group")
      // Relationship keys take a whole boolean expression over the related table instead of a
      // comparison.
      Social_groups_bool_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.group)
    }
    if (value.group_id is Optional.Present) {
      writer.name("group_id")
      // group_id, id, invited_friend_id and inviting_user_id all use the UUID comparison adapter.
      Uuid_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.group_id)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.id)
    }
    if (value.invited_friend_id is Optional.Present) {
      writer.name("invited_friend_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.invited_friend_id)
    }
    if (value.invited_user is Optional.Present) {
      writer.name("invited_user")
      Users_bool_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.invited_user)
    }
    if (value.inviting_user is Optional.Present) {
      writer.name("inviting_user")
      Users_bool_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.inviting_user)
    }
    if (value.inviting_user_id is Optional.Present) {
      writer.name("inviting_user_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.inviting_user_id)
    }
    if (value.type is Optional.Present) {
      writer.name("type")
      // type is compared against the invite type enum through its own comparison adapter.
      Social_invite_types_enum_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.type)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.updated_at)
    }
  }
}
