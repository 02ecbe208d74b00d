/*
 * Writes an insert input for matchup professional player stat detail rows as GraphQL variable JSON
 * and cannot read one back. Keys appear only for Optional.Present fields, in the order of the
 * checks. Plain columns are written by an untyped adapter, except metric_id, which goes through
 * the nullable string adapter. Each relation field nests an insert object for the related row
 * through its own relation input adapter.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Matchup_professional_player_stat_details_insert_input

public object Matchup_professional_player_stat_details_insert_input_InputAdapter : Adapter<Matchup_professional_player_stat_details_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Matchup_professional_player_stat_details_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Emits fields into an object that the caller has already opened, and never opens or closes one
   * itself.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Matchup_professional_player_stat_details_insert_input,
  ) {
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      // NullableAnyAdapter writes the value in whatever JSON form its runtime type gives, with no
      // typed scalar conversion, so created_at and updated_at go out as supplied.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.created_at)
    }
    if (value.group is Optional.Present) {
      writer.name("group")
      // group is a nested relation insert: obj() adds the braces, and Present(null) writes
      // "group": null rather than dropping the key.
      Matchup_participant_group_obj_rel_insert_input_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.group)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.matchup_participant_group_id is Optional.Present) {
      writer.name("matchup_participant_group_id")
      // The group id and the nested group object are separate keys, and both are written when both
      // are Present.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.matchup_participant_group_id)
    }
    if (value.metric is Optional.Present) {
      writer.name("metric")
      Contest_metrics_obj_rel_insert_input_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.metric)
    }
    if (value.metric_id is Optional.Present) {
      writer.name("metric_id")
      // metric_id is typed as String, so a non-null value is written as a JSON string, and
      // Present(null) writes null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.metric_id)
    }
    if (value.player is Optional.Present) {
      writer.name("player")
      // player nests a related player insert, written by the player relation adapter inside its
      // own braces.
      Players_obj_rel_insert_input_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.player)
    }
    if (value.player_id is Optional.Present) {
      writer.name("player_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.player_id)
    }
    if (value.sports_player_stats is Optional.Present) {
      writer.name("sports_player_stats")
      Sports_player_stats_obj_rel_insert_input_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.sports_player_stats)
    }
    if (value.spread is Optional.Present) {
      writer.name("spread")
      // spread is passed untyped like the other scalars, so it is written in whatever JSON form
      // its runtime type produces.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.spread)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.updated_at)
    }
  }
}
