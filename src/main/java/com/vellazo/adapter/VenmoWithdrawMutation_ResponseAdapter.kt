/*
 * Converts the VenmoWithdrawMutation response between JSON and its Kotlin model. Data holds an
 * optional venmo_withdraw object, which Venmo_withdraw reads as a required __typename and an
 * optional success flag. Each fromJson gathers its fields in a selectName loop and then builds the
 * model; each toJson writes the same fields in RESPONSE_NAMES order.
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
import com.vellazo.VenmoWithdrawMutation

object VenmoWithdrawMutation_ResponseAdapter {

  object Data : Adapter<VenmoWithdrawMutation.Data> {
    val RESPONSE_NAMES = listOf("venmo_withdraw")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VenmoWithdrawMutation.Data {
      var venmo_withdraw: VenmoWithdrawMutation.Venmo_withdraw? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null and an absent venmo_withdraw both give a Data with venmo_withdraw = null.
          0 -> venmo_withdraw = Venmo_withdraw.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return VenmoWithdrawMutation.Data(
        venmo_withdraw = venmo_withdraw
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VenmoWithdrawMutation.Data) {
      writer.name("venmo_withdraw")
      Venmo_withdraw.obj().nullable().toJson(writer, customScalarAdapters, value.venmo_withdraw)
    }
  }

  object Venmo_withdraw : Adapter<VenmoWithdrawMutation.Venmo_withdraw> {
    val RESPONSE_NAMES = listOf("__typename", "success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VenmoWithdrawMutation.Venmo_withdraw {
      var __typename: String? = null
      var success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // success uses the nullable Boolean adapter, so it may be null while __typename stays
          // required.
          1 -> success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"success": true} with no __typename makes __typename!! throw, whereas an object
      // holding only __typename yields success = null.
      return VenmoWithdrawMutation.Venmo_withdraw(
        __typename = __typename!!,
        success = success
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VenmoWithdrawMutation.Venmo_withdraw) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
