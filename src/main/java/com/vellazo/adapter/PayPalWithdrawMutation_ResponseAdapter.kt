/*
 * Converts the JSON response of the PayPal withdraw mutation to and from
 * PayPalWithdrawMutation.Data and its nested Paypal_withdraw result. Data reads the top-level
 * object and hands the "paypal_withdraw" value to the Paypal_withdraw adapter. That adapter is
 * wrapped with obj() to read and write the object braces, and with nullable() so that a JSON null
 * gives a null field. Serialization follows the same path in reverse, writing each field name
 * before its value.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.PayPalWithdrawMutation

object PayPalWithdrawMutation_ResponseAdapter {
  object Data: Adapter<PayPalWithdrawMutation.Data> {
    val RESPONSE_NAMES = listOf(
        "paypal_withdraw"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayPalWithdrawMutation.Data {
      var _paypal_withdraw: PayPalWithdrawMutation.Paypal_withdraw? = null
      // selectName returns the index of the next listed name in RESPONSE_NAMES, or -1 when no
      // listed name remains, which breaks the loop. A key that is absent from the JSON leaves its
      // variable null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _paypal_withdraw = Paypal_withdraw.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PayPalWithdrawMutation.Data(
        _paypal_withdraw
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        PayPalWithdrawMutation.Data) {
      writer.name("paypal_withdraw")
      Paypal_withdraw.obj().nullable().toJson(writer, customScalarAdapters, value.paypal_withdraw)
    }
  }

  object Paypal_withdraw: Adapter<PayPalWithdrawMutation.Paypal_withdraw> {
    val RESPONSE_NAMES = listOf(
        "__typename",
        "success"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayPalWithdrawMutation.Paypal_withdraw {
      var __typename: String? = null
      var success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename!! throws if the JSON lacked "__typename", but success stays nullable, so
      // {"__typename":"X"} yields success = null.
      return PayPalWithdrawMutation.Paypal_withdraw(
        __typename!!,
        success
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        PayPalWithdrawMutation.Paypal_withdraw) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
