/*
 * Describes, as Apollo compiled selections, every field the light recommended-pool-tournaments
 * query asks for, so the runtime can read and write that query's data in the normalized cache
 * without parsing the query text. Each private list is the selection set of one nested object, and
 * a parent attaches a child list through selections(...), so the tree is built from the leaves
 * upward and only __root is exposed. Kotlin initialises object properties in declaration order, so
 * every list has to be declared above the list that refers to it, or the parent would capture
 * null. Besides params, the only operation variable read here is currentUserId, inside the
 * currentUserPlace leaderboard filter.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.Citext
import com.vellazo.type.Games_categories_irl
import com.vellazo.type.Games_irl
import com.vellazo.type.Games_irl_how_to_win_types
import com.vellazo.type.Games_irl_track_results_types
import com.vellazo.type.GraphQLBoolean
import com.vellazo.type.GraphQLInt
import com.vellazo.type.GraphQLString
import com.vellazo.type.Jsonb
import com.vellazo.type.Matchup
import com.vellazo.type.Matchup_participant_group
import com.vellazo.type.Matchup_participant_group_aggregate
import com.vellazo.type.Matchup_participant_group_aggregate_fields
import com.vellazo.type.Matchup_participant_group_user
import com.vellazo.type.Matchup_pool_payout_reward_structure
import com.vellazo.type.Matchup_pool_tournament_details
import com.vellazo.type.Matchup_pool_tournament_leaderboard_view
import com.vellazo.type.Matchup_pool_tournament_rewards_totals_view
import com.vellazo.type.Matchup_terms_types
import com.vellazo.type.Numeric
import com.vellazo.type.RecommendedPoolTournamentsRespRecordType
import com.vellazo.type.Timestamptz
import com.vellazo.type.Users
import com.vellazo.type.Uuid
import com.vellazo.type.matchup_reward_type_enum
import com.vellazo.type.matchup_status_enum
import com.vellazo.type.matchup_subtype_enum
import com.vellazo.type.matchup_type_enum
import com.vellazo.type.matchup_visibility_level_enum_enum
import com.vellazo.type.pool_tournament_reward_type_enum_enum

/**
 * Holds only read-only lists, built once when the object is first touched and never changed
 * afterwards.
 */
