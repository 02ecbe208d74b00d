/*
 * Writes the variables of CancelPvpMatchupMutation as JSON: one "params" entry, whose value is
 * serialized by the professional player stat cancel input adapter.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.CancelPvpMatchupMutation
import com.vellazo.type.adapter.CancelMatchupProfessionalPlayerStatInput_InputAdapter

object CancelPvpMatchupMutation_VariablesAdapter : Adapter<CancelPvpMatchupMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelPvpMatchupMutation {
    // Variables are only ever written, so reading them back is rejected with
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CancelPvpMatchupMutation
  ) {
    // Writes into a variables object the caller has already opened. obj() nests params as its own
    // JSON object.
    writer.name("params")
    CancelMatchupProfessionalPlayerStatInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.params)
  }
}
