/*
 * Holds the field values for one user record sent as a GraphQL insert input through Apollo Kotlin.
 * Each field is wrapped in Optional and defaults to Optional.Absent, so a caller sets only the
 * fields it needs and Apollo leaves the rest out of the request. Optional.Present(null) is
 * different from Absent: it sends an explicit null. Relationship fields take other input types, so
 * one value can carry related records nested inside the user record.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Build instances with named arguments and use copy to change them. For example,
 * Users_insert_input(zip = Optional.Present("12345"), city = Optional.Present(null)) sends zip as
 * "12345" and city as null, and omits every other field. Fields typed Optional<Any?>, such as
 * balance, email, id and created_at, are not type-checked, so the value must already have the
 * shape the server's scalar expects. Because this is a data class, two inputs with the same
 * Present and Absent fields are equal, which matters wherever variables are compared or cached.
 */
data class Users_insert_input(
  val activities: Optional<Users_activities_arr_rel_insert_input?> = Optional.Absent,
  val address: Optional<String?> = Optional.Absent,
  val address_cont: Optional<String?> = Optional.Absent,
  val aeropay_provider_id: Optional<String?> = Optional.Absent,
  val avatar_url: Optional<String?> = Optional.Absent,
  val balance: Optional<Any?> = Optional.Absent,
  val city: Optional<String?> = Optional.Absent,
  val contests_irl_opponent: Optional<Contests_irl_arr_rel_insert_input?> = Optional.Absent,
  val contests_irl_owner: Optional<Contests_irl_arr_rel_insert_input?> = Optional.Absent,
  val contests_irl_winner: Optional<Contests_irl_arr_rel_insert_input?> = Optional.Absent,
  val contests_opponent: Optional<Contests_arr_rel_insert_input?> = Optional.Absent,
  val contests_owner: Optional<Contests_arr_rel_insert_input?> = Optional.Absent,
  val contests_winner: Optional<Contests_arr_rel_insert_input?> = Optional.Absent,
  val created_at: Optional<Any?> = Optional.Absent,
  val device_tokens: Optional<Device_tokens_arr_rel_insert_input?> = Optional.Absent,
  val email: Optional<Any?> = Optional.Absent,
  val first_name: Optional<String?> = Optional.Absent,
  val global: Optional<Users_global_obj_rel_insert_input?> = Optional.Absent,
  val global_id: Optional<Any?> = Optional.Absent,
  val id: Optional<Any?> = Optional.Absent,
  val idcomply_verification_requests: Optional<Idcomply_verification_requests_arr_rel_insert_input?>
      = Optional.Absent,
  val last_name: Optional<String?> = Optional.Absent,
  val location_id: Optional<Any?> = Optional.Absent,
  val loyalty_points: Optional<Any?> = Optional.Absent,
  val lucra_bucks_balance: Optional<Any?> = Optional.Absent,
  val metadata: Optional<Any?> = Optional.Absent,
  val notify_contest_accepted: Optional<Boolean?> = Optional.Absent,
  val notify_contest_cancel: Optional<Boolean?> = Optional.Absent,
  val notify_contest_outcome: Optional<Boolean?> = Optional.Absent,
  val notify_funds: Optional<Boolean?> = Optional.Absent,
  val notify_invite: Optional<Boolean?> = Optional.Absent,
  val notify_message: Optional<Boolean?> = Optional.Absent,
  val online_status: Optional<String?> = Optional.Absent,
  val orphaned_account_recovery_type:
      Optional<Orphaned_account_recovery_type_obj_rel_insert_input?> = Optional.Absent,
  val payment_methods: Optional<Credit_cards_arr_rel_insert_input?> = Optional.Absent,
  val payment_provider_id: Optional<String?> = Optional.Absent,
  val pending_social_invites: Optional<Social_invites_arr_rel_insert_input?> = Optional.Absent,
  val phone_number: Optional<String?> = Optional.Absent,
  val private: Optional<Users_private_obj_rel_insert_input?> = Optional.Absent,
  val referral_bonus_eligible: Optional<Boolean?> = Optional.Absent,
  val referral_user: Optional<Referrals_obj_rel_insert_input?> = Optional.Absent,
  val referred_users: Optional<Referrals_arr_rel_insert_input?> = Optional.Absent,
  val service_fee_rate: Optional<Any?> = Optional.Absent,
  val social_blocked: Optional<Social_blocks_arr_rel_insert_input?> = Optional.Absent,
  val social_blocks: Optional<Social_blocks_arr_rel_insert_input?> = Optional.Absent,
  val social_comments: Optional<Social_comments_arr_rel_insert_input?> = Optional.Absent,
  val social_connections: Optional<Social_connections_arr_rel_insert_input?> = Optional.Absent,
  val social_invites: Optional<Social_invites_arr_rel_insert_input?> = Optional.Absent,
  val social_reported: Optional<Social_reports_arr_rel_insert_input?> = Optional.Absent,
  val social_reports: Optional<Social_reports_arr_rel_insert_input?> = Optional.Absent,
  val state: Optional<String?> = Optional.Absent,
  val tags: Optional<Users_tags_arr_rel_insert_input?> = Optional.Absent,
  val tenant: Optional<Tenant_obj_rel_insert_input?> = Optional.Absent,
  val tenant_id: Optional<String?> = Optional.Absent,
  val testing_overrides: Optional<Any?> = Optional.Absent,
  val tos_accept_timestamp: Optional<Any?> = Optional.Absent,
  val transactions: Optional<Transactions_arr_rel_insert_input?> = Optional.Absent,
  val updated_at: Optional<Any?> = Optional.Absent,
  val user_devices: Optional<Users_devices_arr_rel_insert_input?> = Optional.Absent,
  val user_orphaned_account_recovery_type: Optional<orphaned_account_recovery_type_enum?> =
      Optional.Absent,
  val user_settings: Optional<Users_settings_arr_rel_insert_input?> = Optional.Absent,
  val username: Optional<Any?> = Optional.Absent,
  val zip: Optional<String?> = Optional.Absent
)
