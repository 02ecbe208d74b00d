/*
 * Writes the params variable of UpdateUserFreeToPlayMutation as a nested JSON object. Decoding the
 * variables is not supported and throws.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.UpdateUserFreeToPlayMutation
import com.vellazo.type.adapter.UpdateUserFreeToPlayInput_InputAdapter

object UpdateUserFreeToPlayMutation_VariablesAdapter : Adapter<UpdateUserFreeToPlayMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserFreeToPlayMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateUserFreeToPlayMutation
  ) {
    writer.name("params")
    // The writer must already be inside an open object. obj() then wraps the input adapter's
    // fields in their own braces under params.
    UpdateUserFreeToPlayInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.params)
  }
}
