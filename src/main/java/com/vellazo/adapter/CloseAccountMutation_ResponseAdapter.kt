/*
 * Parses and re-serializes the response data of CloseAccountMutation. Data reads the single
 * top-level key init_close_user_account_v2 and hands its object to Init_close_user_account_v2,
 * which reads account_status. Both readers follow the same pattern. A loop asks selectName for a
 * known key, stores the decoded value in a local, and stops on any other result. Data is built
 * only after that loop ends. Writing reverses the path and emits each key in a fixed order.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.CloseAccountMutation

object CloseAccountMutation_ResponseAdapter {
  object Init_close_user_account_v2 : Adapter<CloseAccountMutation.Init_close_user_account_v2> {
    val RESPONSE_NAMES: List<String> = listOf("account_status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CloseAccountMutation.Init_close_user_account_v2 {
      var _account_status: String? = null

      while (true) {
        // Index 0 is the only known key. Any other result of selectName ends the loop, so a
        // missing account_status key leaves the local null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _account_status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // account_status is nullable and has no !! check, so a missing key or a JSON null both yield
      // null rather than an exception.
      return CloseAccountMutation.Init_close_user_account_v2(
        account_status = _account_status
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CloseAccountMutation.Init_close_user_account_v2
    ) {
      writer.name("account_status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.account_status)
    }
  }

  object Data : Adapter<CloseAccountMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("init_close_user_account_v2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CloseAccountMutation.Data {
      var _init_close_user_account_v2: CloseAccountMutation.Init_close_user_account_v2? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the inner adapter read its own JSON object. nullable() lets a JSON null
          // pass through as a null field instead of failing.
          0 -> _init_close_user_account_v2 = Init_close_user_account_v2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CloseAccountMutation.Data(
        init_close_user_account_v2 = _init_close_user_account_v2
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CloseAccountMutation.Data
    ) {
      writer.name("init_close_user_account_v2")
      // A null field is written as an explicit JSON null, so the key is always present in the
      // output.
      Init_close_user_account_v2.obj().nullable().toJson(writer, customScalarAdapters, value.init_close_user_account_v2)
    }
  }
}
