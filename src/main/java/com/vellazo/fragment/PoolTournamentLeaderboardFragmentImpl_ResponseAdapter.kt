/*
 * Converts JSON to and from PoolTournamentLeaderboardFragment and its nested Participant_group,
 * using Apollo's JsonReader and JsonWriter. The outer adapter reads matched field names into
 * locals and then builds the data class. For participant_group it calls the nested adapter,
 * wrapped in obj(true).nullable(). The nested adapter reads __typename, rewinds the reader and
 * passes the same object to MatchupParticipantGroupFragment's adapter. That rewind works only
 * because the wrapping buffers the object first. toJson writes the fields back in the same order.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PoolTournamentLeaderboardFragmentImpl_ResponseAdapter {
  /**
   * Reads one group object in two passes: the first takes only __typename, and the second lets the
   * shared fragment adapter read the same fields again.
   */
  object Participant_group : Adapter<com.vellazo.fragment.PoolTournamentLeaderboardFragment.Participant_group> {
    /**
     * Only __typename is matched here. Other keys are left for the fragment adapter, which reads
     * the whole object again after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.PoolTournamentLeaderboardFragment.Participant_group {
      var __typename: String? = null
      // selectName returns the index of a matched name in RESPONSE_NAMES, and any other result
      // ends the loop, so the list order must match the when branches.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __typename_ = __typename

      // Rewinding goes back to the start of this object so the fragment adapter sees every field.
      // This needs a reader that can rewind, which the obj(true) wrapping at the call site
      // provides by buffering the object.
      reader.rewind()
      val matchupParticipantGroupFragment = MatchupParticipantGroupFragmentImpl_ResponseAdapter.MatchupParticipantGroupFragment.fromJson(reader, customScalarAdapters)

      // If __typename was never read, !! throws NullPointerException, so a group object without it
      // fails the whole parse.
      return com.vellazo.fragment.PoolTournamentLeaderboardFragment.Participant_group(
        __typename_!!,
        matchupParticipantGroupFragment
      )
    }

    /**
     * Writes fields only, with no object braces. The obj wrapper opens and closes the object, and
     * the fragment adapter then adds its own fields to the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.vellazo.fragment.PoolTournamentLeaderboardFragment.Participant_group) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MatchupParticipantGroupFragmentImpl_ResponseAdapter.MatchupParticipantGroupFragment.toJson(writer, customScalarAdapters, value.matchupParticipantGroupFragment)
    }
  }

  object PoolTournamentLeaderboardFragment : Adapter<com.vellazo.fragment.PoolTournamentLeaderboardFragment> {
    /**
     * Each name's index is its branch number in fromJson below, so inserting or reordering names
     * requires renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "pool_total_amount",
      "pool_fee_amount",
      "pool_net_amount",
      "title",
      "reward_type",
      "place",
      "is_tie_result",
      "place_override",
      "reward_value",
      "user_score",
      "reward_tier_value",
      "participant_group_id",
      "participant_group"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.PoolTournamentLeaderboardFragment {
      var pool_total_amount: Any? = null
      var pool_fee_amount: Any? = null
      var pool_net_amount: Any? = null
      var title: String? = null
      var reward_type: String? = null
      var place: Any? = null
      var is_tie_result: Boolean? = null
      var place_override: Any? = null
      var reward_value: Any? = null
      var user_score: String? = null
      var reward_tier_value: Any? = null
      var participant_group_id: Any? = null
      var participant_group: com.vellazo.fragment.PoolTournamentLeaderboardFragment.Participant_group? = null
      // A key missing from the JSON leaves its local at null, and nothing here rejects a missing
      // field, so any property of the result may be null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pool_total_amount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> pool_fee_amount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> pool_net_amount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> reward_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Any-typed fields go through NullableAnyAdapter, which keeps whatever JSON value
          // appears without typing it. Callers must check its runtime type.
          5 -> place = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          6 -> is_tie_result = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> place_override = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          8 -> reward_value = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          9 -> user_score = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> reward_tier_value = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          11 -> participant_group_id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the group object so the nested adapter can rewind it. nullable()
          // turns a JSON null into a null group without calling that adapter.
          12 -> participant_group = PoolTournamentLeaderboardFragmentImpl_ResponseAdapter.Participant_group.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.vellazo.fragment.PoolTournamentLeaderboardFragment(
        pool_total_amount,
        pool_fee_amount,
        pool_net_amount,
        title,
        reward_type,
        place,
        is_tie_result,
        place_override,
        reward_value,
        user_score,
        reward_tier_value,
        participant_group_id,
        participant_group
      )
    }

    /**
     * All thirteen names are always written in RESPONSE_NAMES order, with JSON null for any null
     * property.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.vellazo.fragment.PoolTournamentLeaderboardFragment) {
      writer.name("pool_total_amount")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.pool_total_amount)

      writer.name("pool_fee_amount")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.pool_fee_amount)

      writer.name("pool_net_amount")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.pool_net_amount)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("reward_type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reward_type)

      writer.name("place")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.place)

      writer.name("is_tie_result")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_tie_result)

      writer.name("place_override")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.place_override)

      writer.name("reward_value")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.reward_value)

      writer.name("user_score")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.user_score)

      writer.name("reward_tier_value")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.reward_tier_value)

      writer.name("participant_group_id")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.participant_group_id)

      writer.name("participant_group")
      // Uses the same obj(true).nullable() wrapping as fromJson. A null group is written as JSON
      // null, and a present one as an object holding __typename plus the fragment's fields.
      PoolTournamentLeaderboardFragmentImpl_ResponseAdapter.Participant_group.obj(true).nullable().toJson(writer, customScalarAdapters, value.participant_group)
    }
  }
}
