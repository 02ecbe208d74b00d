/*
 * Serializes one row to insert into player game stats history as JSON fields for a mutation. Only
 * Present members are written, so an unset column is left out of the object entirely, while
 * Present(null) writes an explicit null. Values are written as plain values rather than comparison
 * objects, so there is no obj() layer and no nested adapter.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.vellazo.type.Player_game_stats_history_insert_input

@Suppress("RedundantVisibilityModifier", "UNUSED_PARAMETER", "RemoveRedundantBackticks", "PropertyName", "LocalVariableName")
public object Player_game_stats_history_insert_input_InputAdapter :
    Adapter<Player_game_stats_history_insert_input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Player_game_stats_history_insert_input {
    // Insert inputs are only sent, so decoding one always fails.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Player_game_stats_history_insert_input,
  ) {
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      // NullableAnyAdapter writes the raw runtime value the field holds, with no type-specific
      // conversion, so the value must already be in a form the JSON writer accepts.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.created_at)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.interval is Optional.Present) {
      writer.name("interval")
      // interval is the only field here with a typed adapter, so it must be an Int or null.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.interval)
    }
    if (value.player_game_stats_id is Optional.Present) {
      writer.name("player_game_stats_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.player_game_stats_id)
    }
    if (value.value is Optional.Present) {
      writer.name("value")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.value)
    }
  }
}
