/*
 * Converts the JSON response of the UpdateUserProfile mutation to and from nested
 * UpdateUserProfileMutation objects, with one adapter for each level of nesting. Data reads the
 * top-level object and passes the update_users_action object to Update_users_action. That adapter
 * passes returning to Returning, which passes private to Private. Each step delegates through
 * obj(), which handles the nested object's braces, and adds nullable() where the field may be
 * null. Every fromJson loops on reader.selectName against its RESPONSE_NAMES list and builds the
 * model once the loop breaks, and every toJson writes the same keys in list order. The adapters
 * hold no state apart from their constant name lists.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.UpdateUserProfileMutation

@Suppress("RemoveExplicitTypeArguments", "UnusedImport")
object UpdateUserProfileMutation_ResponseAdapter {
    object Data: Adapter<UpdateUserProfileMutation.Data> {
        /**
         * The position of a name in this list is the number that the matching when branch in
         * fromJson tests for, so the entries and the branches must be kept in the same order.
         */
        val RESPONSE_NAMES = listOf("update_users_action")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserProfileMutation.Data {
            // It starts as null, so if the key never appears the model is still built, with a null
            // update_users_action.
            var update_users_action: UpdateUserProfileMutation.Update_users_action? = null
            // Each pass asks selectName for the next key of the current object, and any result
            // that is not a listed index ends the loop with whatever fields have been read so far.
            // If a key is repeated in the JSON, it is read again and the last value wins.
            while (true)  {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() lets Update_users_action read inside the nested object's braces, and
                    // nullable() turns a JSON null into a null field instead of an error.
                    0 -> update_users_action = Update_users_action.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return UpdateUserProfileMutation.Data(
                    update_users_action = update_users_action
            )
        }

        /**
         * It writes only the key and its value, with no beginObject or endObject, so whoever calls
         * it must already have opened the surrounding object, as obj() does for the nested
         * adapters.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserProfileMutation.Data) {
            writer.name("update_users_action")
            Update_users_action.obj().nullable().toJson(writer, customScalarAdapters, value.update_users_action)
        }
    }

    object Update_users_action: Adapter<UpdateUserProfileMutation.Update_users_action> {
        /**
         * __typename is index 0 and returning is index 1, matching the two branches in fromJson.
         */
        val RESPONSE_NAMES = listOf("__typename", "returning")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserProfileMutation.Update_users_action {
            var __typename: String? = null
            var returning: UpdateUserProfileMutation.Returning? = null
            while (true)  {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // This uses the non-null StringAdapter, so a JSON null for __typename fails
                    // here instead of giving null.
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Returning.obj() is not wrapped in nullable(), so a null returning value is
                    // not accepted.
                    1 -> returning = Returning.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The !! checks throw a NullPointerException if either key never appeared in the
            // object, so both keys must be present for the result to be built.
            return UpdateUserProfileMutation.Update_users_action(
                    __typename = __typename!!,
                    returning = returning!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserProfileMutation.Update_users_action) {
            // The output puts __typename first, then returning, the same order as RESPONSE_NAMES.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("returning")
            Returning.obj().toJson(writer, customScalarAdapters, value.returning)
        }
    }

    object Returning: Adapter<UpdateUserProfileMutation.Returning> {
        /**
         * There are five keys, at indices 0 to 4. Only avatar_url is read as a string, while
         * email, loyalty_points and username are read as untyped Any? values.
         */
        val RESPONSE_NAMES = listOf("avatar_url", "email", "loyalty_points", "username", "private")

        /**
         * All five fields are optional and there is no !! check, so an empty object {} gives a
         * Returning whose fields are all null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserProfileMutation.Returning {
            var avatar_url: String? = null
            var email: Any? = null
            var loyalty_points: Any? = null
            var username: Any? = null
            var private: UpdateUserProfileMutation.Private? = null
            while (true)  {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> avatar_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // NullableAnyAdapter returns the JSON value as it was read, with no type
                    // check, so code that uses email has to cast it itself.
                    1 -> email = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    2 -> loyalty_points = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    3 -> username = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    // Private.obj().nullable() means a JSON null for private gives a null field,
                    // not an error.
                    4 -> private = Private.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return UpdateUserProfileMutation.Returning(
                    avatar_url = avatar_url,
                    email = email,
                    loyalty_points = loyalty_points,
                    username = username,
                    private = private
            )
        }

        /**
         * Every key is written, including those whose value is null, so the output always has all
         * five keys in list order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserProfileMutation.Returning) {
            writer.name("avatar_url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar_url)
            writer.name("email")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.email)
            writer.name("loyalty_points")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.loyalty_points)
            writer.name("username")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.username)
            writer.name("private")
            Private.obj().nullable().toJson(writer, customScalarAdapters, value.private)
        }
    }

    object Private: Adapter<UpdateUserProfileMutation.Private> {
        /**
         * There are twenty keys, at indices 0 to 19. For example, zip is the nineteenth entry, so
         * it has index 18 and is matched by the 18 branch below. Adding or reordering a name means
         * renumbering the when branches to match.
         */
        val RESPONSE_NAMES = listOf("account_status", "address", "address_cont", "balance", "city", "email", "first_name", "global_id", "id", "kyc_failure_code", "last_name", "loyalty_points", "phone_number", "referral_bonus_eligible", "state", "tax_info_collected", "tos_accept_timestamp", "username", "zip", "metadata")

        /**
         * As in Returning, every field is nullable and none is required, so a missing key simply
         * leaves its field null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserProfileMutation.Private {
            var account_status: String? = null
            var address: String? = null
            var address_cont: String? = null
            var balance: Any? = null
            var city: String? = null
            var email: Any? = null
            var first_name: String? = null
            var global_id: Any? = null
            var id: Any? = null
            var kyc_failure_code: String? = null
            var last_name: String? = null
            var loyalty_points: Any? = null
            var phone_number: String? = null
            // Only referral_bonus_eligible and tax_info_collected are read with
            // NullableBooleanAdapter, so they hold Boolean values rather than raw Any? values.
            var referral_bonus_eligible: Boolean? = null
            var state: String? = null
            var tax_info_collected: Boolean? = null
            var tos_accept_timestamp: Any? = null
            var username: Any? = null
            var zip: String? = null
            var metadata: Any? = null
            while (true)  {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> account_status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> address_cont = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Eight fields go through NullableAnyAdapter and keep the raw JSON value:
                    // balance, email, global_id, id, loyalty_points, tos_accept_timestamp,
                    // username and metadata.
                    3 -> balance = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    4 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> email = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    6 -> first_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> global_id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    8 -> id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    9 -> kyc_failure_code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    10 -> last_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    11 -> loyalty_points = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    12 -> phone_number = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    13 -> referral_bonus_eligible = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    14 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    15 -> tax_info_collected = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    16 -> tos_accept_timestamp = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    17 -> username = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    18 -> zip = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    19 -> metadata = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return UpdateUserProfileMutation.Private(
                    account_status = account_status,
                    address = address,
                    address_cont = address_cont,
                    balance = balance,
                    city = city,
                    email = email,
                    first_name = first_name,
                    global_id = global_id,
                    id = id,
                    kyc_failure_code = kyc_failure_code,
                    last_name = last_name,
                    loyalty_points = loyalty_points,
                    phone_number = phone_number,
                    referral_bonus_eligible = referral_bonus_eligible,
                    state = state,
                    tax_info_collected = tax_info_collected,
                    tos_accept_timestamp = tos_accept_timestamp,
                    username = username,
                    zip = zip,
                    metadata = metadata
            )
        }

        /**
         * All twenty keys are written in RESPONSE_NAMES order, including null values, each through
         * the same adapter kind that fromJson uses to read it.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserProfileMutation.Private) {
            writer.name("account_status")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.account_status)
            writer.name("address")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.address)
            writer.name("address_cont")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.address_cont)
            writer.name("balance")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.balance)
            writer.name("city")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
            writer.name("email")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.email)
            writer.name("first_name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.first_name)
            writer.name("global_id")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.global_id)
            writer.name("id")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("kyc_failure_code")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.kyc_failure_code)
            writer.name("last_name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.last_name)
            writer.name("loyalty_points")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.loyalty_points)
            writer.name("phone_number")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone_number)
            writer.name("referral_bonus_eligible")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.referral_bonus_eligible)
            writer.name("state")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
            writer.name("tax_info_collected")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.tax_info_collected)
            writer.name("tos_accept_timestamp")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.tos_accept_timestamp)
            writer.name("username")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.username)
            writer.name("zip")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.zip)
            writer.name("metadata")
            // metadata is last here and also last in RESPONSE_NAMES, at index 19.
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.metadata)
        }
    }
}
