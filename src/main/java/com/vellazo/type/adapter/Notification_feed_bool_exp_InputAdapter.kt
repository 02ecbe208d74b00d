/*
 * Writes a notification feed boolean filter as JSON name/value pairs, one per field, in a fixed
 * order, and rejects parsing. Every field is an Optional, and a key is emitted only when its value
 * is Present, so an empty filter writes no pairs and the caller's enclosing object comes out as
 * {}. The _and, _or and _not fields call this same adapter again, so a filter tree is serialized
 * by recursion as deep as the value's nesting. The other fields hand off to per-type comparison or
 * relation adapters, each wrapped in obj() so that it opens and closes its own nested object.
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
import com.vellazo.type.Notification_feed_bool_exp

object Notification_feed_bool_exp_InputAdapter : Adapter<Notification_feed_bool_exp> {
  /**
   * Rejects decoding on every call, because this adapter handles the filter only as outgoing
   * input.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Notification_feed_bool_exp = throw IllegalStateException("Input type used in output position")

  /**
   * Writes into an object the caller has already opened. Nothing here calls beginObject or
   * endObject, so calling this on a bare writer would emit names outside any object.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Notification_feed_bool_exp,
  ) {
    // The Optional check is what separates leaving the key out (Absent) from sending an explicit
    // null (Present(null)), which the nullable() wrapper writes as a JSON null.
    if (value._and is Optional.Present) {
      writer.name("_and")
      // Each list element goes back through this adapter inside its own object. So
      // Present(listOf(a, b)) writes "_and": [{...a}, {...b}], and an empty list writes [].
      Notification_feed_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value._and)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      // _not holds a single nested filter rather than a list, but it recurses the same way _and
      // does.
      Notification_feed_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value._not)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      // _or mirrors _and, writing one nested object per element, each built by a recursive call.
      Notification_feed_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value._or)
    }
    if (value.avatar_url is Optional.Present) {
      writer.name("avatar_url")
      // Text fields such as avatar_url share the string comparison adapter, and only the key name
      // differs between them.
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.avatar_url)
    }
    if (value.contest is Optional.Present) {
      writer.name("contest")
      // Relation fields like contest take the related table's own filter type, so one object can
      // nest filters across several adapters.
      Contests_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.contest)
    }
    if (value.contest_id is Optional.Present) {
      writer.name("contest_id")
      // The id columns, from contest_id through user_id, all go through the UUID comparison
      // adapter.
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.contest_id)
    }
    if (value.contest_irl is Optional.Present) {
      writer.name("contest_irl")
      Contests_irl_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.contest_irl)
    }
    if (value.contest_irl_id is Optional.Present) {
      writer.name("contest_irl_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.contest_irl_id)
    }
    if (value.contest_shares_id is Optional.Present) {
      writer.name("contest_shares_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.contest_shares_id)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      // Timestamps use a comparison type separate from strings, and updated_at uses the same one.
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.created_at)
    }
    if (value.deeplink is Optional.Present) {
      writer.name("deeplink")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.deeplink)
    }
    if (value.description is Optional.Present) {
      writer.name("description")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.description)
    }
    if (value.friend is Optional.Present) {
      writer.name("friend")
      // friend and user both filter on users, yet each keeps its own key, so the two conditions
      // stay apart in the output.
      Users_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.friend)
    }
    if (value.friend_user_id is Optional.Present) {
      writer.name("friend_user_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.friend_user_id)
    }
    if (value.games_matchup_id is Optional.Present) {
      writer.name("games_matchup_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.games_matchup_id)
    }
    if (value.group is Optional.Present) {
      writer.name("group")
      Social_groups_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.group)
    }
    if (value.group_id is Optional.Present) {
      writer.name("group_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.group_id)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.invite is Optional.Present) {
      writer.name("invite")
      Social_invites_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.invite)
    }
    if (value.is_feed is Optional.Present) {
      writer.name("is_feed")
      // The five is_* flags all use the boolean comparison adapter, and each is checked and
      // written on its own.
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.is_feed)
    }
    if (value.is_hidden is Optional.Present) {
      writer.name("is_hidden")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.is_hidden)
    }
    if (value.is_notification is Optional.Present) {
      writer.name("is_notification")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.is_notification)
    }
    if (value.is_public is Optional.Present) {
      writer.name("is_public")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.is_public)
    }
    if (value.is_read is Optional.Present) {
      writer.name("is_read")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.is_read)
    }
    if (value.matchup_id is Optional.Present) {
      writer.name("matchup_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.matchup_id)
    }
    if (value.notification_icon_url is Optional.Present) {
      writer.name("notification_icon_url")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.notification_icon_url)
    }
    if (value.notification_message is Optional.Present) {
      writer.name("notification_message")
      // notification_message nests a filter on the related message rows, alongside the separate
      // notification_message_id UUID comparison below.
      Notification_messages_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.notification_message)
    }
    if (value.notification_message_id is Optional.Present) {
      writer.name("notification_message_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.notification_message_id)
    }
    if (value.social_invite_id is Optional.Present) {
      writer.name("social_invite_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.social_invite_id)
    }
    if (value.social_share is Optional.Present) {
      writer.name("social_share")
      Social_shares_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.social_share)
    }
    if (value.title is Optional.Present) {
      writer.name("title")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.title)
    }
    if (value.transaction is Optional.Present) {
      writer.name("transaction")
      // transaction and transaction_id may both be Present at once, and each is written
      // independently with no cross-check.
      Transactions_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.transaction)
    }
    if (value.transaction_id is Optional.Present) {
      writer.name("transaction_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.transaction_id)
    }
    if (value.type is Optional.Present) {
      writer.name("type")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.type)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.updated_at)
    }
    if (value.user is Optional.Present) {
      writer.name("user")
      Users_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.user)
    }
    if (value.user_id is Optional.Present) {
      writer.name("user_id")
      // user_id is the last key. After it the method returns without closing the object, which
      // leaves that step to the caller's obj() wrapper.
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.user_id)
    }
  }
}
