/*
 * Describes, as a tree of Apollo compiled selections, which fields the matchup fragment requests,
 * together with their GraphQL types, arguments, aliases and skip conditions. The public __root
 * list is the entry point. Each object-typed field in it points at a private list declared above
 * it. Most of those lists select __typename and then spread another selection object's __root, so
 * this tree links into those trees. Two operation variables are referenced only by name,
 * skipParticipantGroups and currentUserId, and are resolved from whatever operation includes this
 * fragment.
 */
package com.vellazo.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.GraphQLInt
import com.vellazo.type.GraphQLString
import com.vellazo.type.Matchup_participant_group
import com.vellazo.type.Matchup_participant_group_aggregate
import com.vellazo.type.Matchup_participant_group_aggregate_fields
import com.vellazo.type.Matchup_pool_payout_reward_structure
import com.vellazo.type.Matchup_pool_tournament_details
import com.vellazo.type.Matchup_pool_tournament_leaderboard_view
import com.vellazo.type.Matchup_recreational_game_extension
import com.vellazo.type.Numeric
import com.vellazo.type.Timestamptz
import com.vellazo.type.Users
import com.vellazo.type.Uuid
import com.vellazo.type.matchup_reward_type_enum
import com.vellazo.type.matchup_status_enum
import com.vellazo.type.matchup_subtype_enum
import com.vellazo.type.matchup_type_enum
import com.vellazo.type.matchup_visibility_level_enum_enum

/**
 * All members are immutable lists, built once when the object is first accessed. No selection here
 * depends on per-request values other than the named variables.
 */
