/*
 * Builds a nested filter expression as an Apollo GraphQL input object, with one optional
 * comparison per column and nested expressions for the related user, its aggregate and the
 * account-status and verification-type records. Each field is an Apollo Optional, so a caller sets
 * only the conditions it needs and leaves the rest as Optional.Absent. The _and, _or and _not
 * fields hold further instances of this same class, so conditions nest to any depth: inner
 * expressions are built first and passed into outer ones. Instances are immutable, and copy()
 * derives a changed expression without altering the original.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * An Absent field is left out of the serialized input, while Optional.Present(null) sends an
 * explicit null, so the two are not interchangeable. For example, Users_global_bool_exp(_or =
 * Optional.Present(listOf(a, b))) wraps the two inner expressions a and b and leaves every other
 * field absent.
 */
data class Users_global_bool_exp(
  val _and: Optional<List<Users_global_bool_exp>?> = Optional.Absent,
  val _not: Optional<Users_global_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Users_global_bool_exp>?> = Optional.Absent,
  val acc_hash: Optional<String_comparison_exp?> = Optional.Absent,
  val account_status: Optional<Account_status_types_enum_comparison_exp?> = Optional.Absent,
  val account_status_reason: Optional<String_comparison_exp?> = Optional.Absent,
  val address: Optional<String_comparison_exp?> = Optional.Absent,
  val address_cont: Optional<String_comparison_exp?> = Optional.Absent,
  val age_range: Optional<String_comparison_exp?> = Optional.Absent,
  val city: Optional<String_comparison_exp?> = Optional.Absent,
  val created_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val data_sharing_opted_out_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val dob: Optional<String_comparison_exp?> = Optional.Absent,
  val first_name: Optional<String_comparison_exp?> = Optional.Absent,
  val global_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val has_dob: Optional<Boolean_comparison_exp?> = Optional.Absent,
  val kyc_failure_code: Optional<String_comparison_exp?> = Optional.Absent,
  val kyc_id: Optional<String_comparison_exp?> = Optional.Absent,
  val kyc_id_scan_okey: Optional<String_comparison_exp?> = Optional.Absent,
  val kyc_id_scan_token: Optional<String_comparison_exp?> = Optional.Absent,
  val kyc_manual_override_by_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val kyc_manual_override_date: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val kyc_manual_override_notes: Optional<String_comparison_exp?> = Optional.Absent,
  val kyc_verification_type: Optional<Kyc_verification_types_enum_comparison_exp?> = Optional.Absent,
  val kyc_verified_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val last_name: Optional<String_comparison_exp?> = Optional.Absent,
  val phone_number: Optional<String_comparison_exp?> = Optional.Absent,
  val phone_number_verified: Optional<Boolean_comparison_exp?> = Optional.Absent,
  val pre_suspend_account_status: Optional<String_comparison_exp?> = Optional.Absent,
  val state: Optional<String_comparison_exp?> = Optional.Absent,
  val tax_bandits_recipient_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val tax_info_collected: Optional<Boolean_comparison_exp?> = Optional.Absent,
  val tax_info_collected_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val updated_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val user: Optional<Users_bool_exp?> = Optional.Absent,
  val user_aggregate: Optional<Users_aggregate_bool_exp?> = Optional.Absent,
  val users_global_account_status_type: Optional<Account_status_types_bool_exp?> =
      Optional.Absent,
  val users_global_kyc_verification_type: Optional<Kyc_verification_types_bool_exp?> =
      Optional.Absent,
  val zip: Optional<String_comparison_exp?> = Optional.Absent
)
