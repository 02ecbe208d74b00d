/*
 * Serializes a boolean filter over player game stats history rows into request JSON. _and, _or and
 * _not recurse through this same adapter, with each nested filter wrapped by obj() in its own
 * object, so the nesting depth of the value matches the nesting depth of the output. Column
 * conditions delegate to comparison adapters chosen by column type: timestamp, uuid, int and
 * numeric. Absent members are left out, and Present(null) writes null. Decoding throws.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Player_game_stats_history_bool_exp

@Suppress("RedundantVisibilityModifier", "UNUSED_PARAMETER", "RemoveRedundantBackticks", "PropertyName", "LocalVariableName")
public object Player_game_stats_history_bool_exp_InputAdapter :
    Adapter<Player_game_stats_history_bool_exp> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Player_game_stats_history_bool_exp {
    // Reaching this means the type was used to parse a response, which this adapter does not
    // support.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Player_game_stats_history_bool_exp,
  ) {
    if (value._and is Optional.Present) {
      writer.name("_and")
      // Each list element becomes its own object. Present(emptyList()) writes "_and": [], which
      // differs from leaving the key out.
      Player_game_stats_history_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      // _not is a single nested filter, so there is no list() layer here.
      Player_game_stats_history_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      Player_game_stats_history_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.created_at)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      // id and player_game_stats_id both use the uuid comparison adapter.
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.interval is Optional.Present) {
      writer.name("interval")
      // interval uses the integer comparison adapter, the same one the aggregate count predicates
      // use.
      Int_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.interval)
    }
    if (value.player_game_stats_id is Optional.Present) {
      writer.name("player_game_stats_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.player_game_stats_id)
    }
    if (value.value is Optional.Present) {
      writer.name("value")
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.value)
    }
  }
}
