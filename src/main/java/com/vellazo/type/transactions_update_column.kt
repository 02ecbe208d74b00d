/*
 * Names each column of the transactions table that an update may target, with the exact string
 * held in rawValue. type, safeValueOf and knownValues all rest on the same twenty-three columns,
 * the same set the select-column enum declares, and any other string maps to UNKNOWN__.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * update columns of table "transactions"
 */
enum class transactions_update_column(val rawValue: String) {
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
     * Declared as type_ with rawValue "type"; code that needs the wire string must read rawValue,
     * because name gives "type_".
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
        val type: EnumType = EnumType("transactions_update_column", listOf("amount", "contest_id", "contest_irl_id", "created_at", "failure_reason", "fee", "games_matchup_id", "id", "idempotency_key", "ip_address", "location", "lucra_bucks", "matchup_id", "method", "owner_id", "parent_id", "payment_id", "sports_matchup_id", "status", "type", "updated_at", "user_location", "winner_fee"))

        /**
         * Matches rawValue exactly and case-sensitively; for example, "Status" finds nothing and
         * returns UNKNOWN__ rather than status.
         */
        fun safeValueOf(rawValue: String): transactions_update_column {
          for (safeEnumValue in values()) {
            if (safeEnumValue.rawValue == rawValue) return safeEnumValue
          }
          return UNKNOWN__
        }

        /**
         * UNKNOWN__ is left out, so adding a column means updating this array and the type list
         * together.
         */
        fun knownValues(): Array<transactions_update_column> {
          return arrayOf(amount, contest_id, contest_irl_id, created_at, failure_reason, fee, games_matchup_id, id, idempotency_key, ip_address, location, lucra_bucks, matchup_id, method, owner_id, parent_id, payment_id, sports_matchup_id, status, type_, updated_at, user_location, winner_fee)
        }
    }
}
