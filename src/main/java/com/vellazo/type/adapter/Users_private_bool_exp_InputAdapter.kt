/*
 * Writes a Users_private_bool_exp filter as the fields of a JSON object for a GraphQL request, and
 * refuses to read one. Each property is checked in turn and written only when it is
 * Optional.Present, so an all-Absent value produces an object with no fields. The _and, _or and
 * _not branches call this same adapter again, which lets filters nest to any depth. Each column
 * field hands its value to a comparison-expression adapter chosen by that column's type. Keys come
 * out in the fixed order of the checks below.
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
import com.vellazo.type.Users_private_bool_exp

internal object Users_private_bool_exp_InputAdapter : Adapter<Users_private_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Users_private_bool_exp {
    // Decoding is rejected outright, because this filter type is only sent and never received.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Users_private_bool_exp
  ) {
    // The wrapper chain reads inside out: obj() writes each nested filter as a JSON object, list()
    // writes the elements as an array, nullable() lets a present null be written as JSON null, and
    // present() unwraps the Optional. For example, _and = Present(listOf(a, b)) becomes "_and":
    // [{...a...}, {...b...}].
    if (value._and is Optional.Present) {
      writer.name("_and")
      // Each element is serialized by recursing into this same object, so the call depth grows
      // with how deeply the filter is nested.
      Users_private_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value._and)
    }
    // _not holds a single nested filter rather than a list, so there is no list() step; it is
    // written as one JSON object or as null.
    if (value._not is Optional.Present) {
      writer.name("_not")
      Users_private_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }
    // _or is serialized exactly like _and, and the two differ only in the key the server receives.
    if (value._or is Optional.Present) {
      writer.name("_or")
      Users_private_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value._or)
    }
    // From here on every block is a column condition. The Optional check decides presence: Absent
    // omits the key entirely, while Present(null) still writes the key with a null value.
    if (value.account_status is Optional.Present) {
      writer.name("account_status")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.account_status)
    }
    if (value.account_status_reason is Optional.Present) {
      writer.name("account_status_reason")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.account_status_reason)
    }
    // Instead of a comparison adapter, this column's value goes to
    // Account_status_types_bool_exp_InputAdapter, the object adapter of a different input type.
    if (value.account_status_type_fk is Optional.Present) {
      writer.name("account_status_type_fk")
      Account_status_types_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.account_status_type_fk)
    }
    if (value.address is Optional.Present) {
      writer.name("address")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.address)
    }
    if (value.address_cont is Optional.Present) {
      writer.name("address_cont")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.address_cont)
    }
    if (value.aeropay_provider_id is Optional.Present) {
      writer.name("aeropay_provider_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.aeropay_provider_id)
    }
    // balance uses the Numeric comparison adapter, as do lucra_bucks_balance and service_fee_rate.
    // The adapter's type must match the property's declared type in Users_private_bool_exp, or the
    // call will not compile.
    if (value.balance is Optional.Present) {
      writer.name("balance")
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.balance)
    }
    if (value.city is Optional.Present) {
      writer.name("city")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.city)
    }
    // email and username share the Citext comparison adapter, which is separate from the String
    // adapter used by most text columns.
    if (value.email is Optional.Present) {
      writer.name("email")
      Citext_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.email)
    }
    if (value.first_name is Optional.Present) {
      writer.name("first_name")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.first_name)
    }
    if (value.global_id is Optional.Present) {
      writer.name("global_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.global_id)
    }
    // Boolean columns such as has_dob and the notify_ flags each take a Boolean comparison object,
    // not a bare true or false.
    if (value.has_dob is Optional.Present) {
      writer.name("has_dob")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.has_dob)
    }
    // Worked case: if only id is Present and every other property is Absent, the output is just
    // {"id": {...}}. The inner object is produced by Uuid_comparison_exp_InputAdapter.
    if (value.id is Optional.Present) {
      writer.name("id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }
    if (value.kyc_failure_code is Optional.Present) {
      writer.name("kyc_failure_code")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.kyc_failure_code)
    }
    if (value.last_name is Optional.Present) {
      writer.name("last_name")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.last_name)
    }
    if (value.location_id is Optional.Present) {
      writer.name("location_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.location_id)
    }
    // loyalty_points is the only column here routed through the Float8 comparison adapter.
    if (value.loyalty_points is Optional.Present) {
      writer.name("loyalty_points")
      Float8_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.loyalty_points)
    }
    if (value.lucra_bucks_balance is Optional.Present) {
      writer.name("lucra_bucks_balance")
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.lucra_bucks_balance)
    }
    // metadata is the only column filtered through the Jsonb comparison adapter.
    if (value.metadata is Optional.Present) {
      writer.name("metadata")
      Jsonb_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.metadata)
    }
    if (value.notify_contest_accepted is Optional.Present) {
      writer.name("notify_contest_accepted")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.notify_contest_accepted)
    }
    if (value.notify_contest_cancel is Optional.Present) {
      writer.name("notify_contest_cancel")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.notify_contest_cancel)
    }
    if (value.notify_contest_outcome is Optional.Present) {
      writer.name("notify_contest_outcome")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.notify_contest_outcome)
    }
    if (value.notify_funds is Optional.Present) {
      writer.name("notify_funds")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.notify_funds)
    }
    if (value.notify_message is Optional.Present) {
      writer.name("notify_message")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.notify_message)
    }
    if (value.online_status is Optional.Present) {
      writer.name("online_status")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.online_status)
    }
    if (value.phone_number is Optional.Present) {
      writer.name("phone_number")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.phone_number)
    }
    if (value.phone_number_verified is Optional.Present) {
      writer.name("phone_number_verified")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.phone_number_verified)
    }
    if (value.referral_bonus_eligible is Optional.Present) {
      writer.name("referral_bonus_eligible")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.referral_bonus_eligible)
    }
    if (value.service_fee_rate is Optional.Present) {
      writer.name("service_fee_rate")
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.service_fee_rate)
    }
    if (value.state is Optional.Present) {
      writer.name("state")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.state)
    }
    if (value.tax_info_collected is Optional.Present) {
      writer.name("tax_info_collected")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.tax_info_collected)
    }
    if (value.tenant_id is Optional.Present) {
      writer.name("tenant_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.tenant_id)
    }
    // tos_accept_timestamp is the only condition in this filter that uses the Timestamptz
    // comparison adapter.
    if (value.tos_accept_timestamp is Optional.Present) {
      writer.name("tos_accept_timestamp")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.tos_accept_timestamp)
    }
    if (value.username is Optional.Present) {
      writer.name("username")
      Citext_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.username)
    }
    // zip is the last check. The blocks follow alphabetical key order, so a new column added as
    // another presence-checked block in its alphabetical place keeps the output key order
    // predictable.
    if (value.zip is Optional.Present) {
      writer.name("zip")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.zip)
    }
  }
}
