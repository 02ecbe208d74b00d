/*
 * Converts PrivateUser values to and from JSON for Apollo response handling. fromJson walks the
 * keys of the current JSON object and matches each one against RESPONSE_NAMES. It decodes the
 * value with a nullable adapter picked for that field's type, then builds the data class. toJson
 * writes every field back as a name followed by its value, in the same order as RESPONSE_NAMES. A
 * key's index in RESPONSE_NAMES is what links it to a field, so the list and the when branches in
 * fromJson must change together.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.fragment.PrivateUser as PrivateUser_

/**
 * This object only groups the adapter. The inner object shares the fragment's name, which is why
 * the data class is imported as PrivateUser_.
 */
object PrivateUserImpl_ResponseAdapter {
object PrivateUser : Adapter<PrivateUser_> {
  /**
   * Order matters here: selectName returns the position of the matched key in this list, and the
   * when branches use those positions. For example, "city" sits at index 9, so it sets city.
   */
  val RESPONSE_NAMES = listOf<String>(
    "email", 
    "balance", 
    "referral_bonus_eligible", 
    "tos_accept_timestamp", 
    "has_dob", 
    "global_id", 
    "last_name", 
    "address", 
    "address_cont", 
    "city", 
    "state", 
    "zip", 
    "phone_number", 
    "first_name", 
    "account_status", 
    "kyc_failure_code", 
    "tax_info_collected", 
    "metadata"
  )
  /**
   * Keys can arrive in any order. A field whose key never appears stays null, and a key that
   * appears twice overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrivateUser_ {
    var email: kotlin.Any? = null
    var balance: kotlin.Any? = null
    var referral_bonus_eligible: kotlin.Boolean? = null
    var tos_accept_timestamp: kotlin.Any? = null
    var has_dob: kotlin.Boolean? = null
    var global_id: kotlin.Any? = null
    var last_name: kotlin.String? = null
    var address: kotlin.String? = null
    var address_cont: kotlin.String? = null
    var city: kotlin.String? = null
    var state: kotlin.String? = null
    var zip: kotlin.String? = null
    var phone_number: kotlin.String? = null
    var first_name: kotlin.String? = null
    var account_status: kotlin.String? = null
    var kyc_failure_code: kotlin.String? = null
    var tax_info_collected: kotlin.Boolean? = null
    var metadata: kotlin.Any? = null
    // The loop ends at the first selectName result outside 0..17, which the else branch turns into
    // a break. Any field not read by then keeps its null default.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Any-typed scalars go through NullableAnyAdapter, so email and balance come back as
        // whatever Kotlin value the JSON token maps to, or null.
        0 -> email = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> balance = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        2 -> referral_bonus_eligible = NullableBooleanAdapter.fromJson(reader,
            customScalarAdapters)
        3 -> tos_accept_timestamp = NullableAnyAdapter.fromJson(reader,
            customScalarAdapters)
        4 -> has_dob = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        5 -> global_id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        6 -> last_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        7 -> address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        8 -> address_cont = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        9 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        10 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        11 -> zip = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        12 -> phone_number = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        13 -> first_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        14 -> account_status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        15 -> kyc_failure_code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        16 -> tax_info_collected = NullableBooleanAdapter.fromJson(reader,
            customScalarAdapters)
        17 -> metadata = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No field is required, so an empty object yields a PrivateUser with all eighteen fields null.
    return PrivateUser_(
      email = email,
      balance = balance,
      referral_bonus_eligible = referral_bonus_eligible,
      tos_accept_timestamp = tos_accept_timestamp,
      has_dob = has_dob,
      global_id = global_id,
      last_name = last_name,
      address = address,
      address_cont = address_cont,
      city = city,
      state = state,
      zip = zip,
      phone_number = phone_number,
      first_name = first_name,
      account_status = account_status,
      kyc_failure_code = kyc_failure_code,
      tax_info_collected = tax_info_collected,
      metadata = metadata
    )
  }

  /**
   * This writes name/value pairs only and never opens or closes the surrounding object. Null
   * fields are written as explicit JSON nulls rather than left out.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PrivateUser_
  ) {
    writer.name("email")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("balance")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.balance)
    writer.name("referral_bonus_eligible")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters,
        value.referral_bonus_eligible)
    writer.name("tos_accept_timestamp")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.tos_accept_timestamp)
    writer.name("has_dob")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.has_dob)
    writer.name("global_id")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.global_id)
    writer.name("last_name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.last_name)
    writer.name("address")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.address)
    writer.name("address_cont")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.address_cont)
    writer.name("city")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
    writer.name("state")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
    writer.name("zip")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.zip)
    writer.name("phone_number")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone_number)
    writer.name("first_name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.first_name)
    writer.name("account_status")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.account_status)
    writer.name("kyc_failure_code")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.kyc_failure_code)
    writer.name("tax_info_collected")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.tax_info_collected)
    // metadata is written last, matching its final place in RESPONSE_NAMES, so the output key
    // order mirrors the read list.
    writer.name("metadata")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.metadata)
  }
}
}
