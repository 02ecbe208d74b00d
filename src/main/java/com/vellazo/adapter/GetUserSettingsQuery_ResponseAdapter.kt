/*
 * Converts the JSON response of the user-settings query to and from GetUserSettingsQuery.Data.
 * Data reads the users_settings array by wrapping Users_setting in obj() and list(), so each array
 * element is handed to Users_setting as one object. Users_setting then fills its four fields
 * through the scalar and enum adapters. Each fromJson collects fields into nullable locals while
 * reader.selectName matches RESPONSE_NAMES, then builds the result. Each toJson writes the same
 * names back in RESPONSE_NAMES order.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.vellazo.GetUserSettingsQuery
import com.vellazo.type.adapter.users_settings_types_enum_ResponseAdapter
import com.vellazo.type.users_settings_types_enum

object GetUserSettingsQuery_ResponseAdapter {

    // region Data

    object Data : Adapter<GetUserSettingsQuery.Data> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetUserSettingsQuery.Data {
            // Stays null if the key never appears, so the !! below throws NullPointerException for
            // a response that lacks users_settings.
            var _users_settings: List<GetUserSettingsQuery.Users_setting>? = null
            while (true) {
                // The returned number is the position of the key in RESPONSE_NAMES, so that list
                // and these branch numbers must change together; any other result ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _users_settings = Users_setting.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return GetUserSettingsQuery.Data(
                users_settings = _users_settings!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetUserSettingsQuery.Data
        ) {
            writer.name("users_settings")
            Users_setting.obj().list()
                .toJson(writer, customScalarAdapters, value.users_settings)
        }

        val RESPONSE_NAMES: List<String> = listOf("users_settings")
    }
    // endregion

    // region Users_setting

    object Users_setting : Adapter<GetUserSettingsQuery.Users_setting> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetUserSettingsQuery.Users_setting {
            var __typename: String? = null
            var _name: users_settings_types_enum? = null
            var _value: String? = null
            // Read with NullableAnyAdapter and never asserted below, so a missing or JSON null
            // expiration_datetime yields null, while a missing __typename, name or value throws.
            var _expiration_datetime: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // name is decoded by the generated enum adapter rather than kept as a raw
                    // string.
                    1 -> _name = users_settings_types_enum_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _expiration_datetime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return GetUserSettingsQuery.Users_setting(
                __typename = __typename!!,
                name = _name!!,
                value = _value!!,
                expiration_datetime = _expiration_datetime
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetUserSettingsQuery.Users_setting
        ) {
            // Only names and values are written here; opening and closing the object is left to
            // the obj() wrapper that Data places around this adapter.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("name")
            users_settings_types_enum_ResponseAdapter.toJson(writer, customScalarAdapters, value.name)

            writer.name("value")
            StringAdapter.toJson(writer, customScalarAdapters, value.value)

            writer.name("expiration_datetime")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.expiration_datetime)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename", "name", "value", "expiration_datetime")
    }
    // endregion
}
