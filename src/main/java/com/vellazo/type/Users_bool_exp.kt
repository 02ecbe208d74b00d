package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Filter expression on users; fields that are not set stay Optional.Absent.
 */
data class Users_bool_exp(
  val _and: Optional<List<com.vellazo.type.Users_bool_exp>?> = Optional.Absent,
  val _not: Optional<com.vellazo.type.Users_bool_exp?> = Optional.Absent,
  val _or: Optional<List<com.vellazo.type.Users_bool_exp>?> = Optional.Absent,
  val activities: Optional<com.vellazo.type.Users_activities_bool_exp?> =
      Optional.Absent,
  val activities_aggregate: Optional<com.vellazo.type.Users_activities_aggregate_bool_exp?> =
      Optional.Absent,
  val address: Optional<com.vellazo.type.String_comparison_exp?> = Optional.Absent,
  val address_cont: Optional<com.vellazo.type.String_comparison_exp?> = Optional.Absent,
  val aeropay_provider_id: Optional<com.vellazo.type.String_comparison_exp?> =
      Optional.Absent,
  val avatar_url: Optional<com.vellazo.type.String_comparison_exp?> = Optional.Absent,
  val balance: Optional<com.vellazo.type.Numeric_comparison_exp?> = Optional.Absent,
  val city: Optional<com.vellazo.type.String_comparison_exp?> = Optional.Absent,
  val contests_irl_opponent: Optional<com.vellazo.type.Contests_irl_bool_exp?> =
      Optional.Absent,
  val contests_irl_opponent_aggregate: Optional<com.vellazo.type.Contests_irl_aggregate_bool_exp?> =
      Optional.Absent,
  val contests_irl_owner: Optional<com.vellazo.type.Contests_irl_bool_exp?> = Optional.Absent,
  val contests_irl_owner_aggregate: Optional<com.vellazo.type.Contests_irl_aggregate_bool_exp?> =
      Optional.Absent,
  val contests_irl_winner: Optional<com.vellazo.type.Contests_irl_bool_exp?> = Optional.Absent,
  val contests_irl_winner_aggregate: Optional<com.vellazo.type.Contests_irl_aggregate_bool_exp?> =
      Optional.Absent,
  val contests_opponent: Optional<com.vellazo.type.Contests_bool_exp?> = Optional.Absent,
  val contests_opponent_aggregate: Optional<com.vellazo.type.Contests_aggregate_bool_exp?> =
      Optional.Absent,
  val contests_owner: Optional<com.vellazo.type.Contests_bool_exp?> = Optional.Absent,
  val contests_owner_aggregate: Optional<com.vellazo.type.Contests_aggregate_bool_exp?> =
      Optional.Absent,
  val contests_winner: Optional<com.vellazo.type.Contests_bool_exp?> = Optional.Absent,
  val contests_winner_aggregate: Optional<com.vellazo.type.Contests_aggregate_bool_exp?> =
      Optional.Absent,
  val created_at: Optional<com.vellazo.type.Timestamptz_comparison_exp?> = Optional.Absent,
  val device_tokens: Optional<com.vellazo.type.Device_tokens_bool_exp?> = Optional.Absent,
  val device_tokens_aggregate: Optional<com.vellazo.type.Device_tokens_aggregate_bool_exp?> =
      Optional.Absent,
  val email: Optional<com.vellazo.type.Citext_comparison_exp?> = Optional.Absent,
  val first_name: Optional<com.vellazo.type.String_comparison_exp?> = Optional.Absent,
  val global: Optional<com.vellazo.type.Users_global_bool_exp?> = Optional.Absent,
  val global_id: Optional<com.vellazo.type.Uuid_comparison_exp?> = Optional.Absent,
  val id: Optional<com.vellazo.type.Uuid_comparison_exp?> = Optional.Absent,
  val idcomply_verification_requests: Optional<com.vellazo.type.Idcomply_verification_requests_bool_exp?> =
      Optional.Absent,
  val idcomply_verification_requests_aggregate: Optional<com.vellazo.type.Idcomply_verification_requests_aggregate_bool_exp?> =
      Optional.Absent,
  val last_name: Optional<com.vellazo.type.String_comparison_exp?> = Optional.Absent,
  val location_id: Optional<com.vellazo.type.Uuid_comparison_exp?> = Optional.Absent,
  val loyalty_points: Optional<com.vellazo.type.Float8_comparison_exp?> = Optional.Absent,
  val lucra_bucks_balance: Optional<com.vellazo.type.Numeric_comparison_exp?> = Optional.Absent,
  val metadata: Optional<com.vellazo.type.Jsonb_comparison_exp?> = Optional.Absent,
  val notify_contest_accepted: Optional<com.vellazo.type.Boolean_comparison_exp?> =
      Optional.Absent,
  val notify_contest_cancel: Optional<com.vellazo.type.Boolean_comparison_exp?> =
      Optional.Absent,
  val notify_contest_outcome: Optional<com.vellazo.type.Boolean_comparison_exp?> =
      Optional.Absent,
  val notify_funds: Optional<com.vellazo.type.Boolean_comparison_exp?> = Optional.Absent,
  val notify_invite: Optional<com.vellazo.type.Boolean_comparison_exp?> = Optional.Absent,
  val notify_message: Optional<com.vellazo.type.Boolean_comparison_exp?> = Optional.Absent,
  val online_status: Optional<com.vellazo.type.String_comparison_exp?> = Optional.Absent,
  val orphaned_account_recovery_type: Optional<com.vellazo.type.Orphaned_account_recovery_type_bool_exp?> =
      Optional.Absent,
  val payment_methods: Optional<com.vellazo.type.Credit_cards_bool_exp?> = Optional.Absent,
  val payment_methods_aggregate: Optional<com.vellazo.type.Credit_cards_aggregate_bool_exp?> =
      Optional.Absent,
  val payment_provider_id: Optional<com.vellazo.type.String_comparison_exp?> = Optional.Absent,
  val pending_social_invites: Optional<com.vellazo.type.Social_invites_bool_exp?> =
      Optional.Absent,
  val pending_social_invites_aggregate: Optional<com.vellazo.type.Social_invites_aggregate_bool_exp?> =
      Optional.Absent,
  val phone_number: Optional<com.vellazo.type.String_comparison_exp?> = Optional.Absent,
  val `private`: Optional<com.vellazo.type.Users_private_bool_exp?> = Optional.Absent,
  val referral_bonus_eligible: Optional<com.vellazo.type.Boolean_comparison_exp?> =
      Optional.Absent,
  val referral_user: Optional<com.vellazo.type.Referrals_bool_exp?> = Optional.Absent,
  val referred_users: Optional<com.vellazo.type.Referrals_bool_exp?> = Optional.Absent,
  val referred_users_aggregate: Optional<com.vellazo.type.Referrals_aggregate_bool_exp?> =
      Optional.Absent,
  val service_fee_rate: Optional<com.vellazo.type.Numeric_comparison_exp?> = Optional.Absent,
  val social_blocked: Optional<com.vellazo.type.Social_blocks_bool_exp?> = Optional.Absent,
  val social_blocked_aggregate: Optional<com.vellazo.type.Social_blocks_aggregate_bool_exp?> =
      Optional.Absent,
  val social_blocks: Optional<com.vellazo.type.Social_blocks_bool_exp?> = Optional.Absent,
  val social_blocks_aggregate: Optional<com.vellazo.type.Social_blocks_aggregate_bool_exp?> =
      Optional.Absent,
  val social_comments: Optional<com.vellazo.type.Social_comments_bool_exp?> = Optional.Absent,
  val social_comments_aggregate: Optional<com.vellazo.type.Social_comments_aggregate_bool_exp?> =
      Optional.Absent,
  val social_connections: Optional<com.vellazo.type.Social_connections_bool_exp?> =
      Optional.Absent,
  val social_connections_aggregate: Optional<com.vellazo.type.Social_connections_aggregate_bool_exp?> =
      Optional.Absent,
  val social_invites: Optional<com.vellazo.type.Social_invites_bool_exp?> = Optional.Absent,
  val social_invites_aggregate: Optional<com.vellazo.type.Social_invites_aggregate_bool_exp?> =
      Optional.Absent,
  val social_reported: Optional<com.vellazo.type.Social_reports_bool_exp?> = Optional.Absent,
  val social_reported_aggregate: Optional<com.vellazo.type.Social_reports_aggregate_bool_exp?> =
      Optional.Absent,
  val social_reports: Optional<com.vellazo.type.Social_reports_bool_exp?> = Optional.Absent,
  val social_reports_aggregate: Optional<com.vellazo.type.Social_reports_aggregate_bool_exp?> =
      Optional.Absent,
  val state: Optional<com.vellazo.type.String_comparison_exp?> = Optional.Absent,
  val tags: Optional<com.vellazo.type.Users_tags_bool_exp?> = Optional.Absent,
  val tags_aggregate: Optional<com.vellazo.type.Users_tags_aggregate_bool_exp?> =
      Optional.Absent,
  val tenant: Optional<com.vellazo.type.Tenant_bool_exp?> = Optional.Absent,
  val tenant_id: Optional<com.vellazo.type.String_comparison_exp?> = Optional.Absent,
  val testing_overrides: Optional<com.vellazo.type.Jsonb_comparison_exp?> = Optional.Absent,
  val tos_accept_timestamp: Optional<com.vellazo.type.Timestamptz_comparison_exp?> =
      Optional.Absent,
  val transactions: Optional<com.vellazo.type.Transactions_bool_exp?> = Optional.Absent,
  val transactions_aggregate: Optional<com.vellazo.type.Transactions_aggregate_bool_exp?> =
      Optional.Absent,
  val updated_at: Optional<com.vellazo.type.Timestamptz_comparison_exp?> = Optional.Absent,
  val user_devices: Optional<com.vellazo.type.Users_devices_bool_exp?> = Optional.Absent,
  val user_devices_aggregate: Optional<com.vellazo.type.Users_devices_aggregate_bool_exp?> =
      Optional.Absent,
  val user_orphaned_account_recovery_type: Optional<com.vellazo.type.Orphaned_account_recovery_type_enum_comparison_exp?> =
      Optional.Absent,
  val user_settings: Optional<com.vellazo.type.Users_settings_bool_exp?> = Optional.Absent,
  val user_settings_aggregate: Optional<com.vellazo.type.Users_settings_aggregate_bool_exp?> =
      Optional.Absent,
  val username: Optional<com.vellazo.type.Citext_comparison_exp?> = Optional.Absent,
  val withdrawable_balance: Optional<com.vellazo.type.Numeric_comparison_exp?> = Optional.Absent,
  val zip: Optional<com.vellazo.type.String_comparison_exp?> = Optional.Absent,
)
