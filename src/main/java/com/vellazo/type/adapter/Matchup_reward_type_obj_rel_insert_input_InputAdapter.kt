/*
 * Writes a nested single-object insert payload for a reward type, delegating the required data
 * object to the reward type insert-input adapter; parsing is refused.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.type.Matchup_reward_type_insert_input
import com.vellazo.type.Matchup_reward_type_obj_rel_insert_input

object Matchup_reward_type_obj_rel_insert_input_InputAdapter : Adapter<Matchup_reward_type_obj_rel_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Matchup_reward_type_obj_rel_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Matchup_reward_type_obj_rel_insert_input
  ) {
    // data is always written and is the only key. obj() opens and closes the inner object around
    // the nested adapter's fields.
    writer.name("data")
    Matchup_reward_type_insert_input_InputAdapter.obj().toJson(writer, customScalarAdapters, value.`data`)
  }
}
