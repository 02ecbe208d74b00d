/*
 * Represents the leagues_constraint enum, whose one known value is leagues_pkey; strings outside
 * it resolve to UNKNOWN__ through safeValueOf.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

@Suppress("NAME_SHADOWING", "SpellCheckingInspection")
enum class leagues_constraint(val rawValue: String) {
    /**
     * unique or primary key constraint
     */
    leagues_pkey("leagues_pkey"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            "leagues_constraint",
            listOf("leagues_pkey")
        )

        fun safeValueOf(rawValue: String): leagues_constraint {
            var result = values().find { it.rawValue == rawValue }
            if (result == null) {
                result = UNKNOWN__
            }
            return result
        }

        /**
         * Leaves out UNKNOWN__, so callers listing valid constraints get only leagues_pkey,
         * matching the list passed to EnumType above.
         */
        fun knownValues(): Array<leagues_constraint> = arrayOf(leagues_pkey)
    }
}
