package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.CreateBankDepositMutation

object CreateBankDepositMutation_ResponseAdapter {
  /**
   * Reads the fields of the create_bank_deposit response, which holds one known key.
   */
  object Data : Adapter<CreateBankDepositMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("create_bank_deposit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateBankDepositMutation.Data {
      var create_bank_deposit: CreateBankDepositMutation.Create_bank_deposit? = null
      while (true) {
        // selectName gives the index in RESPONSE_NAMES. Any result other than 0 ends the loop, so
        // an absent key leaves the local null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() accepts a JSON null here, and the field stays null instead of failing.
          0 -> create_bank_deposit = Create_bank_deposit.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateBankDepositMutation.Data(
        create_bank_deposit = create_bank_deposit
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateBankDepositMutation.Data) {
      writer.name("create_bank_deposit")
      // A null field is written as an explicit JSON null, not omitted.
      Create_bank_deposit.obj().nullable().toJson(writer, customScalarAdapters, value.create_bank_deposit)
    }
  }

  object Create_bank_deposit : Adapter<CreateBankDepositMutation.Create_bank_deposit> {
    val RESPONSE_NAMES: List<String> = listOf("amount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateBankDepositMutation.Create_bank_deposit {
      var amount: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // amount is required. If it is absent or null, the !! throws NullPointerException and the
      // whole parse fails.
      return CreateBankDepositMutation.Create_bank_deposit(
        amount = amount!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateBankDepositMutation.Create_bank_deposit) {
      writer.name("amount")
      AnyAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
  }
}
