/*
 * Maps the column names of a GraphQL enum to Kotlin constants, with UNKNOWN__ catching any string
 * the client does not know. Lookups go through safeValueOf, the schema description sits in type,
 * and knownValues gives the constants that can be listed.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

@Suppress("NAME_SHADOWING")
enum class tenant_reward_code_pool_update_column(val rawValue: String) {
    /**
     * column name
     */
    assigned_at("assigned_at"),

    /**
     * column name
     */
    catalog_reward_id("catalog_reward_id"),

    /**
     * column name
     */
    claim_url("claim_url"),

    /**
     * column name
     */
    code("code"),

    /**
     * column name
     */
    created_at("created_at"),

    /**
     * column name
     */
    id("id"),

    /**
     * column name
     */
    tenant_id("tenant_id"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Scans the constants in order and matches rawValue exactly, so "Code" returns UNKNOWN__
         * rather than throwing as valueOf would.
         */
        fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__

        val type = EnumType(
            name = "tenant_reward_code_pool_update_column",
            values = listOf(
                        "assigned_at",
                    "catalog_reward_id",
                    "claim_url",
                    "code",
                    "created_at",
                    "id",
                    "tenant_id"
                    )
        )

        fun knownValues() = tenant_reward_code_pool_update_column.values().filterNot { it == UNKNOWN__ }.toTypedArray()
    }
}
