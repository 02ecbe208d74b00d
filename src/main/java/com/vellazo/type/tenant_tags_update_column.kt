/*
 * Mirrors the select enum for tags but names the columns an update may set; the two hold the same
 * six names, yet they are separate types and must be edited separately.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

@Suppress("NAME_SHADOWING")
enum class tenant_tags_update_column(val rawValue: String) {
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
    /**
     * UNKNOWN__ is left out of the type list and of knownValues, yet safeValueOf("UNKNOWN__")
     * still returns it because its rawValue matches.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__

        val type = EnumType(
            name = "tenant_tags_update_column",
            values = listOf(
                        "created_at",
                    "display_order",
                    "id",
                    "tenant_id",
                    "tenant_tag_group_id",
                    "value"
                    )
        )

        fun knownValues() = tenant_tags_update_column.values().filterNot { it == UNKNOWN__ }.toTypedArray()
    }
}
