/*
 * Writes the userTaxInfo variable of SetUserTaxInformationMutation as a nested object; decoding
 * variables throws IllegalStateException.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.SetUserTaxInformationMutation
import com.vellazo.type.adapter.SetUserTaxInformationInput_InputAdapter

object SetUserTaxInformationMutation_VariablesAdapter : Adapter<SetUserTaxInformationMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetUserTaxInformationMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SetUserTaxInformationMutation
  ) {
    writer.name("userTaxInfo")
    // obj() surrounds the fields written by SetUserTaxInformationInput_InputAdapter with their own
    // braces under the "userTaxInfo" key.
    SetUserTaxInformationInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.userTaxInfo)
  }
}
