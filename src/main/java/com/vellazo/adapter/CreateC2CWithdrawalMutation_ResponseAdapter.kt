/*
 * Turns the C2C withdrawal mutation response into CreateC2CWithdrawalMutation objects and writes
 * them back. Data holds one nullable create_c2c_withdrawal object, parsed by
 * Create_c2c_withdrawal. That adapter in turn passes its nullable details object to Details. Each
 * level enters its nested JSON object through obj() before its own fromJson loop runs. Required
 * fields are collected into nullable locals and checked with !! only after the loop ends, so the
 * key order in the JSON does not matter.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.CreateC2CWithdrawalMutation

object CreateC2CWithdrawalMutation_ResponseAdapter {

  object Data : Adapter<CreateC2CWithdrawalMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("create_c2c_withdrawal")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateC2CWithdrawalMutation.Data {
      var _create_c2c_withdrawal: CreateC2CWithdrawalMutation.Create_c2c_withdrawal? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null leaves create_c2c_withdrawal null; a present object is read field by field
          // by Create_c2c_withdrawal.
          0 -> _create_c2c_withdrawal = Create_c2c_withdrawal.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateC2CWithdrawalMutation.Data(
        create_c2c_withdrawal = _create_c2c_withdrawal
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateC2CWithdrawalMutation.Data) {
      writer.name("create_c2c_withdrawal")
      Create_c2c_withdrawal.obj().nullable().toJson(writer, customScalarAdapters, value.create_c2c_withdrawal)
    }
  }

  object Create_c2c_withdrawal : Adapter<CreateC2CWithdrawalMutation.Create_c2c_withdrawal> {
    /**
     * Index 0 maps to details and index 1 to __typename in fromJson, so the list order and the
     * when branches must stay in step.
     */
    val RESPONSE_NAMES: List<String> = listOf("details", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateC2CWithdrawalMutation.Create_c2c_withdrawal {
      var _details: CreateC2CWithdrawalMutation.Details? = null
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _details = Details.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is required: a response without it throws NullPointerException at the !!, while
      // a missing details simply stays null.
      return CreateC2CWithdrawalMutation.Create_c2c_withdrawal(
        details = _details,
        __typename = _typename!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateC2CWithdrawalMutation.Create_c2c_withdrawal) {
      writer.name("details")
      Details.obj().nullable().toJson(writer, customScalarAdapters, value.details)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object Details : Adapter<CreateC2CWithdrawalMutation.Details> {
    val RESPONSE_NAMES: List<String> = listOf("response_text", "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateC2CWithdrawalMutation.Details {
      var _response_text: String? = null
      var _status: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _response_text = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _status = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both strings are mandatory. For example, an object with only status set fails on
      // response_text!! first, because the arguments are evaluated in order.
      return CreateC2CWithdrawalMutation.Details(
        response_text = _response_text!!,
        status = _status!!
      )
    }

    /**
     * Writes the fields in the same order as RESPONSE_NAMES, both as non-null strings.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateC2CWithdrawalMutation.Details) {
      writer.name("response_text")
      StringAdapter.toJson(writer, customScalarAdapters, value.response_text)

      writer.name("status")
      StringAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
