/*
 * Selects one leaderboard row of a pool tournament: pool totals, placement and reward figures as
 * flat fields, plus the linked participant group. The group's own fields come from
 * MatchupParticipantGroupFragmentSelections and apply when __typename reports
 * matchup_participant_group. No field in __root carries notNull, so any of them may come back
 * null.
 */
package com.vellazo.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.GraphQLBoolean
import com.vellazo.type.GraphQLString
import com.vellazo.type.Matchup_participant_group
import com.vellazo.type.Numeric
import com.vellazo.type.Uuid

object PoolTournamentLeaderboardFragmentSelections {
  private val __participant_group: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "matchup_participant_group",
      possibleTypes = listOf("matchup_participant_group")
    ).selections(MatchupParticipantGroupFragmentSelections.__root)
    .build()
  )

  /**
   * participant_group_id is selected alongside the participant_group object, so the id can still
   * be read when the object is null. Both place and place_override are requested, and this
   * selection does not choose between them. user_score is typed here as a plain string, not a
   * number.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pool_total_amount",
      type = Numeric.type
    ).build(),
    CompiledField.Builder(
      name = "pool_fee_amount",
      type = Numeric.type
    ).build(),
    CompiledField.Builder(
      name = "pool_net_amount",
      type = Numeric.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "reward_type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "place",
      type = Numeric.type
    ).build(),
    CompiledField.Builder(
      name = "is_tie_result",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "place_override",
      type = Numeric.type
    ).build(),
    CompiledField.Builder(
      name = "reward_value",
      type = Numeric.type
    ).build(),
    CompiledField.Builder(
      name = "user_score",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "reward_tier_value",
      type = Numeric.type
    ).build(),
    CompiledField.Builder(
      name = "participant_group_id",
      type = Uuid.type
    ).build(),
    CompiledField.Builder(
      name = "participant_group",
      type = Matchup_participant_group.type
    ).selections(__participant_group)
    .build()
  )
}
