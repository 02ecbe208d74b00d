/*
 * Turns a Social_groups_bool_exp filter into GraphQL input JSON, writing each field only when its
 * Optional is Present and writing an explicit null for Present(null). _and, _or and _not recurse
 * into this adapter, column fields go to comparison adapters, and relation fields hand off to
 * other filter adapters. The members field leads into the connections filter, whose group field
 * leads back here. A filter can therefore alternate between the two types as deeply as the value
 * nests. fromJson always throws.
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
import com.vellazo.type.Social_groups_bool_exp

/**
 * Holds no state, so the recursive this.obj() calls reuse the same instance at every level.
 */
object Social_groups_bool_exp_InputAdapter : Adapter<Social_groups_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Social_groups_bool_exp = throw IllegalStateException("Input type used in output position")

  /**
   * Emits key/value pairs only; the obj() wrapper around this adapter supplies the enclosing
   * braces, and keys come out in the order of the checks below.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Social_groups_bool_exp,
  ) {
    // For example, _and = Present(listOf(x, y)) writes "_and": [ {x}, {y} ], with each element
    // serialized by this adapter, while _and = Present(null) writes "_and": null.
    if (value._and is Optional.Present) {
      writer.name("_and")
      this.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value._and)
    }
    // _not wraps a single nested expression, not a list.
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
    // String columns such as avatar_url and name use the string comparison adapter.
    if (value.avatar_url is Optional.Present) {
      writer.name("avatar_url")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.avatar_url)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.created_at)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }
    // members goes through the connections filter adapter, which can lead back here through its
    // group field.
    if (value.members is Optional.Present) {
      writer.name("members")
      Social_connections_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.members)
    }
    // Each *_aggregate field follows the relation filter with the same prefix and is written by
    // its own aggregate adapter.
    if (value.members_aggregate is Optional.Present) {
      writer.name("members_aggregate")
      Social_connections_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.members_aggregate)
    }
    if (value.name is Optional.Present) {
      writer.name("name")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.name)
    }
    if (value.notification_feeds is Optional.Present) {
      writer.name("notification_feeds")
      Notification_feed_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.notification_feeds)
    }
    if (value.notification_feeds_aggregate is Optional.Present) {
      writer.name("notification_feeds_aggregate")
      Notification_feed_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.notification_feeds_aggregate)
    }
    // owner_user filters on the related user through the users filter, while owner_user_id below
    // compares the raw uuid column.
    if (value.owner_user is Optional.Present) {
      writer.name("owner_user")
      Users_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.owner_user)
    }
    if (value.owner_user_id is Optional.Present) {
      writer.name("owner_user_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.owner_user_id)
    }
    // The property is backticked because public is a Kotlin keyword; the JSON key is the plain
    // word.
    if (value.`public` is Optional.Present) {
      writer.name("public")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.`public`)
    }
    if (value.social_invites is Optional.Present) {
      writer.name("social_invites")
      Social_invites_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.social_invites)
    }
    if (value.social_invites_aggregate is Optional.Present) {
      writer.name("social_invites_aggregate")
      Social_invites_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.social_invites_aggregate)
    }
    // updated_at, like created_at, uses the timestamptz comparison adapter.
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.updated_at)
    }
  }
}
