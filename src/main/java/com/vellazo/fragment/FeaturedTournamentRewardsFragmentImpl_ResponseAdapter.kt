/*
 * Converts the featured tournament rewards fragment between JSON and its Kotlin data classes
 * through Apollo's streaming JsonReader and JsonWriter. The outer adapter reads and writes three
 * fields and hands the nested totals object to the Tournament_totals adapter, wrapped with obj()
 * and nullable(). Both fromJson methods read keys in any order, keep each value in a local var,
 * and build the object once the loop ends.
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

object FeaturedTournamentRewardsFragmentImpl_ResponseAdapter {
  object FeaturedTournamentRewardsFragment : Adapter<com.vellazo.fragment.FeaturedTournamentRewardsFragment> {
    /**
     * The order matters: selectName returns a position in this list, and the when branches below
     * match on those positions, so reordering names without reordering branches would put values
     * in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("place_override", "place", "tournament_totals")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.FeaturedTournamentRewardsFragment {
      var __place_override: Any? = null
      var __place: Any? = null
      var __tournament_totals: com.vellazo.fragment.FeaturedTournamentRewardsFragment.Tournament_totals? = null
      while (true) {
        // Any result other than 0, 1 or 2 ends the loop, so reading stops once selectName matches
        // none of the listed names.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __place_override = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> __place = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> __tournament_totals = Tournament_totals.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only place is read with the non-null AnyAdapter and asserted with !!, so a response
      // without "place" throws here, while a missing place_override or tournament_totals just
      // stays null.
      return com.vellazo.fragment.FeaturedTournamentRewardsFragment(
        place_override = __place_override,
        place = __place!!,
        tournament_totals = __tournament_totals
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.vellazo.fragment.FeaturedTournamentRewardsFragment) {
      // Only name/value pairs are written, with no beginObject or endObject, so the caller must
      // already have opened the enclosing JSON object.
      writer.name("place_override")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.place_override)

      writer.name("place")
      AnyAdapter.toJson(writer, customScalarAdapters, value.place)

      writer.name("tournament_totals")
      // nullable() writes a JSON null when tournament_totals is null instead of calling the inner
      // adapter.
      Tournament_totals.obj().nullable().toJson(writer, customScalarAdapters, value.tournament_totals)
    }
  }

  object Tournament_totals : Adapter<com.vellazo.fragment.FeaturedTournamentRewardsFragment.Tournament_totals> {
    val RESPONSE_NAMES: List<String> = listOf("reward_tier_net_amount", "pool_net_amount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.FeaturedTournamentRewardsFragment.Tournament_totals {
      var __reward_tier_net_amount: Any? = null
      var __pool_net_amount: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both totals fields are optional: a key absent from the response leaves its local at
          // null.
          0 -> __reward_tier_net_amount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> __pool_net_amount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.vellazo.fragment.FeaturedTournamentRewardsFragment.Tournament_totals(
        reward_tier_net_amount = __reward_tier_net_amount,
        pool_net_amount = __pool_net_amount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.vellazo.fragment.FeaturedTournamentRewardsFragment.Tournament_totals) {
      writer.name("reward_tier_net_amount")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.reward_tier_net_amount)

      writer.name("pool_net_amount")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.pool_net_amount)
    }
  }
}
