/*
 * Serializes a user-record insert input into the JSON variables of a GraphQL request through
 * Apollo's adapter API. Only toJson does any work. It walks a fixed, alphabetical list of 35
 * fields. For each field whose Optional is Present, it writes the key and then the value, using a
 * scalar adapter or, for the one nested input, that input's own adapter. An Absent field and a
 * Present(null) field differ in the output: the first is left out entirely, the second is written
 * as null. The object's braces are not written here; the caller, normally an obj() wrapper, opens
 * and closes the object around these keys.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Users_private_insert_input

@Suppress(
  "warnings",
)
/**
 * Stateless singleton: it has no fields, so the one instance is shared by every caller and keeps
 * nothing between calls.
 */
public object Users_private_insert_input_InputAdapter : Adapter<Users_private_insert_input> {
  /**
   * Input objects only travel from client to server, so reading one back is treated as misuse. It
   * fails at once with IllegalStateException instead of returning a partial object.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Users_private_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  public override
      /**
       * Writes name/value pairs into an object that the caller has already begun; obj() arranges
       * this. Example: city = Present(null), first_name = Present("A"), everything else Absent.
       * The output is the pairs "city": null and "first_name": "A", in that order, and nothing
       * else.
       */
      fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Users_private_insert_input,
  ) {
    // Every field follows the same pattern. The is-Present check decides whether the key is
    // written at all. present() then unwraps the Optional, so the inner adapter receives the raw
    // value, which may be null.
    if (value.account_status is Optional.Present) {
      writer.name("account_status")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.account_status)
    }
    if (value.account_status_reason is Optional.Present) {
      writer.name("account_status_reason")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.account_status_reason)
    }
    if (value.account_status_type_fk is Optional.Present) {
      writer.name("account_status_type_fk")
      // The nested input is written by its own adapter. obj() supplies the braces around the keys
      // that adapter writes, nullable() lets Present(null) come out as JSON null, and present()
      // unwraps the Optional.
      Account_status_types_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.account_status_type_fk)
    }
    if (value.address is Optional.Present) {
      writer.name("address")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.address)
    }
    if (value.address_cont is Optional.Present) {
      writer.name("address_cont")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.address_cont)
    }
    if (value.aeropay_provider_id is Optional.Present) {
      writer.name("aeropay_provider_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.aeropay_provider_id)
    }
    // NullableAnyAdapter is used for fields typed as Any?, so whatever object the caller stored is
    // written according to its runtime type, with no conversion done in this method.
    if (value.balance is Optional.Present) {
      writer.name("balance")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.balance)
    }
    if (value.city is Optional.Present) {
      writer.name("city")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.city)
    }
    if (value.email is Optional.Present) {
      writer.name("email")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.email)
    }
    if (value.first_name is Optional.Present) {
      writer.name("first_name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.first_name)
    }
    if (value.global_id is Optional.Present) {
      writer.name("global_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.global_id)
    }
    // Booleans go through NullableBooleanAdapter, so Present(true) writes true and Present(null)
    // writes null.
    if (value.has_dob is Optional.Present) {
      writer.name("has_dob")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.has_dob)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.kyc_failure_code is Optional.Present) {
      writer.name("kyc_failure_code")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.kyc_failure_code)
    }
    if (value.last_name is Optional.Present) {
      writer.name("last_name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.last_name)
    }
    if (value.location_id is Optional.Present) {
      writer.name("location_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.location_id)
    }
    if (value.loyalty_points is Optional.Present) {
      writer.name("loyalty_points")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.loyalty_points)
    }
    if (value.lucra_bucks_balance is Optional.Present) {
      writer.name("lucra_bucks_balance")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.lucra_bucks_balance)
    }
    if (value.metadata is Optional.Present) {
      writer.name("metadata")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.metadata)
    }
    // The five notify_ flags are independent: each is checked and written on its own, so setting
    // one says nothing about the others.
    if (value.notify_contest_accepted is Optional.Present) {
      writer.name("notify_contest_accepted")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.notify_contest_accepted)
    }
    if (value.notify_contest_cancel is Optional.Present) {
      writer.name("notify_contest_cancel")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.notify_contest_cancel)
    }
    if (value.notify_contest_outcome is Optional.Present) {
      writer.name("notify_contest_outcome")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.notify_contest_outcome)
    }
    if (value.notify_funds is Optional.Present) {
      writer.name("notify_funds")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.notify_funds)
    }
    if (value.notify_message is Optional.Present) {
      writer.name("notify_message")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.notify_message)
    }
    if (value.online_status is Optional.Present) {
      writer.name("online_status")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.online_status)
    }
    if (value.phone_number is Optional.Present) {
      writer.name("phone_number")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.phone_number)
    }
    if (value.phone_number_verified is Optional.Present) {
      writer.name("phone_number_verified")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.phone_number_verified)
    }
    if (value.referral_bonus_eligible is Optional.Present) {
      writer.name("referral_bonus_eligible")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.referral_bonus_eligible)
    }
    if (value.service_fee_rate is Optional.Present) {
      writer.name("service_fee_rate")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.service_fee_rate)
    }
    if (value.state is Optional.Present) {
      writer.name("state")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.state)
    }
    if (value.tax_info_collected is Optional.Present) {
      writer.name("tax_info_collected")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.tax_info_collected)
    }
    if (value.tenant_id is Optional.Present) {
      writer.name("tenant_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.tenant_id)
    }
    if (value.tos_accept_timestamp is Optional.Present) {
      writer.name("tos_accept_timestamp")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.tos_accept_timestamp)
    }
    if (value.username is Optional.Present) {
      writer.name("username")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.username)
    }
    // Because all 35 checks are independent, a call writes between zero and 35 keys. With every
    // field Absent nothing is written here, and the caller's braces enclose an empty object.
    if (value.zip is Optional.Present) {
      writer.name("zip")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.zip)
    }
  }
}
