/*
 * Writes a Social_comments_bool_exp filter as JSON object fields, adds a key only for each Present
 * property, and refuses to decode. The logical keys _and, _or and _not recurse into this adapter.
 * Other nested keys go to other bool_exp adapters: commenting_user to Users_bool_exp_InputAdapter,
 * likes to Social_likes_bool_exp_InputAdapter and social_connection to
 * Social_connections_bool_exp_InputAdapter. Column keys use the String, Uuid, Timestamptz and enum
 * comparison adapters. The depth of the resulting JSON follows the depth of the value tree.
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
import com.vellazo.type.Social_comments_bool_exp

public object Social_comments_bool_exp_InputAdapter : Adapter<Social_comments_bool_exp> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Social_comments_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Social_comments_bool_exp,
  ) {
    // obj() wraps each element of _and and serializes it by a recursive call. For example, _and =
    // [A, B], where A sets only id, yields a two-element array whose first object contains only an
    // id key.
    if (value._and is Optional.Present) {
      writer.name("_and")
      Social_comments_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }

    if (value._not is Optional.Present) {
      writer.name("_not")
      Social_comments_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }

    if (value._or is Optional.Present) {
      writer.name("_or")
      Social_comments_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }

    // comment is the only field here compared through String_comparison_exp_InputAdapter.
    if (value.comment is Optional.Present) {
      writer.name("comment")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.comment)
    }

    if (value.comment_parent_id is Optional.Present) {
      writer.name("comment_parent_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.comment_parent_id)
    }

    // commenting_user takes a whole Users_bool_exp rather than a comparison, and it is written as
    // a nested object under this key.
    if (value.commenting_user is Optional.Present) {
      writer.name("commenting_user")
      Users_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.commenting_user)
    }

    if (value.contest_id is Optional.Present) {
      writer.name("contest_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.contest_id)
    }

    if (value.contest_irl_id is Optional.Present) {
      writer.name("contest_irl_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.contest_irl_id)
    }

    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.created_at)
    }

    if (value.id is Optional.Present) {
      writer.name("id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.id)
    }

    if (value.likes is Optional.Present) {
      writer.name("likes")
      Social_likes_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.likes)
    }

    // likes_aggregate goes through Social_likes_aggregate_bool_exp_InputAdapter instead of the
    // likes adapter. Both keys can be Present at once and are then written as separate entries.
    if (value.likes_aggregate is Optional.Present) {
      writer.name("likes_aggregate")
      Social_likes_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.likes_aggregate)
    }

    if (value.social_connection is Optional.Present) {
      writer.name("social_connection")
      Social_connections_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.social_connection)
    }

    if (value.social_connections_id is Optional.Present) {
      writer.name("social_connections_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.social_connections_id)
    }

    if (value.sponsored_contest_id is Optional.Present) {
      writer.name("sponsored_contest_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.sponsored_contest_id)
    }

    // type goes through Social_attachment_types_enum_comparison_exp_InputAdapter, the only enum
    // comparison in this filter.
    if (value.type is Optional.Present) {
      writer.name("type")
      Social_attachment_types_enum_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.type)
    }

    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.updated_at)
    }

    // user_id is the last key written. The method adds no closing brace itself and leaves that to
    // the obj() wrapper that called it.
    if (value.user_id is Optional.Present) {
      writer.name("user_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.user_id)
    }
  }
}
