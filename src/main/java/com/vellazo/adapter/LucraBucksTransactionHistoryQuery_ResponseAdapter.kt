/*
 * Parses and writes the transaction-history aggregate response, which is a chain of four nested
 * objects. Data holds transactions_aggregate, which holds aggregate, which holds sum, which holds
 * the lucra_bucks value. Each adapter reads only its own key and passes the nested object to the
 * next one through obj(), which steps into and out of that JSON object around it. Only
 * transactions_aggregate is required; every deeper level is nullable, so a response can end in
 * null at any level.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.LucraBucksTransactionHistoryQuery

object LucraBucksTransactionHistoryQuery_ResponseAdapter {
  object Data : Adapter<LucraBucksTransactionHistoryQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("transactions_aggregate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LucraBucksTransactionHistoryQuery.Data {
      var _transactions_aggregate: LucraBucksTransactionHistoryQuery.Transactions_aggregate? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There is no nullable() here, so a JSON null fails in the inner adapter, and a missing
          // key fails at the !! below.
          0 -> _transactions_aggregate = Transactions_aggregate.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return LucraBucksTransactionHistoryQuery.Data(
        transactions_aggregate = _transactions_aggregate!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LucraBucksTransactionHistoryQuery.Data
    ) {
      writer.name("transactions_aggregate")
      Transactions_aggregate.obj().toJson(writer, customScalarAdapters, value.transactions_aggregate)
    }
  }

  object Transactions_aggregate : Adapter<LucraBucksTransactionHistoryQuery.Transactions_aggregate> {
    val RESPONSE_NAMES: List<String> = listOf("aggregate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LucraBucksTransactionHistoryQuery.Transactions_aggregate {
      var _aggregate: LucraBucksTransactionHistoryQuery.Aggregate? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null aggregate, or no aggregate key at all, gives aggregate = null. For
          // example, {"aggregate": null} yields Transactions_aggregate(aggregate = null).
          0 -> _aggregate = Aggregate.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return LucraBucksTransactionHistoryQuery.Transactions_aggregate(
        aggregate = _aggregate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LucraBucksTransactionHistoryQuery.Transactions_aggregate
    ) {
      writer.name("aggregate")
      // nullable() writes JSON null for a null aggregate, so the key is always present on output
      // even when it was absent on input.
      Aggregate.obj().nullable().toJson(writer, customScalarAdapters, value.aggregate)
    }
  }

  object Aggregate : Adapter<LucraBucksTransactionHistoryQuery.Aggregate> {
    val RESPONSE_NAMES: List<String> = listOf("sum")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LucraBucksTransactionHistoryQuery.Aggregate {
      var _sum: LucraBucksTransactionHistoryQuery.Sum? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The same nullable handling applies one level down: sum is null when its key is null or
          // missing.
          0 -> _sum = Sum.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return LucraBucksTransactionHistoryQuery.Aggregate(
        sum = _sum
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LucraBucksTransactionHistoryQuery.Aggregate
    ) {
      writer.name("sum")
      Sum.obj().nullable().toJson(writer, customScalarAdapters, value.sum)
    }
  }

  object Sum : Adapter<LucraBucksTransactionHistoryQuery.Sum> {
    val RESPONSE_NAMES: List<String> = listOf("lucra_bucks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LucraBucksTransactionHistoryQuery.Sum {
      // The type is Any? because NullableAnyAdapter accepts any JSON value, including null, so no
      // number type is fixed here.
      var _lucra_bucks: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _lucra_bucks = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A full trace: {"transactions_aggregate":{"aggregate":{"sum":{"lucra_bucks":25}}}} ends
      // here as Sum(lucra_bucks = 25), wrapped in Aggregate, then Transactions_aggregate, then
      // Data.
      return LucraBucksTransactionHistoryQuery.Sum(
        lucra_bucks = _lucra_bucks
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LucraBucksTransactionHistoryQuery.Sum
    ) {
      writer.name("lucra_bucks")
      // Writes the stored value back as-is, or JSON null when it is null.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.lucra_bucks)
    }
  }
}
