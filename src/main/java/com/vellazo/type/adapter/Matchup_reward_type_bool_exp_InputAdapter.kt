/*
 * Serializes a boolean filter expression that can nest itself through _and, _not and _or, and
 * refuses to parse one. Each connective is written only when the caller set it. This adapter calls
 * itself for the nested expressions, so the depth of the written JSON follows the depth of the
 * value.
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
import com.vellazo.type.Matchup_reward_type_bool_exp

object Matchup_reward_type_bool_exp_InputAdapter : Adapter<Matchup_reward_type_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Matchup_reward_type_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Matchup_reward_type_bool_exp
  ) {
    if (value._and is Optional.Present) {
      writer.name("_and")
      // Each list element goes back through this same adapter, wrapped in obj(). For example, _and
      // = Present(listOf(a, b)) writes "_and": [{...a...}, {...b...}], and Present(null) writes
      // "_and": null.
      Matchup_reward_type_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      // _not holds one nested expression rather than a list, so there is no list() in the chain.
      Matchup_reward_type_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      Matchup_reward_type_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
  }
}
