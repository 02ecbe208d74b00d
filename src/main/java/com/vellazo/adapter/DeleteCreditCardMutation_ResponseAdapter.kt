/*
 * Parses and writes the response data of DeleteCreditCardMutation. Data reads the top-level key
 * delete_credit_cards_by_pk and hands its object to Delete_credit_cards_by_pk, which reads id.
 * Both readers collect values in locals until selectName returns something other than 0, then
 * build their result. The outer object may be null, but an object that is present must carry id.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.DeleteCreditCardMutation

object DeleteCreditCardMutation_ResponseAdapter {
  object Delete_credit_cards_by_pk : Adapter<DeleteCreditCardMutation.Delete_credit_cards_by_pk> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteCreditCardMutation.Delete_credit_cards_by_pk {
      var _id: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter keeps id in whatever JSON form the server sent, with no conversion to a
          // fixed type.
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id is required. A missing key leaves the local null, so !! throws NullPointerException and
      // the whole response fails to parse.
      return DeleteCreditCardMutation.Delete_credit_cards_by_pk(
        id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteCreditCardMutation.Delete_credit_cards_by_pk
    ) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object Data : Adapter<DeleteCreditCardMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("delete_credit_cards_by_pk")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteCreditCardMutation.Data {
      var _delete_credit_cards_by_pk: DeleteCreditCardMutation.Delete_credit_cards_by_pk? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets the server return a JSON null here, which leaves the Data field null.
          0 -> _delete_credit_cards_by_pk = Delete_credit_cards_by_pk.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DeleteCreditCardMutation.Data(
        delete_credit_cards_by_pk = _delete_credit_cards_by_pk
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteCreditCardMutation.Data
    ) {
      writer.name("delete_credit_cards_by_pk")
      // A null field is written as an explicit JSON null rather than being left out.
      Delete_credit_cards_by_pk.obj().nullable().toJson(writer, customScalarAdapters, value.delete_credit_cards_by_pk)
    }
  }
}
