/*
 * Decodes and encodes the TransactionByIdSubscription payload: an optional transactions_by_pk
 * object whose only field is a required status enum. The outer adapter passes the nested object
 * through obj().nullable(), while transaction_status_types_enum_ResponseAdapter converts the
 * status value in both directions.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.TransactionByIdSubscription
import com.vellazo.type.adapter.transaction_status_types_enum_ResponseAdapter
import com.vellazo.type.transaction_status_types_enum

object TransactionByIdSubscription_ResponseAdapter {
  object Data : Adapter<TransactionByIdSubscription.Data> {
    val RESPONSE_NAMES: List<String> = listOf("transactions_by_pk")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TransactionByIdSubscription.Data {
      // Left null when the key is absent or its value is JSON null; either way Data is built with
      // a null transactions_by_pk.
      var transactions_by_pk: TransactionByIdSubscription.Transactions_by_pk? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> transactions_by_pk = Transactions_by_pk.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return TransactionByIdSubscription.Data(
        transactions_by_pk = transactions_by_pk
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TransactionByIdSubscription.Data
    ) {
      writer.name("transactions_by_pk")
      Transactions_by_pk.obj().nullable().toJson(writer, customScalarAdapters,
          value.transactions_by_pk)
    }
  }

  object Transactions_by_pk : Adapter<TransactionByIdSubscription.Transactions_by_pk> {
    val RESPONSE_NAMES: List<String> = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TransactionByIdSubscription.Transactions_by_pk {
      var status: transaction_status_types_enum? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There is no nullable() wrapper here, matching the non-null status the constructor
          // below requires.
          0 -> status = transaction_status_types_enum_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // status!! throws NullPointerException when the object has no status key, so decoding fails
      // instead of building a partial value.
      return TransactionByIdSubscription.Transactions_by_pk(
        status = status!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TransactionByIdSubscription.Transactions_by_pk
    ) {
      writer.name("status")
      // Writes the enum through the same adapter fromJson uses, so the written value can be read
      // back.
      transaction_status_types_enum_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
