/*
 * Names each selectable column of the transactions table as a constant whose rawValue is the exact
 * column string. The companion's type list, safeValueOf and knownValues cover the same
 * twenty-three columns, and safeValueOf returns UNKNOWN__ for strings that match none.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * select columns of table "transactions"
 */
enum class transactions_select_column(val rawValue: String) {
    amount("amount"),
    contest_id("contest_id"),
    contest_irl_id("contest_irl_id"),
    created_at("created_at"),
    failure_reason("failure_reason"),
    fee("fee"),
    games_matchup_id("games_matchup_id"),
    id("id"),
    idempotency_key("idempotency_key"),
    ip_address("ip_address"),
    location("location"),
    lucra_bucks("lucra_bucks"),
    matchup_id("matchup_id"),
    method("method"),
    owner_id("owner_id"),
    parent_id("parent_id"),
    payment_id("payment_id"),
    sports_matchup_id("sports_matchup_id"),
    status("status"),
    /**
     * The constant is named type_ while its rawValue is "type"; lookups use rawValue, so
     * safeValueOf("type") gives type_ and safeValueOf("type_") gives UNKNOWN__.
     */
    type_("type"),
    updated_at("updated_at"),
    user_location("user_location"),
    winner_fee("winner_fee"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__")
;
    companion object {
        val type: EnumType = EnumType("transactions_select_column", listOf("amount", "contest_id", "contest_irl_id", "created_at", "failure_reason", "fee", "games_matchup_id", "id", "idempotency_key", "ip_address", "location", "lucra_bucks", "matchup_id", "method", "owner_id", "parent_id", "payment_id", "sports_matchup_id", "status", "type", "updated_at", "user_location", "winner_fee"))

        /**
         * Scans values() in declaration order, and the first rawValue equal to the input wins; the
         * rawValues are all distinct, so at most one can match.
         */
        fun safeValueOf(rawValue: String): transactions_select_column {
          for (safeEnumValue in values()) {
            if (safeEnumValue.rawValue == rawValue) return safeEnumValue
          }
          return UNKNOWN__
        }

        /**
         * Omits UNKNOWN__, so its 23 entries match type's list one to one.
         */
        fun knownValues(): Array<transactions_select_column> {
          return arrayOf(amount, contest_id, contest_irl_id, created_at, failure_reason, fee, games_matchup_id, id, idempotency_key, ip_address, location, lucra_bucks, matchup_id, method, owner_id, parent_id, payment_id, sports_matchup_id, status, type_, updated_at, user_location, winner_fee)
        }
    }
}
