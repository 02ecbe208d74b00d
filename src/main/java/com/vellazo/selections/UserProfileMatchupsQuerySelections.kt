/*
 * Describes the selection tree of a profile summary query: the same ranking rows as the
 * by-type-status query, plus a user_profile_matchups object holding totals, the available matchup
 * types and a list of type-and-status pages with their items. Nesting runs from __matchups through
 * __user_matchups_by_type_status and __user_profile_matchups up to __root. The lists are declared
 * in that order so each one exists before a larger one wraps it. Only limit is sent as an
 * argument, so each page's type, status and offset are read from the response and not set by the
 * caller.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.Bigint
import com.vellazo.type.GameDetails
import com.vellazo.type.GraphQLInt
import com.vellazo.type.GraphQLString
import com.vellazo.type.Json
import com.vellazo.type.MatchupOutcomeStatusEnum
import com.vellazo.type.MatchupSubtypeEnum
import com.vellazo.type.MatchupTypesObject
import com.vellazo.type.Matchup_participant_group_user_ranking_view
import com.vellazo.type.Numeric
import com.vellazo.type.ProfileMatchupItemStatusEnum
import com.vellazo.type.ProfileMatchupTypesEnum
import com.vellazo.type.ProfileMatchups
import com.vellazo.type.Timestamptz
import com.vellazo.type.TournamentDetails
import com.vellazo.type.UserMatchupsByTypeStatusOutput
import com.vellazo.type.UserProfileMatchupOutput
import com.vellazo.type.Uuid

/**
 * These lists are separate values from those in UserProfileMatchupsByTypeStatusQuerySelections, so
 * editing a field here leaves the other query unchanged even where the two match field for field.
 */
object UserProfileMatchupsQuerySelections {
  /**
   * Same two nullable fields as the other query's ranking selection: a Uuid matchup_id and a
   * Bigint place.
   */
  private val __matchup_participant_group_user_ranking_view: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchup_id",
      type = Uuid.type
    ).build(),
    CompiledField.Builder(
      name = "place",
      type = Bigint.type
    ).build()
  )

  /**
   * Each matchup_types entry asks only for its non-null type enum; no other field of
   * MatchupTypesObject is selected.
   */
  private val __matchup_types: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = ProfileMatchupTypesEnum.type.notNull()
    ).build()
  )

  /**
   * position is required, while starts_at may be null and is typed as a string.
   */
  private val __tournament_details: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "position",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "starts_at",
      type = GraphQLString.type
    ).build()
  )

  /**
   * outcome is nullable; subtype and subtype_label are declared non-null.
   */
  private val __game_details: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "outcome",
      type = MatchupOutcomeStatusEnum.type
    ).build(),
    CompiledField.Builder(
      name = "subtype",
      type = MatchupSubtypeEnum.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "subtype_label",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The same twelve item fields as the by-type-status query, including the two nullable nested
   * detail objects.
   */
  private val __matchups: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = Uuid.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "image_url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = ProfileMatchupItemStatusEnum.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = ProfileMatchupTypesEnum.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "user_payout",
      type = Numeric.type
    ).build(),
    CompiledField.Builder(
      name = "reward",
      type = Json.type
    ).build(),
    CompiledField.Builder(
      name = "buy_in_amount",
      type = Numeric.type
    ).build(),
    CompiledField.Builder(
      name = "game_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "created_at",
      type = Timestamptz.type
    ).build(),
    CompiledField.Builder(
      name = "tournament_details",
      type = TournamentDetails.type
    ).selections(
      selections = __tournament_details
    ).build(),
    CompiledField.Builder(
      name = "game_details",
      type = GameDetails.type
    ).selections(
      selections = __game_details
    ).build()
  )

  /**
   * Holds the same fields as the other file's page wrapper, but here each page is one element of a
   * list rather than a single root object. matchups is again a non-null list whose entries may be
   * null.
   */
  private val __user_matchups_by_type_status: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = ProfileMatchupTypesEnum.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type_label",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status_label",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "empty_title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "empty_message",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "empty_cta_label",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "empty_image_id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "total_matchups",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "sort",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "offset",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "limit",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "matchups",
      type = ProfileMatchups.type.list().notNull()
    ).selections(
      selections = __matchups
    ).build()
  )

  /**
   * The three totals are non-null: two ints plus a Numeric for money won. Both lists use
   * list().notNull(), so each list is always present but may hold null entries, unlike the ranking
   * list, whose entries are non-null as well.
   */
  private val __user_profile_matchups: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "total_matchups_played",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "total_matchups_won",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "total_money_won",
      type = Numeric.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "matchup_types",
      type = MatchupTypesObject.type.list().notNull()
    ).selections(
      selections = __matchup_types
    ).build(),
    CompiledField.Builder(
      name = "user_matchups_by_type_status",
      type = UserMatchupsByTypeStatusOutput.type.list().notNull()
    ).selections(
      selections = __user_matchups_by_type_status
    ).build()
  )

  /**
   * The ranking field is the same aliased, userId-filtered field as in the other query.
   * user_profile_matchups takes a params object with limit alone; for limit 5 the server gets
   * params {limit: 5}, and no type, status or offset is sent.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchup_participant_group_user_ranking_view",
      type = Matchup_participant_group_user_ranking_view.type.notNull().list().notNull()
    ).alias("participant_group_user_ranking")
    .arguments(
      listOf(
        CompiledArgument.Builder(
          name = "where",
          value = mapOf<String, Any?>(
            "participant" to mapOf<String, Any?>(
              "user_id" to mapOf<String, Any?>(
                "_eq" to CompiledVariable("userId")
              )
            )
          )
        ).build()
      )
    ).selections(
      selections = __matchup_participant_group_user_ranking_view
    ).build(),
    CompiledField.Builder(
      name = "user_profile_matchups",
      type = UserProfileMatchupOutput.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "params",
          value = mapOf<String, Any?>(
            "limit" to CompiledVariable("limit")
          )
        ).build()
      )
    ).selections(
      selections = __user_profile_matchups
    ).build()
  )
}
