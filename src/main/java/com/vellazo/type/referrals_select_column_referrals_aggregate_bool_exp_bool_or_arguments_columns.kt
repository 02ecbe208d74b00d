/*
 * Holds the same single column, sign_up_completed, as its bool_and counterpart, but as a separate
 * type. A value of one cannot be passed where the other is expected.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class referrals_select_column_referrals_aggregate_bool_exp_bool_or_arguments_columns(val rawValue: String) {
    sign_up_completed("sign_up_completed"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            name = "referrals_select_column_referrals_aggregate_bool_exp_bool_or_arguments_columns",
            values = listOf(
                "sign_up_completed"
            )
        )

        /**
         * Returns sign_up_completed only for that exact string and UNKNOWN__ for any other.
         */
        fun safeValueOf(rawValue: String): referrals_select_column_referrals_aggregate_bool_exp_bool_or_arguments_columns = values().find { it.rawValue == rawValue } ?: UNKNOWN__
        fun knownValues(): Array<referrals_select_column_referrals_aggregate_bool_exp_bool_or_arguments_columns> = arrayOf(sign_up_completed)
    }
}
