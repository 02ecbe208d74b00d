/*
 * Serializes a contest reward filter expression into GraphQL variable JSON and has no reading
 * path, since fromJson always throws. toJson writes only name and value pairs. It relies on the
 * obj() wrapper used at each call site to open and close the JSON object. Nested filters under
 * _and, _not and _or recurse into this same adapter, while relation and column fields go to the
 * adapters of their own expression types.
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
import com.vellazo.type.Contest_reward_bool_exp

object Contest_reward_bool_exp_InputAdapter : Adapter<Contest_reward_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Contest_reward_bool_exp {
    // Reading is not supported: any attempt to parse this type from JSON fails here, so the
    // adapter can only write.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Contest_reward_bool_exp
  ) {
    // A field is emitted only when it is Present. Absent leaves the key out entirely, whereas
    // Present(null) passes through nullable() and writes an explicit JSON null.
    if (value._and is Optional.Present) {
      writer.name("_and")
      // Example: Present(listOf(a, b)) writes "_and": [{...}, {...}], with each element opened by
      // obj() and filled by a recursive call to this toJson.
      this.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._and as Optional.Present)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      this.obj().nullable().present().toJson(writer, customScalarAdapters, value._not as Optional.Present)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      this.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._or as Optional.Present)
    }
    // Keys are written in the order of these checks, so the JSON key order stays fixed whichever
    // subset of fields is set.
    if (value.contest is Optional.Present) {
      writer.name("contest")
      Contests_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.contest as Optional.Present)
    }
    if (value.contest_id is Optional.Present) {
      writer.name("contest_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.contest_id as Optional.Present)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.id as Optional.Present)
    }
    if (value.matchup_reward_type is Optional.Present) {
      writer.name("matchup_reward_type")
      Matchup_reward_type_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.matchup_reward_type as Optional.Present)
    }
    if (value.matchup_tenant_reward is Optional.Present) {
      writer.name("matchup_tenant_reward")
      Matchup_tenant_reward_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.matchup_tenant_reward as Optional.Present)
    }
    if (value.reward_type is Optional.Present) {
      writer.name("reward_type")
      Matchup_reward_type_enum_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.reward_type as Optional.Present)
    }
  }
}
