/*
 * Writes the variables of AcceptPVPMatchupMutation as JSON: one "params" entry, whose value is
 * serialized by the professional player stat input adapter.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.AcceptPVPMatchupMutation
import com.vellazo.type.adapter.AcceptMatchupProfessionalPlayerStatInput_InputAdapter

object AcceptPVPMatchupMutation_VariablesAdapter : Adapter<AcceptPVPMatchupMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptPVPMatchupMutation {
    // Variables are only ever written, so reading them back is rejected with
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AcceptPVPMatchupMutation
  ) {
    // No beginObject here, so the name goes into a variables object the caller has already opened.
    // obj() wraps the params value as a nested JSON object.
    writer.name("params")
    AcceptMatchupProfessionalPlayerStatInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.params)
  }
}