object GetRecommendedPoolTournamentsLightQuerySelections {
  /**
   * Creator of the matchup: id is non-null, while username and avatar_url may be absent. It has
   * the same shape as __user and __user1 but is a separate list, so editing one leaves the others
   * unchanged.
   */
  private val __creator: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = Uuid.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "username",
      type = Citext.type
    ).build(), 
    CompiledField.Builder(
      name = "avatar_url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * A category exposes only its name, which is non-null; the non-null list and element types are
   * set on the categories field in __game, not here.
   */
  private val __categories: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "category_name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Only instructions is nullable here, as a Jsonb value; id, name and description must be present
   * whenever the labels object itself is returned.
   */
  private val __how_to_win_labels: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "instructions",
      type = Jsonb.type
    ).build()
  )

  /**
   * Only name and description of the track-results labels are requested, and both are non-null.
   */
  private val __track_results_labels: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Game shown inside pool_tournament_details. categories is typed notNull().list().notNull(),
   * which reads as [category!]!: neither the list nor any element can be null, though the list can
   * be empty. game_id, name and minigame_enabled are the only required scalars; the two label
   * objects are nullable and carry their own child lists.
   */
  private val __game: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "game_id",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "image_url",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "image_bg_url",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "icon_url",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "minigame_enabled",
      type = GraphQLBoolean.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "categories",
      type = Games_categories_irl.type.notNull().list().notNull()
    ).selections(__categories)
        .build(), 
    CompiledField.Builder(
      name = "how_to_win",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "how_to_win_labels",
      type = Games_irl_how_to_win_types.type
    ).selections(__how_to_win_labels)
        .build(), 
    CompiledField.Builder(
      name = "track_results_labels",
      type = Games_irl_track_results_types.type
    ).selections(__track_results_labels)
        .build(), 
    CompiledField.Builder(
      name = "track_results",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "scoring_unit",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Terms rows come back as one non-null Jsonb value rather than a typed list of rows.
   */
  private val __terms: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "terms_rows",
      type = Jsonb.type.notNull()
    ).build()
  )

  /**
   * buy_in_amount, fee, title and type are non-null, while min_payout_amount, max_attempts and the
   * metadata and instructions Jsonb values may be null. game and terms are nullable nested objects
   * whose fields come from __game and __terms above.
   */
  private val __pool_tournament_details: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "buy_in_amount",
      type = Numeric.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "type",
      type = pool_tournament_reward_type_enum_enum.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "metadata",
      type = Jsonb.type
    ).build(), 
    CompiledField.Builder(
      name = "max_attempts",
      type = GraphQLInt.type
    ).build(), 
    CompiledField.Builder(
      name = "icon_url",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "min_payout_amount",
      type = Numeric.type
    ).build(), 
    CompiledField.Builder(
      name = "how_to_win_instructions",
      type = Jsonb.type
    ).build(), 
    CompiledField.Builder(
      name = "fee",
      type = Numeric.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "game",
      type = Games_irl.type
    ).selections(__game)
        .build(), 
    CompiledField.Builder(
      name = "terms",
      type = Matchup_terms_types.type
    ).selections(__terms)
        .build()
  )

  /**
   * Every totals field is a nullable Numeric, so a reward row can carry partial totals;
   * place_override and place are both requested so a reader can choose between them.
   */
  private val __tournament_totals: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "place_override",
      type = Numeric.type
    ).build(), 
    CompiledField.Builder(
      name = "place",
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
      name = "pool_total_amount",
      type = Numeric.type
    ).build(), 
    CompiledField.Builder(
      name = "reward_tier_fee_amount",
      type = Numeric.type
    ).build(), 
    CompiledField.Builder(
      name = "reward_tier_net_amount",
      type = Numeric.type
    ).build(), 
    CompiledField.Builder(
      name = "reward_tier_total_amount",
      type = Numeric.type
    ).build()
  )

  /**
   * One row of the payout structure: place and matchup_id are always present, while value,
   * participant_group_id and the tournament_totals object may each be null.
   */
  private val __pool_tournament_rewards: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "place",
      type = Numeric.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "value",
      type = Numeric.type
    ).build(), 
    CompiledField.Builder(
      name = "matchup_id",
      type = Uuid.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "participant_group_id",
      type = Uuid.type
    ).build(), 
    CompiledField.Builder(
      name = "tournament_totals",
      type = Matchup_pool_tournament_rewards_totals_view.type
    ).selections(__tournament_totals)
        .build()
  )

  /**
   * count is a non-null Int, so whenever aggregate is returned the number of participant groups is
   * there too.
   */
  private val __aggregate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * aggregate itself is nullable even though participant_groups_aggregate on the matchup is
   * declared non-null.
   */
  private val __participant_groups_aggregate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "aggregate",
      type = Matchup_participant_group_aggregate_fields.type
    ).selections(__aggregate)
        .build()
  )

  /**
   * User of a participant in the topLeaderboard branch: id is required, while username and
   * avatar_url are optional.
   */
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = Uuid.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "username",
      type = Citext.type
    ).build(), 
    CompiledField.Builder(
      name = "avatar_url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Each participant entry is non-null and always carries a non-null user.
   */
  private val __participants: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "user",
      type = Users.type.notNull()
    ).selections(__user)
        .build()
  )

  /**
   * participants is a non-null list of non-null entries, so a group without members comes back as
   * an empty list, not null.
   */
  private val __participant_group: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = Uuid.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "participants",
      type = Matchup_participant_group_user.type.notNull().list().notNull()
    ).selections(__participants)
        .build()
  )

  /**
   * Row shape for topLeaderboard. place, place_override and the pool amounts are nullable Numeric,
   * and user_score is a nullable String rather than a number; participant_group_id is requested
   * next to the participant_group object.
   */
  private val __pool_tournament_leaderboard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pool_total_amount",
      type = Numeric.type
    ).build(), 
    CompiledField.Builder(
      name = "pool_net_amount",
      type = Numeric.type
    ).build(), 
    CompiledField.Builder(
      name = "place",
      type = Numeric.type
    ).build(), 
    CompiledField.Builder(
      name = "place_override",
      type = Numeric.type
    ).build(), 
    CompiledField.Builder(
      name = "user_score",
      type = GraphQLString.type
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

  /**
   * __user1, __participants1, __participant_group1 and __pool_tournament_leaderboard1 repeat the
   * topLeaderboard chain field for field but feed the currentUserPlace branch; nothing links the
   * two chains, so a change to one does not reach the other.
   */
  private val __user1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = Uuid.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "username",
      type = Citext.type
    ).build(), 
    CompiledField.Builder(
      name = "avatar_url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Participant entry for currentUserPlace; each entry must carry a user selected by __user1.
   */
  private val __participants1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "user",
      type = Users.type.notNull()
    ).selections(__user1)
        .build()
  )

  /**
   * Group for currentUserPlace; its participants list is the path that the where filter on
   * currentUserPlace walks to reach a user id.
   */
  private val __participant_group1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = Uuid.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "participants",
      type = Matchup_participant_group_user.type.notNull().list().notNull()
    ).selections(__participants1)
        .build()
  )

  /**
   * Row shape for currentUserPlace; it has the same fields in the same order as
   * __pool_tournament_leaderboard.
   */
  private val __pool_tournament_leaderboard1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pool_total_amount",
      type = Numeric.type
    ).build(), 
    CompiledField.Builder(
      name = "pool_net_amount",
      type = Numeric.type
    ).build(), 
    CompiledField.Builder(
      name = "place",
      type = Numeric.type
    ).build(), 
    CompiledField.Builder(
      name = "place_override",
      type = Numeric.type
    ).build(), 
    CompiledField.Builder(
      name = "user_score",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "participant_group_id",
      type = Uuid.type
    ).build(), 
    CompiledField.Builder(
      name = "participant_group",
      type = Matchup_participant_group.type
    ).selections(__participant_group1)
        .build()
  )

  /**
   * Matchup details. pool_tournament_leaderboard appears twice; GraphQL allows one field twice in
   * a selection set with different arguments only when the response names differ, so the aliases
   * topLeaderboard and currentUserPlace keep the two results apart. topLeaderboard passes limit 5
   * and order_by place asc, so it holds at most the five lowest places, for example places 1 to 5.
   * currentUserPlace passes limit 1 and a nested where filter, participant_group → participants →
   * user → id → _eq $currentUserId. It returns at most one row, and an empty list when that user
   * has no group in the tournament.
   */
  private val __matchup: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "max_participants",
      type = Numeric.type
    ).build(), 
    CompiledField.Builder(
      name = "id",
      type = Uuid.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "updated_at",
      type = Timestamptz.type
    ).build(), 
    CompiledField.Builder(
      name = "created_at",
      type = Timestamptz.type
    ).build(), 
    CompiledField.Builder(
      name = "creator_id",
      type = Uuid.type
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
      name = "creator",
      type = Users.type
    ).selections(__creator)
        .build(), 
    CompiledField.Builder(
      name = "status",
      type = matchup_status_enum.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "visibility_level",
      type = matchup_visibility_level_enum_enum.type
    ).build(), 
    CompiledField.Builder(
      name = "reward_type",
      type = matchup_reward_type_enum.type
    ).build(), 
    CompiledField.Builder(
      name = "subtype",
      type = matchup_subtype_enum.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "type",
      type = matchup_type_enum.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "pool_tournament_details",
      type = Matchup_pool_tournament_details.type
    ).selections(__pool_tournament_details)
        .build(), 
    CompiledField.Builder(
      name = "pool_tournament_rewards",
      type = Matchup_pool_payout_reward_structure.type.notNull().list().notNull()
    ).selections(__pool_tournament_rewards)
        .build(), 
    CompiledField.Builder(
      name = "participant_groups_aggregate",
      type = Matchup_participant_group_aggregate.type.notNull()
    ).selections(__participant_groups_aggregate)
        .build(), 
    CompiledField.Builder(
      name = "pool_tournament_leaderboard",
      type = Matchup_pool_tournament_leaderboard_view.type.notNull().list().notNull()
    ).alias("topLeaderboard")
        .arguments(listOf(
          CompiledArgument.Builder(
            name = "limit",
            value = 5
          ).build(), 
          CompiledArgument.Builder(
            name = "order_by",
            value = listOf(mapOf(
              "place" to "asc"
            ))
          ).build()
        ))
        .selections(__pool_tournament_leaderboard)
        .build(), 
    CompiledField.Builder(
      name = "pool_tournament_leaderboard",
      type = Matchup_pool_tournament_leaderboard_view.type.notNull().list().notNull()
    ).alias("currentUserPlace")
        .arguments(listOf(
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
        ))
        .selections(__pool_tournament_leaderboard1)
        .build()
  )

  /**
   * Fields of each recommended record: isUserPresent and matchupId are non-null, while
   * canJoinTournament and the whole matchup object may be null, so a record can arrive with an id
   * but no matchup details.
   */
  private val __get_recommended_pool_tournaments: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "canJoinTournament",
      type = GraphQLBoolean.type
    ).build(), 
    CompiledField.Builder(
      name = "isUserPresent",
      type = GraphQLBoolean.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "matchupId",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "matchup",
      type = Matchup.type
    ).selections(__matchup)
        .build()
  )

  /**
   * Entry point of the tree. get_recommended_pool_tournaments receives the whole params input as
   * one variable. Its type is list() with no notNull, so both the list and each record in it may
   * be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "get_recommended_pool_tournaments",
      type = RecommendedPoolTournamentsRespRecordType.type.list()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "params",
        value = CompiledVariable("params")
      ).build()
    ))
        .selections(__get_recommended_pool_tournaments)
        .build()
  )
}
