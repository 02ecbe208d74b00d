/*
 * Lists the fields a featured tournament leaderboard row reads: its place and override, tie flag,
 * score and reward value, plus the users in its participant group. Data nests from the root to
 * participant_group, then participants, then user, and each user applies
 * PublicUserFragmentSelections. FeaturedTournamentFragmentSelections embeds this __root under its
 * leaderboard field.
 */
package com.vellazo.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.GraphQLBoolean
import com.vellazo.type.GraphQLString
import com.vellazo.type.Matchup_participant_group
import com.vellazo.type.Matchup_participant_group_user
import com.vellazo.type.Numeric
import com.vellazo.type.Users

public object FeaturedTournamentLeaderboardFragmentSelections {
  /**
   * Fetches __typename beside the users fragment so the runtime can match the type before reading
   * the public user fields.
   */
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "users",
      possibleTypes = listOf("users")
    ).selections(PublicUserFragmentSelections.__root).build()
  )

  private val __participants: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "user",
      type = Users.type.notNull()
    ).selections(__user).build()
  )

  /**
   * participants is a non-null list of non-null entries, each holding one non-null user.
   */
  private val __participant_group: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "participants",
      type =
          Matchup_participant_group_user.type.notNull().list().notNull()
    ).selections(__participants).build()
  )

  /**
   * Every field here is declared nullable, including place and participant_group, so a row can
   * lack a ranking or a group.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "place_override",
      type = Numeric.type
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
      name = "user_score",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "reward_value",
      type = Numeric.type
    ).build(),
    CompiledField.Builder(
      name = "participant_group",
      type = Matchup_participant_group.type
    ).selections(__participant_group).build()
  )
}
