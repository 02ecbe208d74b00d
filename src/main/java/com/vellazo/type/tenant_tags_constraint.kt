/*
 * Holds the key constraint for tenant tags with an UNKNOWN__ fallback; safeValueOf, type and
 * knownValues mirror each other, so a new constraint must be added both to the constants and to
 * the type list.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

@Suppress("NAME_SHADOWING")
enum class tenant_tags_constraint(val rawValue: String) {
    /**
     * unique or primary key constraint
     */
    tenant_tags_pkey("tenant_tags_pkey"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__

        val type = EnumType(
            name = "tenant_tags_constraint",
            values = listOf(
                        "tenant_tags_pkey"
                    )
        )

        fun knownValues() = tenant_tags_constraint.values().filterNot { it == UNKNOWN__ }.toTypedArray()
    }
}
