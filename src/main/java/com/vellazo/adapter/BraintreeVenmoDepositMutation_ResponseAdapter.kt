/*
 * Maps the Venmo deposit mutation's JSON response to BraintreeVenmoDepositMutation.Data and back.
 * The top-level adapter handles one optional field and delegates its object to
 * Braintree_venmo_deposit, which reads a required __typename and an optional success. Reading
 * loops over selectName results until one is not a listed index. Writing emits every field
 * unconditionally, using JSON null for absent optional values.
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
import com.vellazo.BraintreeVenmoDepositMutation

object BraintreeVenmoDepositMutation_ResponseAdapter {
  object Data : Adapter<BraintreeVenmoDepositMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BraintreeVenmoDepositMutation.Data {
      var braintree_venmo_deposit: BraintreeVenmoDepositMutation.Braintree_venmo_deposit? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Wrapped in nullable(), so a JSON null yields a null result rather than an error. The
          // field also stays null if the key is missing.
          0 -> braintree_venmo_deposit = Braintree_venmo_deposit.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The result field is nullable, so an absent key produces Data with a null result rather
      // than throwing.
      return BraintreeVenmoDepositMutation.Data(
        braintree_venmo_deposit = braintree_venmo_deposit
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: BraintreeVenmoDepositMutation.Data) {
      writer.name("braintree_venmo_deposit")
      // Written even when null, so the output always contains this key.
      Braintree_venmo_deposit.obj().nullable().toJson(writer, customScalarAdapters, value.braintree_venmo_deposit)
    }

    val RESPONSE_NAMES: List<String> = listOf("braintree_venmo_deposit")
  }

  object Braintree_venmo_deposit : Adapter<BraintreeVenmoDepositMutation.Braintree_venmo_deposit> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BraintreeVenmoDepositMutation.Braintree_venmo_deposit {
      var __typename: String? = null
      var success: Boolean? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Index 0 maps to "__typename", matching its position in RESPONSE_NAMES.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Success may legitimately be null; NullableBooleanAdapter accepts both true/false and
          // JSON null.
          1 -> success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The `!!` on __typename fails the whole read with a NullPointerException when the server
      // omitted it. A null success passes through unchanged.
      return BraintreeVenmoDepositMutation.Braintree_venmo_deposit(
        __typename = __typename!!,
        success = success
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: BraintreeVenmoDepositMutation.Braintree_venmo_deposit) {
      // The writer must be positioned inside an object, since a name is written before each value.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename", "success")
  }
}
