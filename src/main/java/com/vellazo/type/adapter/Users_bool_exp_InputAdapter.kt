/*
 * Serializes a Users_bool_exp filter value into JSON for GraphQL request variables, writing one
 * key for each filter field the caller set. The single toJson walks the fields in a fixed order.
 * For each field holding Optional.Present, it writes the key and hands the value to an adapter
 * chain built on that field's own input-type adapter. Decoding is refused, because this type is
 * only ever sent. The nested _and, _or and _not keys point back at this same object, so a filter
 * tree is written by recursion, while other keys go to comparison or related-table adapters in the
 * same package.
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
import com.vellazo.type.Users_bool_exp

/**
 * A stateless singleton with no fields, so one instance serves every call, and recursion through
 * _and, _or and _not reuses it rather than creating a new root adapter.
 */
object Users_bool_exp_InputAdapter : Adapter<Users_bool_exp> {
  /**
   * Users_bool_exp only appears as input, so there is nothing to decode. Any attempt to read one
   * throws at once instead of returning a partly built value, and the reader is left untouched.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Users_bool_exp = throw IllegalStateException("Input type used in output position")

  /**
   * Writes only name/value pairs and never opens or closes the enclosing object itself. The caller
   * must already be inside a JSON object, which the obj() wrapper supplies when this adapter is
   * used through it. Called directly on a writer that is not inside an object, name() would have
   * nothing to attach to. With every field Absent, nothing is written here, so the output is just
   * {} from the wrapper's braces.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Users_bool_exp,
  ) {
    // Absent and present-but-null differ here. Optional.Absent skips the block entirely, so no
    // _and key reaches the server, while Optional.Present(null) reaches the adapter below and
    // nullable() writes it as "_and": null. The is check also smart-casts the field to
    // Optional.Present, the type present() accepts, so the call below does not compile without it.
    if (value._and is Optional.Present) {
      // The key is named before the value adapter runs, since the writer pairs the next value with
      // the last name given.
      writer.name("_and")
      // Read the chain from the outside in: present() unwraps Optional.Present, nullable() writes
      // null or passes a non-null list on, list() writes a JSON array, and obj() wraps each
      // element in braces before calling back into this adapter. For example, Present(listOf(a,
      // b)) becomes "_and": [{...a...}, {...b...}] and Present(emptyList()) becomes "_and": [].
      // Recursion stops where a nested value leaves its own _and, _or and _not Absent.
      Users_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }

    if (value._not is Optional.Present) {
      writer.name("_not")
      // _not takes a single nested expression rather than a list, so this chain has no list(), and
      // Present(x) writes "_not": {...x...}.
      Users_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }

    // Same shape as _and: an array of nested expressions written through this adapter, with the
    // elements kept in the order the list holds them.
    if (value._or is Optional.Present) {
      writer.name("_or")
      Users_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }

    // From here on, each block follows one pattern: check presence, write the key, then delegate
    // to the adapter for that field's input type. The key string is the only link between the JSON
    // name and the field, so a schema rename must change the name() argument and the value
    // reference together.
    if (value.activities is Optional.Present) {
      writer.name("activities")
      Users_activities_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.activities)
    }

    // The plain key and its _aggregate twin go through different adapters, each writing its own
    // JSON shape. Swapping them would send a value of the wrong input type under the key.
    if (value.activities_aggregate is Optional.Present) {
      writer.name("activities_aggregate")
      Users_activities_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.activities_aggregate)
    }

    // Column keys take a comparison-expression adapter chosen by the column's type.
    // String_comparison_exp_InputAdapter is reused by many keys, such as address, city and zip.
    if (value.address is Optional.Present) {
      writer.name("address")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.address)
    }

    if (value.address_cont is Optional.Present) {
      writer.name("address_cont")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.address_cont)
    }

    if (value.aeropay_provider_id is Optional.Present) {
      writer.name("aeropay_provider_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.aeropay_provider_id)
    }

    if (value.avatar_url is Optional.Present) {
      writer.name("avatar_url")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.avatar_url)
    }

    // balance uses the numeric comparison adapter. customScalarAdapters is passed down unchanged,
    // so every nested adapter gets the same registry as this one.
    if (value.balance is Optional.Present) {
      writer.name("balance")
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.balance)
    }

    if (value.city is Optional.Present) {
      writer.name("city")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.city)
    }

    // The opponent, owner and winner keys below share Contests_irl_bool_exp_InputAdapter. Only the
    // key string tells them apart in the output, so each name() call must stay paired with its own
    // field.
    if (value.contests_irl_opponent is Optional.Present) {
      writer.name("contests_irl_opponent")
      Contests_irl_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.contests_irl_opponent)
    }

    if (value.contests_irl_opponent_aggregate is Optional.Present) {
      writer.name("contests_irl_opponent_aggregate")
      Contests_irl_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.contests_irl_opponent_aggregate)
    }

    if (value.contests_irl_owner is Optional.Present) {
      writer.name("contests_irl_owner")
      Contests_irl_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.contests_irl_owner)
    }

    if (value.contests_irl_owner_aggregate is Optional.Present) {
      writer.name("contests_irl_owner_aggregate")
      Contests_irl_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.contests_irl_owner_aggregate)
    }

    if (value.contests_irl_winner is Optional.Present) {
      writer.name("contests_irl_winner")
      Contests_irl_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.contests_irl_winner)
    }

    if (value.contests_irl_winner_aggregate is Optional.Present) {
      writer.name("contests_irl_winner_aggregate")
      Contests_irl_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.contests_irl_winner_aggregate)
    }

    // The contests_* keys follow the same pairing, sharing Contests_bool_exp_InputAdapter and its
    // aggregate counterpart.
    if (value.contests_opponent is Optional.Present) {
      writer.name("contests_opponent")
      Contests_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.contests_opponent)
    }

    if (value.contests_opponent_aggregate is Optional.Present) {
      writer.name("contests_opponent_aggregate")
      Contests_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.contests_opponent_aggregate)
    }

    if (value.contests_owner is Optional.Present) {
      writer.name("contests_owner")
      Contests_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.contests_owner)
    }

    if (value.contests_owner_aggregate is Optional.Present) {
      writer.name("contests_owner_aggregate")
      Contests_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.contests_owner_aggregate)
    }

    if (value.contests_winner is Optional.Present) {
      writer.name("contests_winner")
      Contests_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.contests_winner)
    }

    if (value.contests_winner_aggregate is Optional.Present) {
      writer.name("contests_winner_aggregate")
      Contests_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.contests_winner_aggregate)
    }

    // created_at, tos_accept_timestamp and updated_at all use the timestamptz comparison adapter.
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.created_at)
    }

    if (value.device_tokens is Optional.Present) {
      writer.name("device_tokens")
      Device_tokens_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.device_tokens)
    }

    if (value.device_tokens_aggregate is Optional.Present) {
      writer.name("device_tokens_aggregate")
      Device_tokens_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.device_tokens_aggregate)
    }

    // email takes the citext comparison adapter rather than the string one, as does username
    // further down.
    if (value.email is Optional.Present) {
      writer.name("email")
      Citext_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.email)
    }

    if (value.first_name is Optional.Present) {
      writer.name("first_name")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.first_name)
    }

    // global has its own nested-expression adapter, while global_id below is compared as a uuid.
    // The two keys are written independently, and both may appear.
    if (value.global is Optional.Present) {
      writer.name("global")
      Users_global_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.global)
    }

    if (value.global_id is Optional.Present) {
      writer.name("global_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.global_id)
    }

    // id, global_id and location_id all use the uuid comparison adapter.
    if (value.id is Optional.Present) {
      writer.name("id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.id)
    }

    if (value.idcomply_verification_requests is Optional.Present) {
      writer.name("idcomply_verification_requests")
      Idcomply_verification_requests_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.idcomply_verification_requests)
    }

    if (value.idcomply_verification_requests_aggregate is Optional.Present) {
      writer.name("idcomply_verification_requests_aggregate")
      Idcomply_verification_requests_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.idcomply_verification_requests_aggregate)
    }

    if (value.last_name is Optional.Present) {
      writer.name("last_name")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.last_name)
    }

    if (value.location_id is Optional.Present) {
      writer.name("location_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.location_id)
    }

    // loyalty_points uses the float8 comparison adapter, unlike balance, lucra_bucks_balance and
    // withdrawable_balance, which use the numeric one.
    if (value.loyalty_points is Optional.Present) {
      writer.name("loyalty_points")
      Float8_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.loyalty_points)
    }

    if (value.lucra_bucks_balance is Optional.Present) {
      writer.name("lucra_bucks_balance")
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.lucra_bucks_balance)
    }

    // metadata and testing_overrides share the jsonb comparison adapter.
    if (value.metadata is Optional.Present) {
      writer.name("metadata")
      Jsonb_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.metadata)
    }

    // Each notify_* key below takes a Boolean comparison expression and is written only when its
    // own field is present, so setting one flag filter adds just that key.
    if (value.notify_contest_accepted is Optional.Present) {
      writer.name("notify_contest_accepted")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.notify_contest_accepted)
    }

    if (value.notify_contest_cancel is Optional.Present) {
      writer.name("notify_contest_cancel")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.notify_contest_cancel)
    }

    if (value.notify_contest_outcome is Optional.Present) {
      writer.name("notify_contest_outcome")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.notify_contest_outcome)
    }

    if (value.notify_funds is Optional.Present) {
      writer.name("notify_funds")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.notify_funds)
    }

    if (value.notify_invite is Optional.Present) {
      writer.name("notify_invite")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.notify_invite)
    }

    if (value.notify_message is Optional.Present) {
      writer.name("notify_message")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.notify_message)
    }

    if (value.online_status is Optional.Present) {
      writer.name("online_status")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.online_status)
    }

    // orphaned_account_recovery_type takes a nested-expression adapter, while
    // user_orphaned_account_recovery_type near the end uses an enum comparison adapter. They are
    // separate keys with separate types.
    if (value.orphaned_account_recovery_type is Optional.Present) {
      writer.name("orphaned_account_recovery_type")
      Orphaned_account_recovery_type_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.orphaned_account_recovery_type)
    }

    // The key name and the adapter's type name differ here. The JSON key comes only from the
    // name() argument, never from the adapter.
    if (value.payment_methods is Optional.Present) {
      writer.name("payment_methods")
      Credit_cards_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.payment_methods)
    }

    if (value.payment_methods_aggregate is Optional.Present) {
      writer.name("payment_methods_aggregate")
      Credit_cards_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.payment_methods_aggregate)
    }

    if (value.payment_provider_id is Optional.Present) {
      writer.name("payment_provider_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.payment_provider_id)
    }

    if (value.pending_social_invites is Optional.Present) {
      writer.name("pending_social_invites")
      Social_invites_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pending_social_invites)
    }

    if (value.pending_social_invites_aggregate is Optional.Present) {
      writer.name("pending_social_invites_aggregate")
      Social_invites_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pending_social_invites_aggregate)
    }

    if (value.phone_number is Optional.Present) {
      writer.name("phone_number")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.phone_number)
    }

    // The Kotlin property needs backticks because private is a keyword, but the JSON key is
    // written as plain private.
    if (value.`private` is Optional.Present) {
      writer.name("private")
      Users_private_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.`private`)
    }

    if (value.referral_bonus_eligible is Optional.Present) {
      writer.name("referral_bonus_eligible")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.referral_bonus_eligible)
    }

    // referral_user and referred_users share Referrals_bool_exp_InputAdapter and differ only by
    // key.
    if (value.referral_user is Optional.Present) {
      writer.name("referral_user")
      Referrals_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.referral_user)
    }

    if (value.referred_users is Optional.Present) {
      writer.name("referred_users")
      Referrals_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.referred_users)
    }

    if (value.referred_users_aggregate is Optional.Present) {
      writer.name("referred_users_aggregate")
      Referrals_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.referred_users_aggregate)
    }

    if (value.service_fee_rate is Optional.Present) {
      writer.name("service_fee_rate")
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.service_fee_rate)
    }

    // social_blocked and social_blocks use the same pair of adapters, as do social_reported and
    // social_reports further on. Keep each name() paired with the field read on the next line.
    if (value.social_blocked is Optional.Present) {
      writer.name("social_blocked")
      Social_blocks_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.social_blocked)
    }

    if (value.social_blocked_aggregate is Optional.Present) {
      writer.name("social_blocked_aggregate")
      Social_blocks_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.social_blocked_aggregate)
    }

    if (value.social_blocks is Optional.Present) {
      writer.name("social_blocks")
      Social_blocks_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.social_blocks)
    }

    if (value.social_blocks_aggregate is Optional.Present) {
      writer.name("social_blocks_aggregate")
      Social_blocks_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.social_blocks_aggregate)
    }

    if (value.social_comments is Optional.Present) {
      writer.name("social_comments")
      Social_comments_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.social_comments)
    }

    if (value.social_comments_aggregate is Optional.Present) {
      writer.name("social_comments_aggregate")
      Social_comments_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.social_comments_aggregate)
    }

    if (value.social_connections is Optional.Present) {
      writer.name("social_connections")
      Social_connections_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.social_connections)
    }

    if (value.social_connections_aggregate is Optional.Present) {
      writer.name("social_connections_aggregate")
      Social_connections_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.social_connections_aggregate)
    }

    if (value.social_invites is Optional.Present) {
      writer.name("social_invites")
      Social_invites_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.social_invites)
    }

    if (value.social_invites_aggregate is Optional.Present) {
      writer.name("social_invites_aggregate")
      Social_invites_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.social_invites_aggregate)
    }

    if (value.social_reported is Optional.Present) {
      writer.name("social_reported")
      Social_reports_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.social_reported)
    }

    if (value.social_reported_aggregate is Optional.Present) {
      writer.name("social_reported_aggregate")
      Social_reports_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.social_reported_aggregate)
    }

    if (value.social_reports is Optional.Present) {
      writer.name("social_reports")
      Social_reports_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.social_reports)
    }

    if (value.social_reports_aggregate is Optional.Present) {
      writer.name("social_reports_aggregate")
      Social_reports_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.social_reports_aggregate)
    }

    // Keys come out in the order of these blocks, not in any order the caller used. JSON object
    // members are unordered, so reordering the blocks changes only the text.
    if (value.state is Optional.Present) {
      writer.name("state")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.state)
    }

    if (value.tags is Optional.Present) {
      writer.name("tags")
      Users_tags_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.tags)
    }

    if (value.tags_aggregate is Optional.Present) {
      writer.name("tags_aggregate")
      Users_tags_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.tags_aggregate)
    }

    if (value.tenant is Optional.Present) {
      writer.name("tenant")
      Tenant_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.tenant)
    }

    // tenant is a nested expression while tenant_id is a string comparison, and a filter may set
    // both.
    if (value.tenant_id is Optional.Present) {
      writer.name("tenant_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.tenant_id)
    }

    if (value.testing_overrides is Optional.Present) {
      writer.name("testing_overrides")
      Jsonb_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.testing_overrides)
    }

    if (value.tos_accept_timestamp is Optional.Present) {
      writer.name("tos_accept_timestamp")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.tos_accept_timestamp)
    }

    if (value.transactions is Optional.Present) {
      writer.name("transactions")
      Transactions_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.transactions)
    }

    if (value.transactions_aggregate is Optional.Present) {
      writer.name("transactions_aggregate")
      Transactions_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.transactions_aggregate)
    }

    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.updated_at)
    }

    if (value.user_devices is Optional.Present) {
      writer.name("user_devices")
      Users_devices_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.user_devices)
    }

    if (value.user_devices_aggregate is Optional.Present) {
      writer.name("user_devices_aggregate")
      Users_devices_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.user_devices_aggregate)
    }

    if (value.user_orphaned_account_recovery_type is Optional.Present) {
      writer.name("user_orphaned_account_recovery_type")
      Orphaned_account_recovery_type_enum_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.user_orphaned_account_recovery_type)
    }

    if (value.user_settings is Optional.Present) {
      writer.name("user_settings")
      Users_settings_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.user_settings)
    }

    if (value.user_settings_aggregate is Optional.Present) {
      writer.name("user_settings_aggregate")
      Users_settings_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.user_settings_aggregate)
    }

    if (value.username is Optional.Present) {
      writer.name("username")
      Citext_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.username)
    }

    if (value.withdrawable_balance is Optional.Present) {
      writer.name("withdrawable_balance")
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.withdrawable_balance)
    }

    // This is the last key written. When toJson returns, control goes back to the obj() wrapper,
    // which closes the object. Any field of Users_bool_exp without a block here is never sent.
    if (value.zip is Optional.Present) {
      writer.name("zip")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.zip)
    }
  }
}
