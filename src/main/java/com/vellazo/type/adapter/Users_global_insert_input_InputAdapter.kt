/*
 * Serializes a Users_global_insert_input value into the fields of a JSON object for a GraphQL
 * request variable, and refuses to read one back. toJson walks the input's properties one by one.
 * For each property wrapped in Optional.Present, it writes the key and then hands the value to an
 * adapter chosen by the field's type: string, boolean, untyped scalar, enum or nested insert
 * input. Absent properties are skipped, so the server sees only keys the caller set. The writer is
 * neither opened nor closed here: the caller must already be inside an object, as the obj()
 * wrappers below arrange for nested inputs.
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
import com.vellazo.type.Users_global_insert_input

public object Users_global_insert_input_InputAdapter : Adapter<Users_global_insert_input> {
  /**
   * Input types only travel from client to server, so any attempt to decode one from a response
   * fails at once with IllegalStateException instead of returning a partial object.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Users_global_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Key order in the output follows the order of the if blocks below. Each key is written only
   * when its value is Present, so an input whose properties are all Absent writes no keys at all.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Users_global_insert_input,
  ) {
    // Present and Absent differ on the wire: Optional.Present(null) writes "acc_hash": null, while
    // Optional.Absent leaves the key out altogether.
    if (value.acc_hash is Optional.Present) {
      writer.name("acc_hash")
      // The cast matches the type that present() expects, an adapter of Optional.Present; that
      // adapter unwraps the Present and passes the inner String? to NullableStringAdapter, which
      // writes either a JSON string or null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          (value.acc_hash as Optional.Present))
    }
    if (value.account_status is Optional.Present) {
      writer.name("account_status")
      // The enum adapter is wrapped in nullable() so that Optional.Present(null) is written as
      // JSON null instead of being passed to the enum adapter itself.
      account_status_types_enum_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, (value.account_status as Optional.Present))
    }
    if (value.account_status_reason is Optional.Present) {
      writer.name("account_status_reason")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          (value.account_status_reason as Optional.Present))
    }
    if (value.address is Optional.Present) {
      writer.name("address")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          (value.address as Optional.Present))
    }
    if (value.address_cont is Optional.Present) {
      writer.name("address_cont")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          (value.address_cont as Optional.Present))
    }
    if (value.age_range is Optional.Present) {
      writer.name("age_range")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          (value.age_range as Optional.Present))
    }
    if (value.city is Optional.Present) {
      writer.name("city")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          (value.city as Optional.Present))
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      // NullableAnyAdapter writes the given value by its runtime type (string, number, boolean,
      // list, map or null) without consulting customScalarAdapters. The caller must therefore
      // supply created_at already in the form the server accepts, and the same holds for every
      // later field that uses this adapter.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          (value.created_at as Optional.Present))
    }
    if (value.data_sharing_opted_out_at is Optional.Present) {
      writer.name("data_sharing_opted_out_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          (value.data_sharing_opted_out_at as Optional.Present))
    }
    if (value.dob is Optional.Present) {
      writer.name("dob")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          (value.dob as Optional.Present))
    }
    if (value.first_name is Optional.Present) {
      writer.name("first_name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          (value.first_name as Optional.Present))
    }
    if (value.global_id is Optional.Present) {
      writer.name("global_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          (value.global_id as Optional.Present))
    }
    if (value.kyc_failure_code is Optional.Present) {
      writer.name("kyc_failure_code")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          (value.kyc_failure_code as Optional.Present))
    }
    if (value.kyc_id is Optional.Present) {
      writer.name("kyc_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          (value.kyc_id as Optional.Present))
    }
    if (value.kyc_id_scan_okey is Optional.Present) {
      writer.name("kyc_id_scan_okey")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          (value.kyc_id_scan_okey as Optional.Present))
    }
    if (value.kyc_id_scan_token is Optional.Present) {
      writer.name("kyc_id_scan_token")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          (value.kyc_id_scan_token as Optional.Present))
    }
    if (value.kyc_manual_override_by_id is Optional.Present) {
      writer.name("kyc_manual_override_by_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          (value.kyc_manual_override_by_id as Optional.Present))
    }
    if (value.kyc_manual_override_date is Optional.Present) {
      writer.name("kyc_manual_override_date")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          (value.kyc_manual_override_date as Optional.Present))
    }
    if (value.kyc_manual_override_notes is Optional.Present) {
      writer.name("kyc_manual_override_notes")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          (value.kyc_manual_override_notes as Optional.Present))
    }
    if (value.kyc_verification_type is Optional.Present) {
      writer.name("kyc_verification_type")
      kyc_verification_types_enum_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, (value.kyc_verification_type as Optional.Present))
    }
    if (value.kyc_verified_at is Optional.Present) {
      writer.name("kyc_verified_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          (value.kyc_verified_at as Optional.Present))
    }
    if (value.last_name is Optional.Present) {
      writer.name("last_name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          (value.last_name as Optional.Present))
    }
    if (value.phone_number is Optional.Present) {
      writer.name("phone_number")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          (value.phone_number as Optional.Present))
    }
    if (value.phone_number_verified is Optional.Present) {
      writer.name("phone_number_verified")
      // Booleans follow the same Present/Absent rule: Present(false) writes false, Present(null)
      // writes null, and Absent writes no key.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          (value.phone_number_verified as Optional.Present))
    }
    if (value.pre_suspend_account_status is Optional.Present) {
      writer.name("pre_suspend_account_status")
      // Unlike account_status, this status field goes through NullableStringAdapter, so it is sent
      // as a plain JSON string with no enum conversion.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          (value.pre_suspend_account_status as Optional.Present))
    }
    if (value.state is Optional.Present) {
      writer.name("state")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          (value.state as Optional.Present))
    }
    if (value.tax_bandits_recipient_id is Optional.Present) {
      writer.name("tax_bandits_recipient_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          (value.tax_bandits_recipient_id as Optional.Present))
    }
    if (value.tax_info_collected is Optional.Present) {
      writer.name("tax_info_collected")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          (value.tax_info_collected as Optional.Present))
    }
    if (value.tax_info_collected_at is Optional.Present) {
      writer.name("tax_info_collected_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          (value.tax_info_collected_at as Optional.Present))
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          (value.updated_at as Optional.Present))
    }
    if (value.user is Optional.Present) {
      writer.name("user")
      // obj() makes the nested adapter open and close its own JSON object around the fields that
      // Users_arr_rel_insert_input_InputAdapter writes. nullable() lets Present(null) come out as
      // a plain null rather than an empty object.
      Users_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, (value.user as Optional.Present))
    }
    if (value.users_global_account_status_type is Optional.Present) {
      writer.name("users_global_account_status_type")
      // Same nesting as user: a Present value produces "users_global_account_status_type": { ...
      // }, and the nested input's own adapter applies the same Present/Absent rules to its fields.
      Account_status_types_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, (value.users_global_account_status_type as Optional.Present))
    }
    if (value.users_global_kyc_verification_type is Optional.Present) {
      writer.name("users_global_kyc_verification_type")
      Kyc_verification_types_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, (value.users_global_kyc_verification_type as Optional.Present))
    }
    // zip is the last block, so when present it is the last key written; after it the method
    // returns without closing the object.
    if (value.zip is Optional.Present) {
      writer.name("zip")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          (value.zip as Optional.Present))
    }
  }
}
