/*
 * Decodes and re-encodes the response of SetUserTaxInformationMutation. Data reads the
 * set_user_tax_information field and passes its object to Set_user_tax_information, which reads
 * the success flag. The outer field may be null, but once its object is present, success is
 * required.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.SetUserTaxInformationMutation

object SetUserTaxInformationMutation_ResponseAdapter {
  object Data : Adapter<SetUserTaxInformationMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("set_user_tax_information")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetUserTaxInformationMutation.Data {
      var _set_user_tax_information: SetUserTaxInformationMutation.Set_user_tax_information? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null result without calling
          // Set_user_tax_information.
          0 -> _set_user_tax_information = Set_user_tax_information.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If set_user_tax_information never appears, it stays null and Data is still built.
      return SetUserTaxInformationMutation.Data(
        set_user_tax_information = _set_user_tax_information
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetUserTaxInformationMutation.Data
    ) {
      writer.name("set_user_tax_information")
      Set_user_tax_information.obj().nullable().toJson(writer, customScalarAdapters, value.set_user_tax_information)
    }
  }

  object Set_user_tax_information : Adapter<SetUserTaxInformationMutation.Set_user_tax_information> {
    val RESPONSE_NAMES: List<String> = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetUserTaxInformationMutation.Set_user_tax_information {
      var _success: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The non-null BooleanAdapter is used here, unlike the nullable reader in the reminder
          // response.
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing success leaves the variable null, and !! throws NullPointerException, so {} is
      // rejected.
      return SetUserTaxInformationMutation.Set_user_tax_information(
        success = _success!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetUserTaxInformationMutation.Set_user_tax_information
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
