/*
 * Maps transaction type strings to Kotlin constants, with UNKNOWN__ returned for any string that
 * none of the five known rawValues matches.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class transaction_types_enum(val rawValue: String) {
    CONTEST("CONTEST"),
    DEPOSIT("DEPOSIT"),
    FREE_TO_PLAY_MATCHUP("FREE_TO_PLAY_MATCHUP"),
    MATCHUP("MATCHUP"),
    WITHDRAWAL("WITHDRAWAL"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__")
;
    companion object {
        val type: EnumType = EnumType("transaction_types_enum", listOf("CONTEST", "DEPOSIT", "FREE_TO_PLAY_MATCHUP", "MATCHUP", "WITHDRAWAL"))

        /**
         * Scans values() in order and compares rawValue exactly and case-sensitively; for example,
         * "matchup" yields UNKNOWN__, not MATCHUP.
         */
        fun safeValueOf(rawValue: String): transaction_types_enum {
          for (safeEnumValue in values()) {
            if (safeEnumValue.rawValue == rawValue) return safeEnumValue
          }
          return UNKNOWN__
        }

        /**
         * Holds the same five constants as type's list, without UNKNOWN__.
         */
        fun knownValues(): Array<transaction_types_enum> {
          return arrayOf(CONTEST, DEPOSIT, FREE_TO_PLAY_MATCHUP, MATCHUP, WITHDRAWAL)
        }
    }
}
