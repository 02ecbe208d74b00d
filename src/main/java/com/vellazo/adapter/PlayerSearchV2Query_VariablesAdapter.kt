/*
 * Serializes PlayerSearchV2Query's variables into an object the caller has already opened. Two
 * filter conditions are each written as a nested JSON object by their own input adapter, followed
 * by the integer limit. Parsing always throws.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.PlayerSearchV2Query
import com.vellazo.type.adapter.Players_bool_exp_InputAdapter
import com.vellazo.type.adapter.Schedules_bool_exp_InputAdapter

object PlayerSearchV2Query_VariablesAdapter : Adapter<PlayerSearchV2Query> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerSearchV2Query {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PlayerSearchV2Query
  ) {
    writer.name("_player_condition")
    // obj() wraps the input adapter so that it opens and closes its own nested object. The
    // condition's fields therefore land under the _player_condition key instead of beside it. The
    // schedule condition below works the same way.
    Players_bool_exp_InputAdapter.obj().toJson(writer, customScalarAdapters, value._player_condition)
    writer.name("_schedule_condition")
    Schedules_bool_exp_InputAdapter.obj().toJson(writer, customScalarAdapters, value._schedule_condition)
    writer.name("_limit")
    IntAdapter.toJson(writer, customScalarAdapters, value._limit)
  }
}
