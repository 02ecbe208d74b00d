/*
 * Names the tenant tag columns a select may return, each constant carrying its GraphQL string,
 * with UNKNOWN__ for unrecognized input.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

@Suppress("NAME_SHADOWING")
enum class tenant_tags_select_column(val rawValue: String) {
    /**
     * column name
     */
    created_at("created_at"),

    /**
     * column name
     */
    display_order("display_order"),

    /**
     * column name
     */
    id("id"),

    /**
     * column name
     */
    tenant_id("tenant_id"),

    /**
     * column name
     */
    tenant_tag_group_id("tenant_tag_group_id"),

    /**
     * column name
     */
    `value`("value"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The constant value is written in backticks only for Kotlin; its rawValue is the plain
         * "value", which is what this lookup compares, so safeValueOf("value") returns that
         * constant.
         */
        fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__

        val type = EnumType(
            name = "tenant_tags_select_column",
            values = listOf(
                        "created_at",
                    "display_order",
                    "id",
                    "tenant_id",
                    "tenant_tag_group_id",
                    "value"
                    )
        )

        /**
         * Returns six constants, in declaration order.
         */
        fun knownValues() = tenant_tags_select_column.values().filterNot { it == UNKNOWN__ }.toTypedArray()
    }
}
