/*
 * Holds the field values for one insert input object passed as a variable to an Apollo GraphQL
 * operation, with every field optional so a caller sets only the ones it needs.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Each property defaults to Optional.Absent, which Apollo leaves out of the serialized input
 * entirely. Wrap a value in Optional.Present to send it, or use Optional.Present(null) to send an
 * explicit null, which the nullable inner types allow. Properties typed Any? get no type checking
 * from the compiler. The three properties typed with other insert-input classes carry nested
 * objects within the same insert. As a data class, copy can change one field while keeping the
 * rest.
 */
data class Users_global_insert_input(
  val acc_hash: Optional<String?> = Optional.Absent,
  val account_status: Optional<account_status_types_enum?> = Optional.Absent,
  val account_status_reason: Optional<String?> = Optional.Absent,
  val address: Optional<String?> = Optional.Absent,
  val address_cont: Optional<String?> = Optional.Absent,
  val age_range: Optional<String?> = Optional.Absent,
  val city: Optional<String?> = Optional.Absent,
  val created_at: Optional<Any?> = Optional.Absent,
  val data_sharing_opted_out_at: Optional<Any?> = Optional.Absent,
  val dob: Optional<String?> = Optional.Absent,
  val first_name: Optional<String?> = Optional.Absent,
  val global_id: Optional<Any?> = Optional.Absent,
  val kyc_failure_code: Optional<String?> = Optional.Absent,
  val kyc_id: Optional<String?> = Optional.Absent,
  val kyc_id_scan_okey: Optional<String?> = Optional.Absent,
  val kyc_id_scan_token: Optional<String?> = Optional.Absent,
  val kyc_manual_override_by_id: Optional<Any?> = Optional.Absent,
  val kyc_manual_override_date: Optional<Any?> = Optional.Absent,
  val kyc_manual_override_notes: Optional<String?> = Optional.Absent,
  val kyc_verification_type: Optional<kyc_verification_types_enum?> = Optional.Absent,
  val kyc_verified_at: Optional<Any?> = Optional.Absent,
  val last_name: Optional<String?> = Optional.Absent,
  val phone_number: Optional<String?> = Optional.Absent,
  val phone_number_verified: Optional<Boolean?> = Optional.Absent,
  val pre_suspend_account_status: Optional<String?> = Optional.Absent,
  val state: Optional<String?> = Optional.Absent,
  val tax_bandits_recipient_id: Optional<Any?> = Optional.Absent,
  val tax_info_collected: Optional<Boolean?> = Optional.Absent,
  val tax_info_collected_at: Optional<Any?> = Optional.Absent,
  val updated_at: Optional<Any?> = Optional.Absent,
  val user: Optional<Users_arr_rel_insert_input?> = Optional.Absent,
  val users_global_account_status_type: Optional<Account_status_types_obj_rel_insert_input?> =
      Optional.Absent,
  val users_global_kyc_verification_type: Optional<Kyc_verification_types_obj_rel_insert_input?> =
      Optional.Absent,
  val zip: Optional<String?> = Optional.Absent,
)
