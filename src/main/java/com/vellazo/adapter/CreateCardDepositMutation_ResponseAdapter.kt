/*
 * Converts the card deposit mutation's JSON response into CreateCardDepositMutation.Data and back.
 * Data reads the single top-level field and passes its object to Create_card_deposit, which reads
 * the amount inside it. Each toJson walks the same two levels in the same order. Both readers use
 * one loop: they ask the reader for the next known name and stop at the first result that is not
 * 0.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.CreateCardDepositMutation

object CreateCardDepositMutation_ResponseAdapter {
  object Data : Adapter<CreateCardDepositMutation.Data> {
    /**
     * Index 0 in this list is the 0 branch in fromJson, so the name must match the response key
     * exactly.
     */
    val RESPONSE_NAMES: List<String> = listOf("create_card_deposit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCardDepositMutation.Data {
      var create_card_deposit: CreateCardDepositMutation.Create_card_deposit? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads and writes the nested object's braces, and nullable() lets a JSON null
          // through. create_card_deposit therefore stays null when the server sends null or leaves
          // the field out.
          0 -> create_card_deposit = Create_card_deposit.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateCardDepositMutation.Data(
        create_card_deposit = create_card_deposit
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateCardDepositMutation.Data) {
      writer.name("create_card_deposit")
      Create_card_deposit.obj().nullable().toJson(writer, customScalarAdapters, value.create_card_deposit)
    }
  }

  object Create_card_deposit : Adapter<CreateCardDepositMutation.Create_card_deposit> {
    val RESPONSE_NAMES: List<String> = listOf("amount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCardDepositMutation.Create_card_deposit {
      var amount: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the object had no amount key, amount is still null and the !! below throws a
      // NullPointerException.
      return CreateCardDepositMutation.Create_card_deposit(
        amount = amount!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateCardDepositMutation.Create_card_deposit) {
      writer.name("amount")
      AnyAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
  }
}
