/*
 * Serializes a transaction filter expression into the body of a JSON object, one key per field the
 * caller set, in a fixed field order. The method writes names and values only. The surrounding
 * braces come from the obj() wrapper used by each caller, including this object itself for the
 * nested _and, _or and _not expressions. Each field is an Optional: Absent skips the key,
 * Present(null) emits an explicit null through the nullable() layer, and Present(x) passes x to
 * the comparison adapter for that column kind.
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
import com.vellazo.type.C2c_transaction_bool_exp

/**
 * Input-only adapter for [C2c_transaction_bool_exp]; writes only the fields that are present.
 */
internal object C2c_transaction_bool_exp_InputAdapter : Adapter<C2c_transaction_bool_exp> {
  /**
   * Input types are only ever sent, never read from a response, so any attempt to decode one fails
   * here with IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): C2c_transaction_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: C2c_transaction_bool_exp) {
    // The Present check must come before present(), which unwraps the Optional and cannot handle
    // an Absent value; without the check an unset filter field would become an error instead of an
    // omitted key.
    if (value._and is Optional.Present) {
      writer.name("_and")
      // Recursive use of this same adapter: obj() opens and closes braces for each element and
      // list() wraps them in an array, so Present(listOf(a, b)) writes
      // "_and":[{...a...},{...b...}], nesting as deep as the value itself does.
      C2c_transaction_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      // Unlike _and and _or, _not holds a single expression, so there is no list() layer and the
      // result is one nested object.
      C2c_transaction_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      C2c_transaction_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    // From here on, each column key hands its comparison object to the adapter for its column
    // kind: numeric, string, jsonb or uuid.
    if (value.amount is Optional.Present) {
      writer.name("amount")
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.amount)
    }
    if (value.conversion_icon is Optional.Present) {
      writer.name("conversion_icon")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.conversion_icon)
    }
    if (value.conversion_long_description is Optional.Present) {
      writer.name("conversion_long_description")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.conversion_long_description)
    }
    if (value.conversion_metadata is Optional.Present) {
      writer.name("conversion_metadata")
      Jsonb_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.conversion_metadata)
    }
    if (value.conversion_short_description is Optional.Present) {
      writer.name("conversion_short_description")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.conversion_short_description)
    }
    if (value.conversion_title is Optional.Present) {
      writer.name("conversion_title")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.conversion_title)
    }
    if (value.converted_amount is Optional.Present) {
      writer.name("converted_amount")
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.converted_amount)
    }
    if (value.converted_amount_display is Optional.Present) {
      writer.name("converted_amount_display")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.converted_amount_display)
    }
    if (value.intent_id is Optional.Present) {
      writer.name("intent_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.intent_id)
    }
    if (value.response_text is Optional.Present) {
      writer.name("response_text")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.response_text)
    }
    if (value.status is Optional.Present) {
      writer.name("status")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.status)
    }
    if (value.tenant_integration_response is Optional.Present) {
      writer.name("tenant_integration_response")
      // Relationship keys nest a whole filter on the related table rather than a comparison, so
      // this value is written by a different filter adapter with its own set of keys.
      Tenant_integration_responses_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.tenant_integration_response)
    }
    if (value.tenant_integration_response_id is Optional.Present) {
      writer.name("tenant_integration_response_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.tenant_integration_response_id)
    }
    if (value.transaction is Optional.Present) {
      writer.name("transaction")
      Transactions_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.transaction)
    }
    if (value.transaction_id is Optional.Present) {
      writer.name("transaction_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.transaction_id)
    }
  }
}
