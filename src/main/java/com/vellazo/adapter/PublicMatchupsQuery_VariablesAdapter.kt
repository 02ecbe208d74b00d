/*
 * Writes the variables of a PublicMatchupsQuery as JSON fields, in a fixed order, to be sent with
 * the request. Each optional variable is written only when it is Optional.Present, so an Absent
 * variable is left out entirely, while Present(null) writes an explicit null for the nullable
 * ones. currentUserId is always written, and skipParticipantGroups falls back to false only when
 * the adapter context asks for default Boolean values. Variables can only be written, not read.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.vellazo.PublicMatchupsQuery
import com.vellazo.type.adapter.OrderByEnum_ResponseAdapter

object PublicMatchupsQuery_VariablesAdapter : Adapter<PublicMatchupsQuery> {
  /**
   * Any attempt to read the variables fails with IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicMatchupsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicMatchupsQuery) {
    // Example: limit = Optional.Present(20) writes "limit": 20, Optional.Present(null) writes
    // "limit": null, and Optional.Absent writes nothing at all.
    if (value.limit is Optional.Present) {
      writer.name("limit")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    }
    if (value.cursor is Optional.Present) {
      writer.name("cursor")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.cursor)
    }
    if (value.order_by is Optional.Present) {
      writer.name("order_by")
      // The enum adapter is wrapped in nullable() so that a present null is written as null
      // instead of being passed to the enum adapter.
      OrderByEnum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.order_by)
    }
    if (value.search_text is Optional.Present) {
      writer.name("search_text")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.search_text)
    }
    if (value.sports is Optional.Present) {
      writer.name("sports")
      // sports is a list of non-null strings, and the list itself may be null;
      // Optional.Present(listOf("a")) writes ["a"].
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.sports)
    }
    if (value.schedule_ids is Optional.Present) {
      writer.name("schedule_ids")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.schedule_ids)
    }
    if (value.team_ids is Optional.Present) {
      writer.name("team_ids")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.team_ids)
    }
    if (value.player_ids is Optional.Present) {
      writer.name("player_ids")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.player_ids)
    }
    if (value.include_live_schedules is Optional.Present) {
      writer.name("include_live_schedules")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.include_live_schedules)
    }
    // There is no presence check here, so every request carries currentUserId; AnyAdapter writes
    // whatever value type the field holds.
    writer.name("currentUserId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.currentUserId)
    // When skipParticipantGroups is Absent and serializeVariablesWithDefaultBooleanValues is true,
    // false is written explicitly; when that flag is false, the field is omitted.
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
