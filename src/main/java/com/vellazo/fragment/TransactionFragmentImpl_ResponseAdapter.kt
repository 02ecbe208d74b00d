/*
 * Serializes TransactionFragment to and from JSON. fromJson keeps a nullable local for each of the
 * ten fields and fills them as names arrive, in any order. It then builds the object and asserts
 * the required fields. toJson writes the fields in RESPONSE_NAMES order. Enum fields delegate to
 * per-enum response adapters, and method is wrapped with nullable() on both paths so it may be
 * null.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.vellazo.type.adapter.transaction_method_types_enum_ResponseAdapter
import com.vellazo.type.adapter.transaction_status_types_enum_ResponseAdapter
import com.vellazo.type.adapter.transaction_types_enum_ResponseAdapter
import com.vellazo.type.transaction_method_types_enum
import com.vellazo.type.transaction_status_types_enum
import com.vellazo.type.transaction_types_enum

object TransactionFragmentImpl_ResponseAdapter {
  object TransactionFragment : Adapter<com.vellazo.fragment.TransactionFragment> {
    /**
     * Each name's position is its branch number in fromJson; for instance "method" is 6 and
     * "updated_at" is 9, so inserting a name shifts every later index.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "amount", "lucra_bucks", "fee", "owner_id", "type", "method", "status", "created_at", "updated_at")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.TransactionFragment {
      var _id: Any? = null
      var _amount: Any? = null
      var _lucra_bucks: Any? = null
      var _fee: Any? = null
      var _owner_id: Any? = null
      var _type: transaction_types_enum? = null
      var _method: transaction_method_types_enum? = null
      var _status: transaction_status_types_enum? = null
      var _created_at: Any? = null
      var _updated_at: Any? = null

      while (true) {
        // Any result other than 0 through 9 breaks out of the loop; a key sent twice keeps its
        // last value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          // This field and the next two use NullableAnyAdapter, so a JSON null is kept as null
          // rather than rejected.
          1 -> _amount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _lucra_bucks = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> _fee = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> _owner_id = AnyAdapter.fromJson(reader, customScalarAdapters)
          5 -> _type = transaction_types_enum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null for method into a null field instead of passing it to the
          // enum adapter; type and status have no such wrapper.
          6 -> _method = transaction_method_types_enum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> _status = transaction_status_types_enum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          8 -> _created_at = AnyAdapter.fromJson(reader, customScalarAdapters)
          9 -> _updated_at = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Six fields are asserted with !!: id, owner_id, type, status, created_at and updated_at. If
      // any of them was missing, this throws NullPointerException; the other four may stay null.
      return com.vellazo.fragment.TransactionFragment(
        id = _id!!,
        amount = _amount,
        lucra_bucks = _lucra_bucks,
        fee = _fee,
        owner_id = _owner_id!!,
        type = _type!!,
        method = _method,
        status = _status!!,
        created_at = _created_at!!,
        updated_at = _updated_at!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.TransactionFragment
    ) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("amount")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.amount)

      writer.name("lucra_bucks")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.lucra_bucks)

      writer.name("fee")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.fee)

      writer.name("owner_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.owner_id)

      writer.name("type")
      transaction_types_enum_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("method")
      // The same nullable() wrapper lets a null method be written out as JSON null.
      transaction_method_types_enum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.method)

      writer.name("status")
      transaction_status_types_enum_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("created_at")
      AnyAdapter.toJson(writer, customScalarAdapters, value.created_at)

      writer.name("updated_at")
      AnyAdapter.toJson(writer, customScalarAdapters, value.updated_at)
    }
  }
}
