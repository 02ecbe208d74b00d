/*
 * Lists the 35 users columns an update may set, each constant carrying its wire string in
 * rawValue. type hands those names to Apollo's EnumType, safeValueOf turns a server string back
 * into a constant and knownValues returns the list without UNKNOWN__. A column added to the
 * entries but not to type or knownValues is still found by safeValueOf yet missing from those two
 * lists.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * update columns of table "users"
 */
enum class users_update_column(
  val rawValue: String,
) {
  /**
   * Every entry here spells its constant and rawValue the same, so name and rawValue agree for all
   * 35.
   */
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
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    /**
     * Declares the schema enum name and the 35 accepted strings; UNKNOWN__ is absent because it is
     * not a schema value.
     */
    val type: EnumType = EnumType(
      "users_update_column",
      listOf("address", "address_cont", "aeropay_provider_id", "avatar_url",
          "balance", "city", "created_at", "email", "first_name", "global_id", "id", "last_name",
          "location_id", "loyalty_points", "lucra_bucks_balance", "metadata",
          "notify_contest_accepted", "notify_contest_cancel", "notify_contest_outcome",
          "notify_funds", "notify_invite", "notify_message", "online_status", "payment_provider_id",
          "phone_number", "referral_bonus_eligible", "service_fee_rate", "state", "tenant_id",
          "testing_overrides", "tos_accept_timestamp", "updated_at",
          "user_orphaned_account_recovery_type", "username", "zip")
    )

    /**
     * Checks each constant's rawValue in declaration order, at most 36 comparisons; the match is
     * exact and case-sensitive, so "Email" maps to UNKNOWN__. Passing "UNKNOWN__" itself also
     * returns UNKNOWN__, through a real match.
     */
    fun safeValueOf(rawValue: String): users_update_column = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * arrayOf builds a new array on each call, in entry order, so callers may change it without
     * affecting later calls.
     */
    fun knownValues(): Array<users_update_column> = arrayOf(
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
      zip,
    )
  }
}
