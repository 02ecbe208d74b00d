/*
 * Writes the params variable of the withdrawal mutation into the caller's open JSON object. The
 * read direction is unsupported and throws IllegalStateException.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.PayPalWithdrawMutation
import com.vellazo.type.adapter.PayPalWithdrawInput_InputAdapter

object PayPalWithdrawMutation_VariablesAdapter : Adapter<PayPalWithdrawMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayPalWithdrawMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PayPalWithdrawMutation
  ) {
    writer.name("params")
    // obj() makes params a nested JSON object rather than spreading its fields into the variables
    // object.
    PayPalWithdrawInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.params)
  }
}
