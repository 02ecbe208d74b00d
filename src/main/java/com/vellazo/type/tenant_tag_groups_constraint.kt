/*
 * Holds the single named key constraint for tag groups plus an UNKNOWN__ fallback, with lookup,
 * schema and listing helpers in the companion.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

@Suppress("NAME_SHADOWING")
enum class tenant_tag_groups_constraint(val rawValue: String) {
    /**
     * unique or primary key constraint
     */
    tenant_tag_groups_pkey("tenant_tag_groups_pkey"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Matching is exact on rawValue, and any other string yields UNKNOWN__ instead of an
         * exception.
         */
        fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__

        val type = EnumType(
            name = "tenant_tag_groups_constraint",
            values = listOf(
                        "tenant_tag_groups_pkey"
                    )
        )

        fun knownValues() = tenant_tag_groups_constraint.values().filterNot { it == UNKNOWN__ }.toTypedArray()
    }
}
