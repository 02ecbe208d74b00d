/*
 * Writes the single params variable of the SDK-initialisation mutation into a JSON object that the
 * caller has already opened. Reading variables back is not supported and throws.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.InitSdkMutation
import com.vellazo.type.adapter.InitializeClientSdkInput_InputAdapter

object InitSdkMutation_VariablesAdapter : Adapter<InitSdkMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitSdkMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: InitSdkMutation
  ) {
    writer.name("params")
    // obj() opens and closes a nested JSON object around the input adapter, so params is written
    // under its own key rather than flattened into the variables.
    InitializeClientSdkInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.params)
  }
}