object MatchupFragmentSelections {
  /**
   * Sub-selection for the matchup's creator. __typename is selected next to the fragment spread so
   * the returned object can be checked against type users before the fields in
   * PublicUserSelections.__root are applied. possibleTypes lists that single type only.
   */
  private val __creator: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "users",
      possibleTypes = listOf("users")
    ).selections(
      selections = PublicUserSelections.__root
    )
    .build()
  )

  /**
   * Sub-selection used by the aliased currentUserPlace field, so that single filtered row is read
   * through PoolTournamentLeaderboardFragmentSelections.
   */
  private val __pool_tournament_leaderboard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "matchup_pool_tournament_leaderboard_view",
      possibleTypes = listOf("matchup_pool_tournament_leaderboard_view")
    ).selections(
      selections = PoolTournamentLeaderboardFragmentSelections.__root
    )
    .build()
  )

  /**
   * Same content as __pool_tournament_leaderboard, but attached to the unaliased top-100
   * leaderboard field. Each field in __root gets its own list even when the selected fields match.
   */
  private val __pool_tournament_leaderboard1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "matchup_pool_tournament_leaderboard_view",
      possibleTypes = listOf("matchup_pool_tournament_leaderboard_view")
    ).selections(
      selections = PoolTournamentLeaderboardFragmentSelections.__root
    )
    .build()
  )

  /**
   * Applied to every element of the non-null pool_tournament_rewards list. That field takes no
   * arguments, so no limit or ordering is requested for it.
   */
  private val __pool_tournament_rewards: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "matchup_pool_payout_reward_structure",
      possibleTypes = listOf("matchup_pool_payout_reward_structure")
    ).selections(
      selections = PoolTournamentRewardsFragmentSelections.__root
    )
    .build()
  )

  /**
   * Applied to each element of participant_groups, which has a limit of 100. The full group tree
   * comes from MatchupParticipantGroupFragmentSelections.
   */
  private val __participant_groups: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "matchup_participant_group",
      possibleTypes = listOf("matchup_participant_group")
    ).selections(
      selections = MatchupParticipantGroupFragmentSelections.__root
    )
    .build()
  )

  /**
   * Same group tree as __participant_groups, but used for the single, nullable winning_group
   * object.
   */
  private val __winning_group: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "matchup_participant_group",
      possibleTypes = listOf("matchup_participant_group")
    ).selections(
      selections = MatchupParticipantGroupFragmentSelections.__root
    )
    .build()
  )

  /**
   * Nullable tournament details object, spread through PoolTournamentDetailsFragmentSelections.
   */
  private val __pool_tournament_details: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "matchup_pool_tournament_details",
      possibleTypes = listOf("matchup_pool_tournament_details")
    ).selections(
      selections = PoolTournamentDetailsFragmentSelections.__root
    )
    .build()
  )

  /**
   * Nullable recreational extension, matched on type matchup_recreational_game_extension before
   * its fragment applies.
   */
  private val __recreational_game_extension: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "matchup_recreational_game_extension",
      possibleTypes = listOf("matchup_recreational_game_extension")
    ).selections(
      selections = RecreationalGameExtensionFragmentSelections.__root
    )
    .build()
  )

  /**
   * Innermost level of the participant-group aggregate. Only count is selected, and it is a
   * non-null Int whenever the enclosing aggregate object is present.
   */
  private val __aggregate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type.notNull()
    )
    .build()
  )

  /**
   * Wraps __aggregate in the nullable aggregate field. Reading the group count therefore goes
   * participant_groups_aggregate, then aggregate, then count, and the middle step can be null.
   */
  private val __participant_groups_aggregate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "aggregate",
      type = Matchup_participant_group_aggregate_fields.type
    ).selections(
      selections = __aggregate
    )
    .build()
  )

  /**
   * pool_tournament_leaderboard appears twice, so the first copy is aliased currentUserPlace. That
   * copy carries CompiledCondition(skipParticipantGroups, true), the inverted form that drops the
   * field when the variable is true. It asks for at most one row whose group has a participant
   * whose user id equals $currentUserId. The second copy has no condition and returns up to 100
   * rows sorted by place ascending. participant_groups uses the same skip condition with a limit
   * of 100. participant_groups_aggregate has neither, so its count is still requested when the
   * group list is skipped.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "max_participants",
      type = Numeric.type
    )
    .build(),
    CompiledField.Builder(
      name = "id",
      type = Uuid.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "updated_at",
      type = Timestamptz.type
    )
    .build(),
    CompiledField.Builder(
      name = "created_at",
      type = Timestamptz.type
    )
    .build(),
    CompiledField.Builder(
      name = "creator_id",
      type = Uuid.type
    )
    .build(),
    CompiledField.Builder(
      name = "expires_at",
      type = Timestamptz.type
    )
    .build(),
    CompiledField.Builder(
      name = "starts_at",
      type = Timestamptz.type
    )
    .build(),
    CompiledField.Builder(
      name = "creator",
      type = Users.type
    ).selections(
      selections = __creator
    )
    .build(),
    CompiledField.Builder(
      name = "pool_tournament_leaderboard",
      type = Matchup_pool_tournament_leaderboard_view.type.notNull().list().notNull()
    ).condition(
      listOf(
        CompiledCondition(
          "skipParticipantGroups",
          true
        )
      )
    )
    .arguments(
      arguments = listOf<CompiledArgument>(
        CompiledArgument.Builder(
          name = "limit",
          value = 1
        ).build(),
        CompiledArgument.Builder(
          name = "where",
          value = mapOf(
            "participant_group" to mapOf(
              "participants" to mapOf(
                "user" to mapOf(
                  "id" to mapOf(
                    "_eq" to CompiledVariable("currentUserId")
                  )
                )
              )
            )
          )
        ).build()
      )
    ).selections(
      selections = __pool_tournament_leaderboard
    )
    .alias("currentUserPlace")
    .build(),
    CompiledField.Builder(
      name = "pool_tournament_leaderboard",
      type = Matchup_pool_tournament_leaderboard_view.type.notNull().list().notNull()
    ).arguments(
      arguments = listOf<CompiledArgument>(
        CompiledArgument.Builder(
          name = "limit",
          value = 100
        ).build(),
        CompiledArgument.Builder(
          name = "order_by",
          value = listOf(mapOf(
            "place" to "asc"
          ))
        ).build()
      )
    ).selections(
      selections = __pool_tournament_leaderboard1
    )
    .build(),
    CompiledField.Builder(
      name = "pool_tournament_rewards",
      type = Matchup_pool_payout_reward_structure.type.notNull().list().notNull()
    ).selections(
      selections = __pool_tournament_rewards
    )
    .build(),
    CompiledField.Builder(
      name = "participant_groups",
      type = Matchup_participant_group.type.notNull().list().notNull()
    ).condition(
      listOf(
        CompiledCondition(
          "skipParticipantGroups",
          true
        )
      )
    )
    .arguments(
      arguments = listOf<CompiledArgument>(
        CompiledArgument.Builder(
          name = "limit",
          value = 100
        ).build()
      )
    ).selections(
      selections = __participant_groups
    )
    .build(),
    CompiledField.Builder(
      name = "winning_group",
      type = Matchup_participant_group.type
    ).selections(
      selections = __winning_group
    )
    .build(),
    CompiledField.Builder(
      name = "pool_tournament_details",
      type = Matchup_pool_tournament_details.type
    ).selections(
      selections = __pool_tournament_details
    )
    .build(),
    CompiledField.Builder(
      name = "recreational_game_extension",
      type = Matchup_recreational_game_extension.type
    ).selections(
      selections = __recreational_game_extension
    )
    .build(),
    CompiledField.Builder(
      name = "participant_groups_aggregate",
      type = Matchup_participant_group_aggregate.type.notNull()
    ).selections(
      selections = __participant_groups_aggregate
    )
    .build(),
    CompiledField.Builder(
      name = "visibility_level",
      type = matchup_visibility_level_enum_enum.type
    )
    .build(),
    CompiledField.Builder(
      name = "reward_type",
      type = matchup_reward_type_enum.type
    )
    .build(),
    CompiledField.Builder(
      name = "status",
      type = matchup_status_enum.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "subtype",
      type = matchup_subtype_enum.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "type",
      type = matchup_type_enum.type.notNull()
    )
    .build()
  )
}
