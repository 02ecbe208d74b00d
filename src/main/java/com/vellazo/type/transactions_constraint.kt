/*
 * Names the unique and primary key constraints of the transactions table as constants whose
 * rawValue holds the exact GraphQL string.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * unique or primary key constraints on table "transactions"
 */
enum class transactions_constraint(val rawValue: String) {
    transactions_idempotency_key_key("transactions_idempotency_key_key"),
    transactions_owner_id_contest_id_key("transactions_owner_id_contest_id_key"),
    transactions_pkey("transactions_pkey"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__")
;
    companion object {
        /**
         * The list holds three names, matching knownValues; UNKNOWN__ is not part of the schema
         * type.
         */
        val type: EnumType = EnumType("transactions_constraint", listOf("transactions_idempotency_key_key", "transactions_owner_id_contest_id_key", "transactions_pkey"))

        /**
         * Any string outside the three names returns UNKNOWN__, so callers get a value rather than
         * an exception; "UNKNOWN__" itself matches that constant directly.
         */
        fun safeValueOf(rawValue: String): transactions_constraint {
          for (safeEnumValue in values()) {
            if (safeEnumValue.rawValue == rawValue) return safeEnumValue
          }
          return UNKNOWN__
        }

        fun knownValues(): Array<transactions_constraint> {
          return arrayOf(transactions_idempotency_key_key, transactions_owner_id_contest_id_key, transactions_pkey)
        }
    }
}
