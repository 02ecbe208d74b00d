/*
 * Converts the check withdrawal mutation's JSON response to CreateCheckWithdrawalMutation.Data and
 * back, across two levels. Data reads the top-level create_check_withdrawal field and passes its
 * object to Create_check_withdrawal, which reads amount. Each fromJson loops on selectName, leaves
 * the loop at the first result other than 0, and builds the value from whatever it captured.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.CreateCheckWithdrawalMutation

object CreateCheckWithdrawalMutation_ResponseAdapter {
  object Data : Adapter<CreateCheckWithdrawalMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("create_check_withdrawal")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCheckWithdrawalMutation.Data {
      var create_check_withdrawal: CreateCheckWithdrawalMutation.Create_check_withdrawal? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Because of nullable(), a JSON null here gives a null create_check_withdrawal instead
          // of an error. A missing key leaves the same null.
          0 -> create_check_withdrawal = Create_check_withdrawal.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateCheckWithdrawalMutation.Data(
        create_check_withdrawal = create_check_withdrawal
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateCheckWithdrawalMutation.Data) {
      writer.name("create_check_withdrawal")
      Create_check_withdrawal.obj().nullable().toJson(writer, customScalarAdapters, value.create_check_withdrawal)
    }
  }

  object Create_check_withdrawal : Adapter<CreateCheckWithdrawalMutation.Create_check_withdrawal> {
    val RESPONSE_NAMES: List<String> = listOf("amount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCheckWithdrawalMutation.Create_check_withdrawal {
      var amount: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter keeps amount as whatever JSON value arrived, such as a number or a string,
          // without converting it.
          0 -> amount = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If no amount key was read, amount is still null and the !! below throws.
      return CreateCheckWithdrawalMutation.Create_check_withdrawal(
        amount = amount!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateCheckWithdrawalMutation.Create_check_withdrawal) {
      writer.name("amount")
      AnyAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
  }
}
