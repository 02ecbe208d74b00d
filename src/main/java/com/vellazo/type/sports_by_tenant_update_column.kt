/*
 * Maps the raw update-column names for sports_by_tenant to enum constants, with UNKNOWN__ as the
 * fallback for any string it does not recognize; the companion's type and knownValues list only
 * the two real columns.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class sports_by_tenant_update_column(val rawValue: String) {
    sport_id("sport_id"),
    tenant_id("tenant_id"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            "sports_by_tenant_update_column", listOf(
                "sport_id",
                "tenant_id"
            )
        )

        /**
         * Matching is exact and case-sensitive, so "Sport_ID" returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): sports_by_tenant_update_column =
            values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * an array of all defined enum values
         * @return Array<com.vellazo.type.sports_by_tenant_update_column>
         */
        fun knownValues(): Array<sports_by_tenant_update_column> =
            arrayOf(
                sports_by_tenant_update_column.sport_id,
                sports_by_tenant_update_column.tenant_id
            )
    }
}
