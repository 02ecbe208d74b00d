/*
 * Serializes a Users_global_bool_exp filter into JSON by checking each field's Optional in turn
 * and writing a name and value only for fields that are Present, so unset fields produce no key at
 * all. Each value goes to the input adapter for its own type, wrapped with obj(), nullable() and
 * present(), plus list() for the _and and _or arrays. The _and, _not and _or fields route back
 * into this same object, so nested filters serialize by recursion. toJson writes only the
 * name/value pairs, and the surrounding braces come from the obj() wrapper, which is how this
 * adapter is used for its own nested values.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Users_global_bool_exp

/**
 * Writes [Users_global_bool_exp] input values as JSON, emitting only the fields that are present.
 * Reading is not supported for input types.
 */
public object Users_global_bool_exp_InputAdapter : Adapter<Users_global_bool_exp> {
  /**
   * Any attempt to read this type from JSON ends in an IllegalStateException, so it can only be
   * written into requests, never parsed from a response.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Users_global_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Keys come out in the fixed order of the checks below, not the order the fields were set. For
   * example, a value with only zip and city present produces "city" before "zip". Each name is
   * written only after its Present check, so no key is emitted without a value to follow it.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Users_global_bool_exp,
  ) {
    // A Present holding null still passes this check. Optional.Present(null) reaches nullable(),
    // which writes "_and": null, and that is different from leaving the key out entirely.
    if (value._and is Optional.Present) {
      writer.name("_and")
      // list() writes a JSON array, and each element goes through obj() around this same adapter.
      // So Present(listOf(a, b)) becomes "_and": [{a's fields}, {b's fields}], with each nested
      // filter recursing through toJson. present() unwraps the Optional, which the check above has
      // already confirmed is Present.
      Users_global_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }

    if (value._not is Optional.Present) {
      writer.name("_not")
      // Unlike _and and _or, _not holds a single nested filter, so there is no list() wrapper. The
      // value is written as one object, or as null.
      Users_global_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }

    if (value._or is Optional.Present) {
      writer.name("_or")
      // Same array shape as _and; the two differ only in the key name written.
      Users_global_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }

    if (value.acc_hash is Optional.Present) {
      writer.name("acc_hash")
      // Many string columns share String_comparison_exp_InputAdapter, so a change to that adapter
      // affects every field here that uses it.
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.acc_hash)
    }

    if (value.account_status is Optional.Present) {
      writer.name("account_status")
      Account_status_types_enum_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.account_status)
    }

    if (value.account_status_reason is Optional.Present) {
      writer.name("account_status_reason")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.account_status_reason)
    }

    if (value.address is Optional.Present) {
      writer.name("address")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.address)
    }

    if (value.address_cont is Optional.Present) {
      writer.name("address_cont")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.address_cont)
    }

    if (value.age_range is Optional.Present) {
      writer.name("age_range")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.age_range)
    }

    if (value.city is Optional.Present) {
      writer.name("city")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.city)
    }

    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      // customScalarAdapters is passed down unchanged to every nested adapter. Any scalar
      // conversion inside the comparison objects, such as those for timestamps, therefore uses the
      // same registry the caller supplied.
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.created_at)
    }

    if (value.data_sharing_opted_out_at is Optional.Present) {
      writer.name("data_sharing_opted_out_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.data_sharing_opted_out_at)
    }

    if (value.dob is Optional.Present) {
      writer.name("dob")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.dob)
    }

    if (value.first_name is Optional.Present) {
      writer.name("first_name")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.first_name)
    }

    if (value.global_id is Optional.Present) {
      writer.name("global_id")
      // UUID fields use Uuid_comparison_exp_InputAdapter. The same adapter also serves
      // kyc_manual_override_by_id and tax_bandits_recipient_id below.
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.global_id)
    }

    if (value.has_dob is Optional.Present) {
      writer.name("has_dob")
      // Boolean columns go through Boolean_comparison_exp_InputAdapter, the same as
      // phone_number_verified and tax_info_collected further down.
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.has_dob)
    }

    if (value.kyc_failure_code is Optional.Present) {
      writer.name("kyc_failure_code")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.kyc_failure_code)
    }

    if (value.kyc_id is Optional.Present) {
      writer.name("kyc_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.kyc_id)
    }

    if (value.kyc_id_scan_okey is Optional.Present) {
      writer.name("kyc_id_scan_okey")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.kyc_id_scan_okey)
    }

    if (value.kyc_id_scan_token is Optional.Present) {
      writer.name("kyc_id_scan_token")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.kyc_id_scan_token)
    }

    if (value.kyc_manual_override_by_id is Optional.Present) {
      writer.name("kyc_manual_override_by_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.kyc_manual_override_by_id)
    }

    if (value.kyc_manual_override_date is Optional.Present) {
      writer.name("kyc_manual_override_date")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.kyc_manual_override_date)
    }

    if (value.kyc_manual_override_notes is Optional.Present) {
      writer.name("kyc_manual_override_notes")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.kyc_manual_override_notes)
    }

    if (value.kyc_verification_type is Optional.Present) {
      writer.name("kyc_verification_type")
      // Enum-typed columns use their own comparison adapters, here and for account_status, rather
      // than the string one.
      Kyc_verification_types_enum_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.kyc_verification_type)
    }

    if (value.kyc_verified_at is Optional.Present) {
      writer.name("kyc_verified_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.kyc_verified_at)
    }

    if (value.last_name is Optional.Present) {
      writer.name("last_name")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.last_name)
    }

    if (value.phone_number is Optional.Present) {
      writer.name("phone_number")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.phone_number)
    }

    if (value.phone_number_verified is Optional.Present) {
      writer.name("phone_number_verified")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.phone_number_verified)
    }

    if (value.pre_suspend_account_status is Optional.Present) {
      writer.name("pre_suspend_account_status")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pre_suspend_account_status)
    }

    if (value.state is Optional.Present) {
      writer.name("state")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.state)
    }

    if (value.tax_bandits_recipient_id is Optional.Present) {
      writer.name("tax_bandits_recipient_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.tax_bandits_recipient_id)
    }

    if (value.tax_info_collected is Optional.Present) {
      writer.name("tax_info_collected")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.tax_info_collected)
    }

    if (value.tax_info_collected_at is Optional.Present) {
      writer.name("tax_info_collected_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.tax_info_collected_at)
    }

    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.updated_at)
    }

    if (value.user is Optional.Present) {
      writer.name("user")
      // user points to a different filter type, so its value is written by
      // Users_bool_exp_InputAdapter rather than by recursing into this adapter.
      Users_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.user)
    }

    if (value.user_aggregate is Optional.Present) {
      writer.name("user_aggregate")
      // user_aggregate takes an aggregate filter, written by its own adapter as a single object or
      // null.
      Users_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.user_aggregate)
    }

    if (value.users_global_account_status_type is Optional.Present) {
      writer.name("users_global_account_status_type")
      // These two fields filter on related type records through bool_exp adapters, unlike
      // account_status and kyc_verification_type above, which use enum comparison adapters.
      Account_status_types_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.users_global_account_status_type)
    }

    if (value.users_global_kyc_verification_type is Optional.Present) {
      writer.name("users_global_kyc_verification_type")
      Kyc_verification_types_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.users_global_kyc_verification_type)
    }

    if (value.zip is Optional.Present) {
      writer.name("zip")
      // This is the last field written. After it, toJson returns without closing the object,
      // leaving that to the obj() wrapper around this adapter.
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.zip)
    }
  }
}
