/*
 * Serializes the sent-matchup-invites query's variables into a JSON object; the reverse direction
 * is not supported and fromJson always throws. currentUserId is always written, while limit is
 * written only when set and skipParticipantGroups is either written when set or can fall back to
 * false.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.vellazo.SentMatchupInvitesQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SentMatchupInvitesQuery_VariablesAdapter : Adapter<SentMatchupInvitesQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SentMatchupInvitesQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SentMatchupInvitesQuery) {
    writer.name("currentUserId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.currentUserId)
    // An Absent limit is left out of the JSON entirely; a Present one is written even if its value
    // is null, which NullableIntAdapter emits as JSON null.
    if (value.limit is Optional.Present) {
      writer.name("limit")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    }
    if (value.skipParticipantGroups is Optional.Present) {
      writer.name("skipParticipantGroups")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.skipParticipantGroups)
    } else {
      // When skipParticipantGroups was never set, false is sent only if the adapter context asks
      // for default boolean values; otherwise the key is omitted.
      if (customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues) {
        writer.name("skipParticipantGroups")
        BooleanAdapter.toJson(writer, customScalarAdapters, false)
      }
    }
  }
}
