/*
 * Writes the variables of PublicMatchupsTriggerSubscription as JSON: _in and currentUserId are
 * always written, and skipParticipantGroups is written only when it is present or when the adapter
 * context asks for default Boolean values. Reading the variables throws.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import com.vellazo.PublicMatchupsTriggerSubscription

object PublicMatchupsTriggerSubscription_VariablesAdapter : Adapter<PublicMatchupsTriggerSubscription> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicMatchupsTriggerSubscription {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicMatchupsTriggerSubscription) {
    // _in has no presence check; each element is written through AnyAdapter, so the value must be
    // a list.
    writer.name("_in")
    AnyAdapter.list().toJson(writer, customScalarAdapters, value._in)
    writer.name("currentUserId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.currentUserId)
    // If the value is Absent and serializeVariablesWithDefaultBooleanValues is true, false is
    // written; if it is Absent and the flag is false, the field is left out.
    if (value.skipParticipantGroups is Optional.Present) {
      writer.name("skipParticipantGroups")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.skipParticipantGroups)
    } else if (customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues) {
        writer.name("skipParticipantGroups")
        BooleanAdapter.toJson(writer, customScalarAdapters,
            false
        )
    }
  }
}
