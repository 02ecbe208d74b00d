/*
 * Lists the tenant columns that an update may name, mapping each constant to its GraphQL string,
 * with UNKNOWN__ for strings outside the thirteen known names. The companion gives tolerant
 * lookup, the schema description and the known constants, and all three must list the same
 * columns.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

@Suppress("NAME_SHADOWING")
enum class tenant_update_column(val rawValue: String) {
    /**
     * column name
     */
    active("active"),

    /**
     * column name
     */
    area_code("area_code"),

    /**
     * column name
     */
    aurora_api_key("aurora_api_key"),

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
    name_("name"),

    /**
     * column name
     */
    notification_icon_url("notification_icon_url"),

    /**
     * column name
     */
    nuvei_merchant_id("nuvei_merchant_id"),

    /**
     * column name
     */
    nuvei_secret_key("nuvei_secret_key"),

    /**
     * column name
     */
    nuvei_site_id("nuvei_site_id"),

    /**
     * column name
     */
    parent_tenant_id("parent_tenant_id"),

    /**
     * column name
     */
    pinpoint_project_key("pinpoint_project_key"),

    /**
     * column name
     */
    updated_at("updated_at"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Matching goes by rawValue, not by the Kotlin name, so safeValueOf("name") returns name_
         * while safeValueOf("name_") returns UNKNOWN__, since name_ is the only constant whose
         * Kotlin name differs from its rawValue.
         */
        fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__

        val type = EnumType(
            name = "tenant_update_column",
            values = listOf(
                        "active",
                    "area_code",
                    "aurora_api_key",
                    "created_at",
                    "id",
                    "name",
                    "notification_icon_url",
                    "nuvei_merchant_id",
                    "nuvei_secret_key",
                    "nuvei_site_id",
                    "parent_tenant_id",
                    "pinpoint_project_key",
                    "updated_at"
                    )
        )

        /**
         * Yields the thirteen column constants, whose order matches the type list.
         */
        fun knownValues() = tenant_update_column.values().filterNot { it == UNKNOWN__ }.toTypedArray()
    }
}
