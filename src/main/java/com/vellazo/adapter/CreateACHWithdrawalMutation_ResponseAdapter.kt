/*
 * Converts the ACH withdrawal mutation's JSON response into CreateACHWithdrawalMutation.Data and
 * back. Data reads the single create_ach_withdrawal field and passes its nested object to
 * Create_ach_withdrawal. That adapter reads amount through AnyAdapter, so amount holds whatever
 * untyped value the JSON had. Each adapter loops over selectName against its RESPONSE_NAMES and
 * stops at the first index it has no branch for.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.CreateACHWithdrawalMutation

object CreateACHWithdrawalMutation_ResponseAdapter {

  object Data : Adapter<CreateACHWithdrawalMutation.Data> {
    /**
     * List positions are the branch labels in fromJson, so reordering the list would send a field
     * to the wrong branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("create_ach_withdrawal")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateACHWithdrawalMutation.Data {
      var _create_ach_withdrawal: CreateACHWithdrawalMutation.Create_ach_withdrawal? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the nested JSON object, and nullable() lets a JSON null leave the field
          // null instead of failing.
          0 -> _create_ach_withdrawal = Create_ach_withdrawal.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateACHWithdrawalMutation.Data(
        create_ach_withdrawal = _create_ach_withdrawal
      )
    }

    /**
     * The key is always written, because nullable() writes a JSON null rather than skipping the
     * key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateACHWithdrawalMutation.Data) {
      writer.name("create_ach_withdrawal")
      Create_ach_withdrawal.obj().nullable().toJson(writer, customScalarAdapters, value.create_ach_withdrawal)
    }
  }

  object Create_ach_withdrawal : Adapter<CreateACHWithdrawalMutation.Create_ach_withdrawal> {
    val RESPONSE_NAMES: List<String> = listOf("amount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateACHWithdrawalMutation.Create_ach_withdrawal {
      var _amount: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If amount never appeared, _amount is still null and the !! throws NullPointerException
      // rather than building a partial result.
      return CreateACHWithdrawalMutation.Create_ach_withdrawal(
        amount = _amount!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateACHWithdrawalMutation.Create_ach_withdrawal) {
      writer.name("amount")
      AnyAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
  }
}
