/*
 * Converts the JSON response of BraintreePayPalDepositMutation into its Data object and back.
 * Data.fromJson reads the single top-level field and hands the nested object to
 * Braintree_paypal_deposit.fromJson. Braintree_paypal_deposit.fromJson fills __typename and
 * success. Each toJson writes the same shape in the opposite direction. In each adapter, the
 * number selectName returns is a position in that adapter's RESPONSE_NAMES, so the list order and
 * the when branches must stay in step.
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
import com.vellazo.BraintreePayPalDepositMutation

object BraintreePayPalDepositMutation_ResponseAdapter {
  object Data : Adapter<BraintreePayPalDepositMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BraintreePayPalDepositMutation.Data {
      var braintree_paypal_deposit: BraintreePayPalDepositMutation.Braintree_paypal_deposit? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // A JSON null, or a key that never appears, leaves this field null. obj() makes the
          // nested adapter read inside its own JSON object.
          0 -> braintree_paypal_deposit = Braintree_paypal_deposit.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Data can hold a null result, so no `!!` is applied here.
      return BraintreePayPalDepositMutation.Data(
        braintree_paypal_deposit = braintree_paypal_deposit
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: BraintreePayPalDepositMutation.Data) {
      writer.name("braintree_paypal_deposit")
      // The key is always written; nullable() writes a JSON null when the field is null.
      Braintree_paypal_deposit.obj().nullable().toJson(writer, customScalarAdapters, value.braintree_paypal_deposit)
    }

    val RESPONSE_NAMES: List<String> = listOf("braintree_paypal_deposit")
  }

  object Braintree_paypal_deposit : Adapter<BraintreePayPalDepositMutation.Braintree_paypal_deposit> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BraintreePayPalDepositMutation.Braintree_paypal_deposit {
      var __typename: String? = null
      var success: Boolean? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Index 1 is "success". NullableBooleanAdapter turns a JSON null into null instead of
          // failing.
          1 -> success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is required. For example, an object holding only "success": true leaves
      // __typename null, and `!!` throws a NullPointerException.
      return BraintreePayPalDepositMutation.Braintree_paypal_deposit(
        __typename = __typename!!,
        success = success
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: BraintreePayPalDepositMutation.Braintree_paypal_deposit) {
      // Fields are written in RESPONSE_NAMES order, each name before its value, so the writer must
      // already be inside an object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename", "success")
  }
}
