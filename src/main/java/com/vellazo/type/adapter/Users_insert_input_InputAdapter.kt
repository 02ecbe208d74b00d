/*
 * Serializes a user insert input into GraphQL variables JSON, one key per field that the caller
 * set. toJson visits every field in a fixed alphabetical order. For each field it checks whether
 * the value is Optional.Present, writes the key, and hands the value to an adapter chain chosen by
 * the field's kind. Plain strings and booleans use the nullable built-in adapters, custom scalars
 * use NullableAnyAdapter, nested inputs use their own input adapters wrapped with obj, and the one
 * enum field uses its response adapter. Only writing is supported, since fromJson always throws.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.Users_insert_input

/**
 * A stateless singleton implementing Apollo's Adapter for Users_insert_input, so one instance
 * serves every call. toJson only emits name/value pairs and never opens or closes an object
 * itself. Callers therefore have to pass a writer that is already inside an open JSON object,
 * which is what an obj wrapper around this adapter provides.
 */
object Users_insert_input_InputAdapter : Adapter<Users_insert_input> {
  /**
   * Input objects only travel from client to server as variables, so reading one back from JSON
   * has no meaning here. Any attempt fails fast with IllegalStateException and never returns a
   * value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Users_insert_input = throw IllegalStateException("Input type used in output position")

  /**
   * Writes each present field of value as a key followed by its value, and leaves absent fields
   * out entirely. If a nested adapter throws partway through, the keys already written stay in the
   * writer, so the output can be left partial.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Users_insert_input,
  ) {
    // The Present check separates "not set" from "set to null". Optional.Absent skips both the key
    // and the value, so the server never sees the field. Optional.Present(null) still writes the
    // key and then an explicit JSON null. For example, with activities absent and address =
    // Present(null), no "activities" key appears, but "address":null does.
    if (value.activities is Optional.Present) {
      // The key has to be written before the value. A JsonWriter inside an object expects name and
      // value calls in strict alternation, and writing a value without a preceding name would
      // leave the object malformed.
      writer.name("activities")
      // The chain is built from the inside out. obj(false) wraps the nested input adapter so its
      // fields are enclosed in beginObject/endObject. nullable() lets a null inside Present be
      // written as JSON null instead of reaching the inner adapter. present() unwraps the
      // Optional.Present that was just checked.
      Users_activities_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.activities)
    }
    if (value.address is Optional.Present) {
      writer.name("address")
      // For string fields, NullableStringAdapter writes the unwrapped String, or null when the
      // field was set to Present(null). With address = Present("12 Main St"), the output gains
      // "address":"12 Main St".
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.address)
    }
    if (value.address_cont is Optional.Present) {
      writer.name("address_cont")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.address_cont)
    }
    if (value.aeropay_provider_id is Optional.Present) {
      writer.name("aeropay_provider_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.aeropay_provider_id)
    }
    if (value.avatar_url is Optional.Present) {
      writer.name("avatar_url")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.avatar_url)
    }
    if (value.balance is Optional.Present) {
      writer.name("balance")
      // balance is typed by a custom scalar, so it goes through NullableAnyAdapter. That adapter
      // writes whatever the value holds, whether a number, string, map or list, as the matching
      // JSON value. customScalarAdapters is not used to convert it on this path.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.balance)
    }
    if (value.city is Optional.Present) {
      writer.name("city")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.city)
    }
    if (value.contests_irl_opponent is Optional.Present) {
      writer.name("contests_irl_opponent")
      // The three contests_irl_* fields share one nested adapter type and differ only in the key
      // they are written under. The same holds for the three contests_* relation fields below.
      Contests_irl_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.contests_irl_opponent)
    }
    if (value.contests_irl_owner is Optional.Present) {
      writer.name("contests_irl_owner")
      Contests_irl_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.contests_irl_owner)
    }
    if (value.contests_irl_winner is Optional.Present) {
      writer.name("contests_irl_winner")
      Contests_irl_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.contests_irl_winner)
    }
    if (value.contests_opponent is Optional.Present) {
      writer.name("contests_opponent")
      Contests_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.contests_opponent)
    }
    if (value.contests_owner is Optional.Present) {
      writer.name("contests_owner")
      Contests_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.contests_owner)
    }
    if (value.contests_winner is Optional.Present) {
      writer.name("contests_winner")
      Contests_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.contests_winner)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      // Timestamps are custom scalars here as well, so the value is written as given, with no date
      // formatting at this point.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.created_at)
    }
    if (value.device_tokens is Optional.Present) {
      writer.name("device_tokens")
      Device_tokens_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.device_tokens)
    }
    if (value.email is Optional.Present) {
      writer.name("email")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.email)
    }
    if (value.first_name is Optional.Present) {
      writer.name("first_name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.first_name)
    }
    if (value.global is Optional.Present) {
      writer.name("global")
      // Object-relation fields such as global take a single nested insert input rather than an
      // array wrapper. They are still framed as a JSON object by obj(false).
      Users_global_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.global)
    }
    if (value.global_id is Optional.Present) {
      writer.name("global_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.global_id)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      // id is also written through NullableAnyAdapter. Setting it to Present(null) sends an
      // explicit null id, which differs from leaving it absent.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.idcomply_verification_requests is Optional.Present) {
      writer.name("idcomply_verification_requests")
      Idcomply_verification_requests_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.idcomply_verification_requests)
    }
    if (value.last_name is Optional.Present) {
      writer.name("last_name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.last_name)
    }
    if (value.location_id is Optional.Present) {
      writer.name("location_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.location_id)
    }
    if (value.loyalty_points is Optional.Present) {
      writer.name("loyalty_points")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.loyalty_points)
    }
    if (value.lucra_bucks_balance is Optional.Present) {
      writer.name("lucra_bucks_balance")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.lucra_bucks_balance)
    }
    if (value.metadata is Optional.Present) {
      writer.name("metadata")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.metadata)
    }
    if (value.notify_contest_accepted is Optional.Present) {
      writer.name("notify_contest_accepted")
      // Each notify_* flag is a nullable Boolean. Present(true) writes true, Present(false) writes
      // false, and Present(null) writes null; all three are distinct from omitting the key.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.notify_contest_accepted)
    }
    if (value.notify_contest_cancel is Optional.Present) {
      writer.name("notify_contest_cancel")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.notify_contest_cancel)
    }
    if (value.notify_contest_outcome is Optional.Present) {
      writer.name("notify_contest_outcome")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.notify_contest_outcome)
    }
    if (value.notify_funds is Optional.Present) {
      writer.name("notify_funds")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.notify_funds)
    }
    if (value.notify_invite is Optional.Present) {
      writer.name("notify_invite")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.notify_invite)
    }
    if (value.notify_message is Optional.Present) {
      writer.name("notify_message")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.notify_message)
    }
    if (value.online_status is Optional.Present) {
      writer.name("online_status")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.online_status)
    }
    if (value.orphaned_account_recovery_type is Optional.Present) {
      writer.name("orphaned_account_recovery_type")
      Orphaned_account_recovery_type_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.orphaned_account_recovery_type)
    }
    if (value.payment_methods is Optional.Present) {
      writer.name("payment_methods")
      Credit_cards_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.payment_methods)
    }
    if (value.payment_provider_id is Optional.Present) {
      writer.name("payment_provider_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.payment_provider_id)
    }
    if (value.pending_social_invites is Optional.Present) {
      writer.name("pending_social_invites")
      Social_invites_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.pending_social_invites)
    }
    if (value.phone_number is Optional.Present) {
      writer.name("phone_number")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.phone_number)
    }
    // private is a Kotlin keyword, so the property is accessed with backticks. The JSON key
    // written below is still the bare word private.
    if (value.`private` is Optional.Present) {
      writer.name("private")
      Users_private_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.`private`)
    }
    if (value.referral_bonus_eligible is Optional.Present) {
      writer.name("referral_bonus_eligible")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.referral_bonus_eligible)
    }
    if (value.referral_user is Optional.Present) {
      writer.name("referral_user")
      Referrals_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.referral_user)
    }
    if (value.referred_users is Optional.Present) {
      writer.name("referred_users")
      Referrals_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.referred_users)
    }
    if (value.service_fee_rate is Optional.Present) {
      writer.name("service_fee_rate")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.service_fee_rate)
    }
    if (value.social_blocked is Optional.Present) {
      writer.name("social_blocked")
      // social_blocked and social_blocks share the same array-relation adapter and differ only by
      // key. social_reported and social_reports further down follow the same pattern.
      Social_blocks_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.social_blocked)
    }
    if (value.social_blocks is Optional.Present) {
      writer.name("social_blocks")
      Social_blocks_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.social_blocks)
    }
    if (value.social_comments is Optional.Present) {
      writer.name("social_comments")
      Social_comments_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.social_comments)
    }
    if (value.social_connections is Optional.Present) {
      writer.name("social_connections")
      Social_connections_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.social_connections)
    }
    if (value.social_invites is Optional.Present) {
      writer.name("social_invites")
      Social_invites_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.social_invites)
    }
    if (value.social_reported is Optional.Present) {
      writer.name("social_reported")
      Social_reports_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.social_reported)
    }
    if (value.social_reports is Optional.Present) {
      writer.name("social_reports")
      Social_reports_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.social_reports)
    }
    if (value.state is Optional.Present) {
      writer.name("state")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.state)
    }
    if (value.tags is Optional.Present) {
      writer.name("tags")
      Users_tags_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.tags)
    }
    if (value.tenant is Optional.Present) {
      writer.name("tenant")
      Tenant_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.tenant)
    }
    if (value.tenant_id is Optional.Present) {
      writer.name("tenant_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.tenant_id)
    }
    if (value.testing_overrides is Optional.Present) {
      writer.name("testing_overrides")
      // testing_overrides is another custom scalar, so any structure held in it is written
      // verbatim as nested JSON.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.testing_overrides)
    }
    if (value.tos_accept_timestamp is Optional.Present) {
      writer.name("tos_accept_timestamp")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.tos_accept_timestamp)
    }
    if (value.transactions is Optional.Present) {
      writer.name("transactions")
      Transactions_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.transactions)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.updated_at)
    }
    if (value.user_devices is Optional.Present) {
      writer.name("user_devices")
      Users_devices_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.user_devices)
    }
    if (value.user_orphaned_account_recovery_type is Optional.Present) {
      writer.name("user_orphaned_account_recovery_type")
      // This is the only field whose value is an enum. Because an enum is written as a scalar
      // string rather than an object, it uses the enum's response adapter directly without an obj
      // wrapper.
      orphaned_account_recovery_type_enum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.user_orphaned_account_recovery_type)
    }
    if (value.user_settings is Optional.Present) {
      writer.name("user_settings")
      Users_settings_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.user_settings)
    }
    if (value.username is Optional.Present) {
      writer.name("username")
      // username goes through NullableAnyAdapter rather than the string adapter, so its value is
      // written according to its runtime type.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.username)
    }
    if (value.zip is Optional.Present) {
      writer.name("zip")
      // zip is the last key, so the emitted object ends here. The caller's obj wrapper is
      // responsible for closing it after this method returns.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.zip)
    }
  }
}
