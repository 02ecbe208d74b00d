/*
 * Parses and writes the response data of DeleteNuveiAccountMutation. Data reads nuvei_delete_upo
 * as a list, and each element is an object that Nuvei_delete_upo decodes into a required string
 * id. Both readers loop on selectName, keep index 0 and stop on anything else. The list itself may
 * be null, but its elements and their ids may not.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.DeleteNuveiAccountMutation

object DeleteNuveiAccountMutation_ResponseAdapter {
  object Nuvei_delete_upo : Adapter<DeleteNuveiAccountMutation.Nuvei_delete_upo> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteNuveiAccountMutation.Nuvei_delete_upo {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter needs a non-null string. A JSON null id fails here.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing id key leaves the local null, and !! then throws NullPointerException.
      return DeleteNuveiAccountMutation.Nuvei_delete_upo(
        id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteNuveiAccountMutation.Nuvei_delete_upo
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object Data : Adapter<DeleteNuveiAccountMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("nuvei_delete_upo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteNuveiAccountMutation.Data {
      var _nuvei_delete_upo: List<DeleteNuveiAccountMutation.Nuvei_delete_upo>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list may be JSON null, which gives a null field. A null element inside a present
          // list is not accepted, because nullable() wraps only the list.
          0 -> _nuvei_delete_upo = Nuvei_delete_upo.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DeleteNuveiAccountMutation.Data(
        nuvei_delete_upo = _nuvei_delete_upo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteNuveiAccountMutation.Data
    ) {
      writer.name("nuvei_delete_upo")
      // Writes a JSON array of objects, or an explicit null when the list is null.
      Nuvei_delete_upo.obj().list().nullable().toJson(writer, customScalarAdapters, value.nuvei_delete_upo)
    }
  }
}
