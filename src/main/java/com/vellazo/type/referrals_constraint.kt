/*
 * Names two constraint keys as enum constants and reads any unmatched string as UNKNOWN__.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class referrals_constraint(val rawValue: String) {
    referrals_pkey("referrals_pkey"),
    referrals_referred_user_id_key("referrals_referred_user_id_key"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            name = "referrals_constraint",
            values = listOf(
                "referrals_pkey",
                "referrals_referred_user_id_key"
            )
        )

        /**
         * The scan uses values(), so a constraint added to the enum but left out of the type list
         * and knownValues would still resolve here.
         */
        fun safeValueOf(rawValue: String): referrals_constraint = values().find { it.rawValue == rawValue } ?: UNKNOWN__
        fun knownValues(): Array<referrals_constraint> = arrayOf(
            referrals_pkey,
            referrals_referred_user_id_key
        )
    }
}
