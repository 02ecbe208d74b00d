/*
 * Encodes the single input variable of UpdateRecreationalMatchupMutation by delegating to
 * UpdateMatchupRecreationalGameInput_InputAdapter. Reading variables back is rejected.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.UpdateRecreationalMatchupMutation
import com.vellazo.type.adapter.UpdateMatchupRecreationalGameInput_InputAdapter

object UpdateRecreationalMatchupMutation_VariablesAdapter : Adapter<UpdateRecreationalMatchupMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateRecreationalMatchupMutation {
    // Throws on every call, so this adapter can only be used for writing.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateRecreationalMatchupMutation
  ) {
    writer.name("input")
    // obj() wraps the input adapter so that its fields appear inside their own braces under the
    // input key.
    UpdateMatchupRecreationalGameInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
