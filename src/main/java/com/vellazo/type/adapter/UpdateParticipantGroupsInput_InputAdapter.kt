/*
 * Serializes one participant group update into JSON name/value pairs. It opens no object itself,
 * so it relies on an obj() wrapper, as in the recreational game input's participant_groups list.
 * group_id is always written; name and participants are written only when Optional.Present.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.UpdateParticipantGroupsInput

object UpdateParticipantGroupsInput_InputAdapter :
    Adapter<UpdateParticipantGroupsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateParticipantGroupsInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateParticipantGroupsInput
  ) {
    writer.name("group_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.group_id)
    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }
    if (value.participants is Optional.Present) {
      writer.name("participants")
      // This uses the same wrapper chain as participant_groups one level up, so each participant
      // becomes its own object in an array. Present(emptyList()) writes an empty array rather than
      // omitting the key.
      UpdateParticipantUsersInput_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value.participants)
    }
  }
}
