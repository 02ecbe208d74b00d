/*
 * Serializes a notification-feed insert input object into GraphQL request JSON; it only writes,
 * and reading one back throws. toJson walks the fields in a fixed order and emits a key and value
 * only when the field is Optional.Present. An Absent field leaves no key at all, while
 * Present(null) writes an explicit null. Scalar fields go through the built-in nullable String,
 * Boolean or Any adapters. Relation fields delegate to other input adapters wrapped with obj(),
 * nullable() and present(). The object's opening and closing braces come from the caller, not from
 * this adapter.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Notification_feed_insert_input

public object Notification_feed_insert_input_InputAdapter : Adapter<Notification_feed_insert_input> {
  /**
   * Input objects are only sent, never parsed from a response, so using this adapter for reading
   * fails at once with IllegalStateException instead of returning a partly built value.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Notification_feed_insert_input = throw IllegalStateException("Input type used in output position")

  /**
   * Writes name/value pairs straight into an object the caller has already opened, typically
   * through obj(), which puts beginObject and endObject around this call. For example, with title
   * = Present("Hi"), is_read = Present(null) and every other field Absent, it writes "is_read":
   * null and then "title": "Hi", in the order of the checks below.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Notification_feed_insert_input
  ) {
    // The Present check decides whether the key exists at all, and present() then unwraps the
    // Optional so the nullable adapter writes either the string or null.
    if (value.avatar_url is Optional.Present) {
      writer.name("avatar_url")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.avatar_url)
    }

    if (value.contest is Optional.Present) {
      writer.name("contest")
      // obj() gives the nested insert input its own braces, nullable() writes null for
      // Present(null), and present() unwraps the Optional; the nested adapter then applies the
      // same presence rule to its own fields.
      Contests_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.contest)
    }

    // contest and contest_id are checked independently, so both keys are written when both are
    // Present.
    if (value.contest_id is Optional.Present) {
      writer.name("contest_id")
      // Ids and timestamps are typed as Any, so NullableAnyAdapter writes whatever the caller
      // stored (a String, number, Map or List) in its plain JSON form.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.contest_id)
    }

    if (value.contest_irl is Optional.Present) {
      writer.name("contest_irl")
      Contests_irl_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.contest_irl)
    }

    if (value.contest_irl_id is Optional.Present) {
      writer.name("contest_irl_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.contest_irl_id)
    }

    if (value.contest_shares_id is Optional.Present) {
      writer.name("contest_shares_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.contest_shares_id)
    }

    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.created_at)
    }

    if (value.deeplink is Optional.Present) {
      writer.name("deeplink")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.deeplink)
    }

    if (value.description is Optional.Present) {
      writer.name("description")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.description)
    }

    if (value.friend is Optional.Present) {
      writer.name("friend")
      // friend and user share Users_obj_rel_insert_input_InputAdapter, so both nested user objects
      // follow the same field rules.
      Users_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.friend)
    }

    if (value.friend_user_id is Optional.Present) {
      writer.name("friend_user_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.friend_user_id)
    }

    if (value.games_matchup_id is Optional.Present) {
      writer.name("games_matchup_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.games_matchup_id)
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

    if (value.invite is Optional.Present) {
      writer.name("invite")
      Social_invites_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.invite)
    }

    if (value.is_feed is Optional.Present) {
      writer.name("is_feed")
      // Written as JSON true or false, or as null for Present(null).
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.is_feed)
    }

    if (value.is_hidden is Optional.Present) {
      writer.name("is_hidden")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.is_hidden)
    }

    if (value.is_notification is Optional.Present) {
      writer.name("is_notification")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.is_notification)
    }

    if (value.is_public is Optional.Present) {
      writer.name("is_public")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.is_public)
    }

    if (value.is_read is Optional.Present) {
      writer.name("is_read")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.is_read)
    }

    if (value.matchup_id is Optional.Present) {
      writer.name("matchup_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.matchup_id)
    }

    if (value.notification_icon_url is Optional.Present) {
      writer.name("notification_icon_url")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.notification_icon_url)
    }

    if (value.notification_message is Optional.Present) {
      writer.name("notification_message")
      Notification_messages_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.notification_message)
    }

    if (value.notification_message_id is Optional.Present) {
      writer.name("notification_message_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.notification_message_id)
    }

    if (value.social_invite_id is Optional.Present) {
      writer.name("social_invite_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.social_invite_id)
    }

    if (value.social_share is Optional.Present) {
      writer.name("social_share")
      Social_shares_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.social_share)
    }

    if (value.title is Optional.Present) {
      writer.name("title")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.title)
    }

    if (value.transaction is Optional.Present) {
      writer.name("transaction")
      Transactions_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.transaction)
    }

    if (value.transaction_id is Optional.Present) {
      writer.name("transaction_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.transaction_id)
    }

    if (value.type is Optional.Present) {
      writer.name("type")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.type)
    }

    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.updated_at)
    }

    if (value.user is Optional.Present) {
      writer.name("user")
      Users_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.user)
    }

    // This is the last check; no endObject follows, because the caller's obj() wrapper closes the
    // object after this returns.
    if (value.user_id is Optional.Present) {
      writer.name("user_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.user_id)
    }
  }
}
