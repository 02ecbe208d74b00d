/*
 * Converts the UsernameValidationQuery response between JSON and its Kotlin model. Data reads an
 * optional validate_username object, which Validate_username fills with an optional reason and a
 * required success flag. Each fromJson collects fields in a selectName loop before building the
 * model, and each toJson writes them back in a fixed order.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.UsernameValidationQuery

object UsernameValidationQuery_ResponseAdapter {

  object Data : Adapter<UsernameValidationQuery.Data> {
    val RESPONSE_NAMES = listOf("validate_username")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UsernameValidationQuery.Data {
      var validate_username: UsernameValidationQuery.Validate_username? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable() wrapper lets the server send null here; Data then holds null rather
          // than throwing, and toJson writes null back.
          0 -> validate_username = Validate_username.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UsernameValidationQuery.Data(
        validate_username = validate_username
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UsernameValidationQuery.Data) {
      writer.name("validate_username")
      Validate_username.obj().nullable().toJson(writer, customScalarAdapters, value.validate_username)
    }
  }

  object Validate_username : Adapter<UsernameValidationQuery.Validate_username> {
    val RESPONSE_NAMES = listOf("reason", "success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UsernameValidationQuery.Validate_username {
      var reason: String? = null
      var success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // reason is nullable and may be left unset; for example, a response of {"success": true}
          // gives reason = null.
          0 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // success!! throws a NullPointerException when success is missing, so a response with only
      // reason fails to parse.
      return UsernameValidationQuery.Validate_username(
        reason = reason,
        success = success!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UsernameValidationQuery.Validate_username) {
      writer.name("reason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)

      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
