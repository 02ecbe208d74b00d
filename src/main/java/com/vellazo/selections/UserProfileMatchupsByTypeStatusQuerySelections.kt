/*
 * Describes, as Apollo compiled selections, the field tree of one query: a user's matchup ranking
 * rows plus one page of profile matchups picked by type and status. Each private list holds the
 * fields of one object level. Larger lists wrap smaller ones through selections(), ending in the
 * public __root that names both top-level fields. The variables userId, type, status, limit and
 * offset stay as CompiledVariable placeholders, filled from the operation's variables when the
 * request is built.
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
import com.vellazo.type.Matchup_participant_group_user_ranking_view
import com.vellazo.type.Numeric
import com.vellazo.type.ProfileMatchupItemStatusEnum
import com.vellazo.type.ProfileMatchupTypesEnum
import com.vellazo.type.ProfileMatchups
import com.vellazo.type.Timestamptz
import com.vellazo.type.TournamentDetails
import com.vellazo.type.UserMatchupsByTypeStatusOutput
import com.vellazo.type.Uuid

/**
 * Object properties initialize in declaration order, so each list must stay above every list that
 * nests it, with __root last.
 */
object UserProfileMatchupsByTypeStatusQuerySelections {
  /**
   * Both ranking fields are nullable: matchup_id is a Uuid and place is a Bigint scalar, not a
   * plain Int.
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
   * Only position is required; starts_at may be null and arrives as a plain string rather than a
   * Timestamptz.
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
   * The outcome may be null, while subtype and its display label are declared non-null whenever
   * game_details itself is present.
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
   * One entry of the matchups list. Only id, name, status and type are non-null.
   * tournament_details and game_details are both nullable objects with their own sub-selections,
   * so one matchup may carry either, both or neither.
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
   * The page wrapper. The empty_* strings are all non-null, so they are present whether or not
   * matchups holds items, and total_matchups, offset and limit are required ints while sort may be
   * null. matchups is list().notNull(): the list itself is never null, but its entries may be.
   */
  private val __user_profile_matchups_by_type_status: List<CompiledSelection> = listOf(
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
   * Two root fields go out in one request. The first is aliased, so its data sits under
   * participant_group_user_ranking while the field name stays the view name. Its where argument
   * nests to {participant: {user_id: {_eq: $userId}}}, and notNull().list().notNull() rules out a
   * null list and null entries alike. The second packs four variables into one params object; with
   * type A, status B, limit 10 and offset 20, the server receives params {type: A, status: B,
   * limit: 10, offset: 20}.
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
      name = "user_profile_matchups_by_type_status",
      type = UserMatchupsByTypeStatusOutput.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "params",
          value = mapOf<String, Any?>(
            "type" to CompiledVariable("type"),
            "status" to CompiledVariable("status"),
            "limit" to CompiledVariable("limit"),
            "offset" to CompiledVariable("offset")
          )
        ).build()
      )
    ).selections(
      selections = __user_profile_matchups_by_type_status
    ).build()
  )
}
