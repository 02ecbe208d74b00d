/*
 * Lists the tag-group columns that an update may name, each backed by its GraphQL spelling, with
 * UNKNOWN__ standing for values outside that set.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

@Suppress("NAME_SHADOWING")
enum class tenant_tag_groups_update_column(val rawValue: String) {
    /**
     * column name
     */
    created_at("created_at"),

    /**
     * column name
     */
    field_type("field_type"),

    /**
     * column name
     */
    id("id"),

    /**
     * column name
     */
    label("label"),

    /**
     * column name
     */
    tenant_id("tenant_id"),

    /**
     * column name
     */
    updated_at("updated_at"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * The schema list carries the six column names in declaration order and leaves out
         * UNKNOWN__, so it matches knownValues() one for one.
         */
        val type = EnumType(
            name = "tenant_tag_groups_update_column",
            values = listOf(
                        "created_at",
                    "field_type",
                    "id",
                    "label",
                    "tenant_id",
                    "updated_at"
                    )
        )

        /**
         * Drops UNKNOWN__ from values(), leaving six constants.
         */
        fun knownValues() = tenant_tag_groups_update_column.values().filterNot { it == UNKNOWN__ }.toTypedArray()
    }
}
