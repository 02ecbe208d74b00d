/*
 * Maps the 35 selectable columns of the users table to constants carrying their exact raw strings,
 * with UNKNOWN__ catching names not listed here. The schema EnumType, safeValueOf and knownValues
 * all draw on this one set, so a column change must be made in the constant list, the type value
 * list and the knownValues array alike, each in the same order.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * select columns of table "users"
 */
enum class users_select_column(val rawValue: String) {
  address("address"),
  address_cont("address_cont"),
  aeropay_provider_id("aeropay_provider_id"),
  avatar_url("avatar_url"),
  balance("balance"),
  city("city"),
  created_at("created_at"),
  email("email"),
  first_name("first_name"),
  global_id("global_id"),
  id("id"),
  last_name("last_name"),
  location_id("location_id"),
  loyalty_points("loyalty_points"),
  lucra_bucks_balance("lucra_bucks_balance"),
  metadata("metadata"),
  notify_contest_accepted("notify_contest_accepted"),
  notify_contest_cancel("notify_contest_cancel"),
  notify_contest_outcome("notify_contest_outcome"),
  notify_funds("notify_funds"),
  notify_invite("notify_invite"),
  notify_message("notify_message"),
  online_status("online_status"),
  payment_provider_id("payment_provider_id"),
  phone_number("phone_number"),
  referral_bonus_eligible("referral_bonus_eligible"),
  service_fee_rate("service_fee_rate"),
  state("state"),
  tenant_id("tenant_id"),
  testing_overrides("testing_overrides"),
  tos_accept_timestamp("tos_accept_timestamp"),
  updated_at("updated_at"),
  user_orphaned_account_recovery_type("user_orphaned_account_recovery_type"),
  username("username"),
  zip("zip"),
  /**
   * UNKNOWN__ serves only as the fallback; it is absent from both the type list and knownValues.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * A string here that differs from the matching rawValue leaves the schema description and the
     * constants out of step.
     */
    val type: EnumType = EnumType(
      name = "users_select_column",
      values = listOf(
        "address", "address_cont", "aeropay_provider_id", "avatar_url", "balance", "city",
        "created_at", "email", "first_name", "global_id", "id", "last_name", "location_id",
        "loyalty_points", "lucra_bucks_balance", "metadata", "notify_contest_accepted",
        "notify_contest_cancel", "notify_contest_outcome", "notify_funds", "notify_invite",
        "notify_message", "online_status", "payment_provider_id", "phone_number",
        "referral_bonus_eligible", "service_fee_rate", "state", "tenant_id", "testing_overrides",
        "tos_accept_timestamp", "updated_at", "user_orphaned_account_recovery_type", "username",
        "zip"
      )
    )

    /**
     * Walks all 36 constants in declaration order comparing rawValue exactly: "username" matches
     * the 34th, whereas "userName" or any unlisted name ends with UNKNOWN__. values() copies the
     * constant array on every call, so each lookup allocates.
     */
    fun safeValueOf(rawValue: String): users_select_column = values().firstOrNull {
        it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Returns the same 35 constants in the same order as the type list, in a fresh array per call.
     */
    fun knownValues(): Array<users_select_column> = arrayOf(
      address,
      address_cont,
      aeropay_provider_id,
      avatar_url,
      balance,
      city,
      created_at,
      email,
      first_name,
      global_id,
      id,
      last_name,
      location_id,
      loyalty_points,
      lucra_bucks_balance,
      metadata,
      notify_contest_accepted,
      notify_contest_cancel,
      notify_contest_outcome,
      notify_funds,
      notify_invite,
      notify_message,
      online_status,
      payment_provider_id,
      phone_number,
      referral_bonus_eligible,
      service_fee_rate,
      state,
      tenant_id,
      testing_overrides,
      tos_accept_timestamp,
      updated_at,
      user_orphaned_account_recovery_type,
      username,
      zip
    )
  }
}
