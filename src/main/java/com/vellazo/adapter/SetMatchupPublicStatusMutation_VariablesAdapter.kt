/*
 * Writes the params variable of SetMatchupPublicStatusMutation as a nested object built by
 * UpdateMatchupProfessionalTeamStatInput_InputAdapter; decoding variables throws
 * IllegalStateException.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.SetMatchupPublicStatusMutation
import com.vellazo.type.adapter.UpdateMatchupProfessionalTeamStatInput_InputAdapter

object SetMatchupPublicStatusMutation_VariablesAdapter : Adapter<SetMatchupPublicStatusMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetMatchupPublicStatusMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SetMatchupPublicStatusMutation
  ) {
    writer.name("params")
    // obj() wraps the input adapter's fields in their own JSON object under the "params" key,
    // which must be written first, as the line above does.
    UpdateMatchupProfessionalTeamStatInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.params)
  }
}
