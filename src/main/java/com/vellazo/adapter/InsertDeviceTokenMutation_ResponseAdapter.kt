/*
 * Parses and writes the response of the device-token insert mutation. Data reads the
 * insert_device_token object and hands it to Insert_device_token, which reads its success flag.
 * Each fromJson expects the reader to already be inside its object, because the caller wraps it
 * with obj(). Both fields are required, so a response that lacks either fails with a
 * NullPointerException. toJson writes the same nesting back out.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.InsertDeviceTokenMutation

object InsertDeviceTokenMutation_ResponseAdapter {
  object Data : Adapter<InsertDeviceTokenMutation.Data> {
    /**
     * selectName returns a position in this list, so the 0 branch below means insert_device_token.
     */
    val RESPONSE_NAMES: List<String> = listOf("insert_device_token")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InsertDeviceTokenMutation.Data {
      var _insert_device_token: InsertDeviceTokenMutation.Insert_device_token? = null

      // Loops until selectName returns -1 at the end of the object; the reader skips any name that
      // is not in RESPONSE_NAMES.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _insert_device_token = Insert_device_token.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the key never appeared, _insert_device_token is still null and !! throws here.
      return InsertDeviceTokenMutation.Data(
        insert_device_token = _insert_device_token!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InsertDeviceTokenMutation.Data
    ) {
      writer.name("insert_device_token")
      Insert_device_token.obj().toJson(writer, customScalarAdapters, value.insert_device_token)
    }
  }

  object Insert_device_token : Adapter<InsertDeviceTokenMutation.Insert_device_token> {
    val RESPONSE_NAMES: List<String> = listOf("success")

    /**
     * Reads the fields of the nested object, which obj() in Data has already stepped into.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InsertDeviceTokenMutation.Insert_device_token {
      var _success: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // success is a non-null Boolean, so a missing or absent flag fails at !! instead of
      // defaulting to false.
      return InsertDeviceTokenMutation.Insert_device_token(
        success = _success!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InsertDeviceTokenMutation.Insert_device_token
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
