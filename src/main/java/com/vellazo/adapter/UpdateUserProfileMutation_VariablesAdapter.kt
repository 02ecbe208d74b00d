/*
 * Encodes the id and params variables of UpdateUserProfileMutation. params is passed to
 * UpdateUsersPrivateSetInput_InputAdapter, which UpdateTOSAcceptTimestampMutation also uses.
 * fromJson throws.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.UpdateUserProfileMutation
import com.vellazo.type.adapter.UpdateUsersPrivateSetInput_InputAdapter

object UpdateUserProfileMutation_VariablesAdapter : Adapter<UpdateUserProfileMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserProfileMutation {
    // Variables here are write-only.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateUserProfileMutation
  ) {
    writer.name("id")
    // id is written by AnyAdapter, whose JSON form follows the runtime type.
    AnyAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("params")
    // Because the input adapter is shared, any change to it alters the payloads of both mutations.
    UpdateUsersPrivateSetInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.params)
  }
}
