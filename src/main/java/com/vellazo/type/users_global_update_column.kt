/*
 * Lists the 31 updatable users_global columns as constants whose rawValue is the exact string for
 * each column, plus UNKNOWN__ for anything else. The companion exposes three views of the same
 * set: the schema EnumType, a string lookup that never throws, and the array of real constants.
 * All three follow declaration order and must be edited together when a column is added or
 * dropped, or lookups and the declared schema values will disagree.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * update columns of table "users_global"
 */
enum class users_global_update_column(val rawValue: String) {
  acc_hash("acc_hash"),
  account_status("account_status"),
  account_status_reason("account_status_reason"),
  address("address"),
  address_cont("address_cont"),
  age_range("age_range"),
  city("city"),
  created_at("created_at"),
  data_sharing_opted_out_at("data_sharing_opted_out_at"),
  dob("dob"),
  first_name("first_name"),
  global_id("global_id"),
  kyc_failure_code("kyc_failure_code"),
  kyc_id("kyc_id"),
  kyc_id_scan_okey("kyc_id_scan_okey"),
  kyc_id_scan_token("kyc_id_scan_token"),
  kyc_manual_override_by_id("kyc_manual_override_by_id"),
  kyc_manual_override_date("kyc_manual_override_date"),
  kyc_manual_override_notes("kyc_manual_override_notes"),
  kyc_verification_type("kyc_verification_type"),
  kyc_verified_at("kyc_verified_at"),
  last_name("last_name"),
  phone_number("phone_number"),
  phone_number_verified("phone_number_verified"),
  pre_suspend_account_status("pre_suspend_account_status"),
  state("state"),
  tax_bandits_recipient_id("tax_bandits_recipient_id"),
  tax_info_collected("tax_info_collected"),
  tax_info_collected_at("tax_info_collected_at"),
  updated_at("updated_at"),
  zip("zip"),
  /**
   * UNKNOWN__ is kept out of the type list and knownValues, so those two hold exactly the 31 real
   * columns.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Names and orders the schema values; each string must match a constant's rawValue character
     * for character.
     */
    val type: EnumType = EnumType(
      name = "users_global_update_column",
      values = listOf(
        "acc_hash", "account_status", "account_status_reason", "address", "address_cont",
        "age_range", "city", "created_at", "data_sharing_opted_out_at", "dob", "first_name",
        "global_id", "kyc_failure_code", "kyc_id", "kyc_id_scan_okey", "kyc_id_scan_token",
        "kyc_manual_override_by_id", "kyc_manual_override_date", "kyc_manual_override_notes",
        "kyc_verification_type", "kyc_verified_at", "last_name", "phone_number",
        "phone_number_verified", "pre_suspend_account_status", "state", "tax_bandits_recipient_id",
        "tax_info_collected", "tax_info_collected_at", "updated_at", "zip"
      )
    )

    /**
     * Linear, case-sensitive scan over 32 constants: "zip" is found at the 31st, while "Zip" scans
     * all 32 and falls back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): users_global_update_column = values().firstOrNull {
        it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Builds a new array on each call, so callers may change it without affecting later calls.
     */
    fun knownValues(): Array<users_global_update_column> = arrayOf(
      acc_hash,
      account_status,
      account_status_reason,
      address,
      address_cont,
      age_range,
      city,
      created_at,
      data_sharing_opted_out_at,
      dob,
      first_name,
      global_id,
      kyc_failure_code,
      kyc_id,
      kyc_id_scan_okey,
      kyc_id_scan_token,
      kyc_manual_override_by_id,
      kyc_manual_override_date,
      kyc_manual_override_notes,
      kyc_verification_type,
      kyc_verified_at,
      last_name,
      phone_number,
      phone_number_verified,
      pre_suspend_account_status,
      state,
      tax_bandits_recipient_id,
      tax_info_collected,
      tax_info_collected_at,
      updated_at,
      zip
    )
  }
}
