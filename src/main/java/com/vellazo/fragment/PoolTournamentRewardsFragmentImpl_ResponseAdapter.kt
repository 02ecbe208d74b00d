/*
 * Converts the reward record between JSON and its data classes, with one adapter for each object
 * level. Reading walks the keys by their index in a name list, fills local variables, and then
 * builds the class; writing emits each key in the same fixed order. The outer adapter reads and
 * writes the nested totals block through a wrapper that handles its braces and turns a JSON null
 * into null. Neither adapter opens or closes its own object, so the caller must first position the
 * reader or writer inside it.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object PoolTournamentRewardsFragmentImpl_ResponseAdapter {
  public object PoolTournamentRewardsFragment :
      Adapter<com.vellazo.fragment.PoolTournamentRewardsFragment> {
    /**
     * Each name's position in this list is the index selectName returns, and the when branches in
     * fromJson depend on it, so reordering or inserting a name without renumbering the branches
     * assigns values to the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "place",
      "value",
      "participant_group_id",
      "tournament_totals"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.vellazo.fragment.PoolTournamentRewardsFragment {
      // Each field starts as null, so keys missing from the JSON leave the optional fields null,
      // and a key seen twice keeps its last value.
      var place: Any? = null
      var value: Any? = null
      var participant_group_id: Any? = null
      var tournament_totals: com.vellazo.fragment.PoolTournamentRewardsFragment.Tournament_totals? =
          null
      // Keys may arrive in any order, and any selectName result outside 0 to 3 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> place = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> participant_group_id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // The totals object is nested, so its adapter is wrapped to consume the object's braces
          // and to accept a JSON null.
          3 -> tournament_totals =
              Tournament_totals.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // place is the only required field; if the JSON lacked it, place is still null here and the
      // !! throws a NullPointerException, which fails the whole read.
      return com.vellazo.fragment.PoolTournamentRewardsFragment(
        place = place!!,
        value = value,
        participant_group_id = participant_group_id,
        tournament_totals = tournament_totals
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.vellazo.fragment.PoolTournamentRewardsFragment
    ) {
      // Every key is written in list order, including nullable ones that hold null, so the output
      // always contains all four keys.
      writer.name("place")
      AnyAdapter.toJson(writer, customScalarAdapters, value.place)

      writer.name("value")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.value)

      writer.name("participant_group_id")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.participant_group_id)

      writer.name("tournament_totals")
      Tournament_totals.obj().nullable().toJson(writer, customScalarAdapters,
          value.tournament_totals)
    }
  }

  public object Tournament_totals :
      Adapter<com.vellazo.fragment.PoolTournamentRewardsFragment.Tournament_totals> {
    /**
     * As in the outer adapter, each name's index must match its branch in fromJson; all eight
     * values are optional.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "place_override",
      "place",
      "pool_fee_amount",
      "pool_net_amount",
      "pool_total_amount",
      "reward_tier_fee_amount",
      "reward_tier_net_amount",
      "reward_tier_total_amount"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.vellazo.fragment.PoolTournamentRewardsFragment.Tournament_totals {
      var place_override: Any? = null
      var place: Any? = null
      var pool_fee_amount: Any? = null
      var pool_net_amount: Any? = null
      var pool_total_amount: Any? = null
      var reward_tier_fee_amount: Any? = null
      var reward_tier_net_amount: Any? = null
      var reward_tier_total_amount: Any? = null
      // Nothing here is required, so an empty object yields totals with every field null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> place_override = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> place = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> pool_fee_amount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> pool_net_amount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> pool_total_amount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          5 -> reward_tier_fee_amount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          6 -> reward_tier_net_amount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          7 -> reward_tier_total_amount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.vellazo.fragment.PoolTournamentRewardsFragment.Tournament_totals(
        place_override = place_override,
        place = place,
        pool_fee_amount = pool_fee_amount,
        pool_net_amount = pool_net_amount,
        pool_total_amount = pool_total_amount,
        reward_tier_fee_amount = reward_tier_fee_amount,
        reward_tier_net_amount = reward_tier_net_amount,
        reward_tier_total_amount = reward_tier_total_amount
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.vellazo.fragment.PoolTournamentRewardsFragment.Tournament_totals
    ) {
      // Writes all eight keys in list order and emits null explicitly for absent amounts rather
      // than omitting the key.
      writer.name("place_override")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.place_override)

      writer.name("place")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.place)

      writer.name("pool_fee_amount")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.pool_fee_amount)

      writer.name("pool_net_amount")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.pool_net_amount)

      writer.name("pool_total_amount")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.pool_total_amount)

      writer.name("reward_tier_fee_amount")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.reward_tier_fee_amount)

      writer.name("reward_tier_net_amount")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.reward_tier_net_amount)

      writer.name("reward_tier_total_amount")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.reward_tier_total_amount)
    }
  }
}
