/*
 * Describes, as a static tree of Apollo compiled selections, which fields a featured tournament
 * fragment reads from the GraphQL response, for the Apollo runtime to walk when it maps or caches
 * that data. The public __root is the entry point, and each private list is the child selection
 * set of one nested object field. Kotlin initializes an object's properties top to bottom, so
 * every child list is declared above the list that reads it. The reward and leaderboard entries
 * reuse the root lists of two sibling selection objects, so changes there reshape this tree too.
 * The leaderboard branch depends on the withAuth and currentUserId operation variables.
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
import com.vellazo.type.Games_irl
import com.vellazo.type.GraphQLBoolean
import com.vellazo.type.GraphQLInt
import com.vellazo.type.GraphQLString
import com.vellazo.type.Matchup_participant_group_aggregate
import com.vellazo.type.Matchup_participant_group_aggregate_fields
import com.vellazo.type.Matchup_pool_payout_reward_structure
import com.vellazo.type.Matchup_pool_tournament_details
import com.vellazo.type.Matchup_pool_tournament_leaderboard_view
import com.vellazo.type.Numeric
import com.vellazo.type.Timestamptz
import com.vellazo.type.Uuid
import com.vellazo.type.matchup_reward_type_enum
import com.vellazo.type.matchup_status_enum
import com.vellazo.type.matchup_type_enum
import com.vellazo.type.matchup_visibility_level_enum_enum

public object FeaturedTournamentFragmentSelections {
  /**
   * Read under pool_tournament_details.game; image_bg_url may be null while minigame_enabled is
   * marked non-null.
   */
  private val __game: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "image_bg_url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "minigame_enabled",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Selection for the nullable pool_tournament_details object: buy_in_amount and title are
   * non-null, icon_url and game may be null, and game descends into __game.
   */
  private val __pool_tournament_details: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "buy_in_amount",
      type = Numeric.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "icon_url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "game",
      type = Games_irl.type
    ).selections(__game).build()
  )

  /**
   * Each reward item fetches __typename so the runtime can match it against the possible type
   * before applying the fields from FeaturedTournamentRewardsFragmentSelections. The only possible
   * type is the field's own declared type, so the fragment applies to every item.
   */
  private val __pool_tournament_rewards: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "matchup_pool_payout_reward_structure",
      possibleTypes = listOf("matchup_pool_payout_reward_structure")
    ).selections(FeaturedTournamentRewardsFragmentSelections.__root).build()
  )

  /**
   * Same __typename-plus-fragment shape as the rewards, here applying
   * FeaturedTournamentLeaderboardFragmentSelections to each leaderboard row.
   */
  private val __pool_tournament_leaderboard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "matchup_pool_tournament_leaderboard_view",
      possibleTypes = listOf("matchup_pool_tournament_leaderboard_view")
    ).selections(FeaturedTournamentLeaderboardFragmentSelections.__root).build()
  )

  private val __aggregate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Read as participants_count.aggregate.count: count is a non-null Int, while the aggregate
   * object itself may be null.
   */
  private val __participant_groups_aggregate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "aggregate",
      type = Matchup_participant_group_aggregate_fields.type
    ).selections(__aggregate).build()
  )

  /**
   * Type wrappers read inside out, so notNull().list().notNull() means a non-null list of non-null
   * items, and pool_tournament_rewards never yields a null list or a null entry.
   * pool_tournament_leaderboard comes back under the key user_leaderboard. It is included only
   * when the withAuth variable is true, because the CompiledCondition's inverted flag is false.
   * Its where argument keeps rows whose participant_group has a participant with user_id equal to
   * the currentUserId variable, so only that user's standing is selected.
   * participant_groups_aggregate comes back as participants_count.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = Uuid.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "expires_at",
      type = Timestamptz.type
    ).build(),
    CompiledField.Builder(
      name = "starts_at",
      type = Timestamptz.type
    ).build(),
    CompiledField.Builder(
      name = "reward_type",
      type = matchup_reward_type_enum.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = matchup_status_enum.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "visibility_level",
      type = matchup_visibility_level_enum_enum.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = matchup_type_enum.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "max_participants",
      type = Numeric.type
    ).build(),
    CompiledField.Builder(
      name = "pool_tournament_details",
      type = Matchup_pool_tournament_details.type
    ).selections(__pool_tournament_details).build(),
    CompiledField.Builder(
      name = "pool_tournament_rewards",
      type =
          Matchup_pool_payout_reward_structure.type.notNull().list().notNull()
    ).selections(__pool_tournament_rewards).build(),
    CompiledField.Builder(
      name = "pool_tournament_leaderboard",
      type =
          Matchup_pool_tournament_leaderboard_view.type.notNull().list().notNull()
    ).alias("user_leaderboard").condition(
      listOf(
        CompiledCondition(
          "withAuth",
          false
        )
      )
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "where",
        value = mapOf<String, Any?>(
          "participant_group" to mapOf<String, Any?>(
            "participants" to mapOf<String, Any?>(
              "user_id" to mapOf<String, Any?>(
                "_eq" to CompiledVariable("currentUserId")
              )
            )
          )
        )
      ).build()
    )).selections(__pool_tournament_leaderboard).build(),
    CompiledField.Builder(
      name = "participant_groups_aggregate",
      type = Matchup_participant_group_aggregate.type.notNull()
    ).alias("participants_count").selections(__participant_groups_aggregate).build()
  )
}
