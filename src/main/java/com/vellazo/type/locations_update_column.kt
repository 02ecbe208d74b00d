/*
 * Lists fourteen locations columns as enum constants, each mapped to its raw string. The entries,
 * the string list in type and knownValues name the same fourteen columns in the same order, and
 * both lists leave out UNKNOWN__, so adding a column means updating all three places.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

@Suppress("NAME_SHADOWING", "SpellCheckingInspection")
enum class locations_update_column(val rawValue: String) {
    /**
     * column name
     */
    city("city"),
    /**
     * column name
     */
    coordinates("coordinates"),
    /**
     * column name
     */
    country("country"),
    /**
     * column name
     */
    created_at("created_at"),
    /**
     * column name
     */
    deleted_at("deleted_at"),
    /**
     * column name
     */
    display_name("display_name"),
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
    postal_code("postal_code"),
    /**
     * column name
     */
    state("state"),
    /**
     * column name
     */
    street_address("street_address"),
    /**
     * column name
     */
    tenant_id("tenant_id"),
    /**
     * column name
     */
    unit("unit"),
    /**
     * column name
     */
    updated_at("updated_at"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Holds the schema name plus fourteen raw strings; "name" here corresponds to the entry
         * name_, not to a Kotlin identifier of that spelling.
         */
        val type: EnumType = EnumType(
            "locations_update_column",
            listOf("city", "coordinates", "country", "created_at", "deleted_at", "display_name", "id", "name", "postal_code", "state", "street_address", "tenant_id", "unit", "updated_at")
        )

        /**
         * Resolves by rawValue: "street_address" gives street_address, "name" gives name_, and an
         * unlisted string such as "zip" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): locations_update_column {
            var result = values().find { it.rawValue == rawValue }
            if (result == null) {
                result = UNKNOWN__
            }
            return result
        }

        fun knownValues(): Array<locations_update_column> = arrayOf(
            city,
            coordinates,
            country,
            created_at,
            deleted_at,
            display_name,
            id,
            name_,
            postal_code,
            state,
            street_address,
            tenant_id,
            unit,
            updated_at
        )
    }
}
