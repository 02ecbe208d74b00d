/*
 * Parses and writes the response data of DeleteBankAccountAeropayMutation. Data reads the
 * top-level key delete_bank_account_aeropay and passes its object to Delete_bank_account_aeropay,
 * which reads id. Each reader loops on selectName, stores values for index 0 and stops on any
 * other result. The outer object may be null, but inside it id is required. Writing emits the same
 * keys back in the same nesting.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.DeleteBankAccountAeropayMutation

object DeleteBankAccountAeropayMutation_ResponseAdapter {
  object Data : Adapter<DeleteBankAccountAeropayMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("delete_bank_account_aeropay")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteBankAccountAeropayMutation.Data {
      var _delete_bank_account_aeropay: DeleteBankAccountAeropayMutation.Delete_bank_account_aeropay? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() accepts a JSON null for the whole object and leaves the Data field null
          // instead of failing.
          0 -> _delete_bank_account_aeropay = Delete_bank_account_aeropay.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DeleteBankAccountAeropayMutation.Data(
        delete_bank_account_aeropay = _delete_bank_account_aeropay
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteBankAccountAeropayMutation.Data
    ) {
      writer.name("delete_bank_account_aeropay")
      // A null delete_bank_account_aeropay is written as an explicit JSON null.
      Delete_bank_account_aeropay.obj().nullable().toJson(writer, customScalarAdapters, value.delete_bank_account_aeropay)
    }
  }

  object Delete_bank_account_aeropay : Adapter<DeleteBankAccountAeropayMutation.Delete_bank_account_aeropay> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteBankAccountAeropayMutation.Delete_bank_account_aeropay {
      var _id: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter keeps id as whatever JSON value the server sent, such as a number or a
          // string, with no conversion.
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id is required. If the key is absent or null, !! throws NullPointerException and the whole
      // parse fails.
      return DeleteBankAccountAeropayMutation.Delete_bank_account_aeropay(
        id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteBankAccountAeropayMutation.Delete_bank_account_aeropay
    ) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
