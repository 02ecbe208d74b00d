/*
 * Serializes a row to insert into the transaction table as JSON object content, emitting a key
 * only for the fields the caller set, in a fixed order. Plain columns are written directly as
 * scalars, with no comparison object around them. The two relationship fields instead nest an
 * insert object for the related row through their own adapters. Setting a field to Present(null)
 * still writes the key with a null value, which is different from leaving it Absent.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.C2c_transaction_insert_input

/**
 * Input-only adapter for [C2c_transaction_insert_input]; writes only the fields that are present.
 */
internal object C2c_transaction_insert_input_InputAdapter : Adapter<C2c_transaction_insert_input> {
  /**
   * Reading an insert input from JSON is not supported; any call throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): C2c_transaction_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: C2c_transaction_insert_input) {
    // Numeric, jsonb and uuid columns go through NullableAnyAdapter, which writes whatever Kotlin
    // value it is given as generic JSON, so the value's shape is not checked here; a null becomes
    // a JSON null.
    if (value.amount is Optional.Present) {
      writer.name("amount")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.amount)
    }
    if (value.conversion_icon is Optional.Present) {
      writer.name("conversion_icon")
      // Text columns use NullableStringAdapter, so Present("x") writes "conversion_icon":"x" and
      // Present(null) writes "conversion_icon":null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.conversion_icon)
    }
    if (value.conversion_long_description is Optional.Present) {
      writer.name("conversion_long_description")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.conversion_long_description)
    }
    if (value.conversion_metadata is Optional.Present) {
      writer.name("conversion_metadata")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.conversion_metadata)
    }
    if (value.conversion_short_description is Optional.Present) {
      writer.name("conversion_short_description")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.conversion_short_description)
    }
    if (value.conversion_title is Optional.Present) {
      writer.name("conversion_title")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.conversion_title)
    }
    if (value.converted_amount is Optional.Present) {
      writer.name("converted_amount")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.converted_amount)
    }
    if (value.converted_amount_display is Optional.Present) {
      writer.name("converted_amount_display")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.converted_amount_display)
    }
    if (value.intent_id is Optional.Present) {
      writer.name("intent_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.intent_id)
    }
    if (value.response_text is Optional.Present) {
      writer.name("response_text")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.response_text)
    }
    if (value.status is Optional.Present) {
      writer.name("status")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.status)
    }
    if (value.tenant_integration_response is Optional.Present) {
      writer.name("tenant_integration_response")
      // obj() adds the braces around the nested insert, and nullable() lets Present(null) write a
      // null instead of calling the nested adapter.
      Tenant_integration_responses_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.tenant_integration_response)
    }
    if (value.tenant_integration_response_id is Optional.Present) {
      writer.name("tenant_integration_response_id")
      // The id column and the relationship above can both be set on one value; each is written on
      // its own, with no check between them.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.tenant_integration_response_id)
    }
    if (value.transaction is Optional.Present) {
      writer.name("transaction")
      Transactions_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.transaction)
    }
    if (value.transaction_id is Optional.Present) {
      writer.name("transaction_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.transaction_id)
    }
  }
}
