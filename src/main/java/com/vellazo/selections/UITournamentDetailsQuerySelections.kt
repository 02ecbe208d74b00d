/*
 * Describes, as static Apollo compiled selections, the response shape of the tournament details
 * query. There is one root field, ui_tournament_details, which takes the tournamentId and
 * leaderboardPagination variables, and beneath it sits a tree of nested selection lists. Each
 * private list holds the fields picked on one object type, and a parent field attaches that list
 * through selections(), so __root reaches every level by reference. Kotlin initialises object
 * properties top to bottom, so each child list is declared above the parent that uses it. If a
 * child were declared below its parent, the parent would capture null at initialisation. A bare
 * type marks a nullable field and notNull() a required one.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.vellazo.fragment.selections.CatalogRewardFragmentSelections
import com.vellazo.type.GraphQLBoolean
import com.vellazo.type.GraphQLInt
import com.vellazo.type.GraphQLString
import com.vellazo.type.Numeric
import com.vellazo.type.Timestamptz
import com.vellazo.type.TournamentPositionIconType
import com.vellazo.type.UITournament
import com.vellazo.type.UITournamentAttemptData
import com.vellazo.type.UITournamentAttemptScores
import com.vellazo.type.UITournamentCatalogReward
import com.vellazo.type.UITournamentConfirmationTerm
import com.vellazo.type.UITournamentEarnedReward
import com.vellazo.type.UITournamentGame
import com.vellazo.type.UITournamentHowToPlayStep
import com.vellazo.type.UITournamentLeaderboard
import com.vellazo.type.UITournamentLeaderboardColumn
import com.vellazo.type.UITournamentLeaderboardPagination
import com.vellazo.type.UITournamentLeaderboardRow
import com.vellazo.type.UITournamentPayoutReward
import com.vellazo.type.UITournamentPayoutStructure
import com.vellazo.type.UITournamentTimer
import com.vellazo.type.Uuid

/**
 * Built once, on first access to the object, from immutable listOf values that are never changed
 * afterwards.
 */
object UITournamentDetailsQuerySelections {
  /**
   * __typename is selected beside the fragment so the concrete type of the reward can be checked
   * against possibleTypes. The fields from CatalogRewardFragmentSelections.__root apply only when
   * that type is UITournamentCatalogReward, the sole listed type.
   */
  private val __reward: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "UITournamentCatalogReward",
      possibleTypes = listOf("UITournamentCatalogReward")
    ).selections(CatalogRewardFragmentSelections.__root).build()
  )

  /**
   * One element of earned_rewards. All three fields are non-null, so every earned reward carries
   * an id, an Int place and a reward object, and that reward object is expanded through __reward.
   */
  private val __earned_rewards: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = Uuid.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "place",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "reward",
      type = UITournamentCatalogReward.type.notNull()
    ).selections(__reward).build()
  )

  /**
   * One how_to_play entry, with a required step number and text. The enclosing list itself may be
   * null (see the how_to_play field below).
   */
  private val __how_to_play: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "step",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The state and caption are both required strings, but the timer object that holds them is
   * nullable at its parent.
   */
  private val __timer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "caption",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Selects the same five fields as __rows, in a different order. userId and name are required,
   * while points, rank and payout may be null. points and payout are strings rather than numbers.
   */
  private val __user_leaderboard_row: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "points",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "rank",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "payout",
      type = GraphQLString.type
    ).build()
  )

  /**
   * One attempt entry. attempt is always present, while score and is_best are nullable, so an
   * attempt can appear without a score or a best flag.
   */
  private val __scores: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "attempt",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "score",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "is_best",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * The four flags can_join_tournament, is_replayable, user_present and present_to_user are
   * required, and every other scalar here may be null. scores has the type
   * [UITournamentAttemptScores!]!, so both the list and each element are non-null, though the list
   * may still be empty.
   */
  private val __attempt_data: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "attempts_remaining",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "can_join_tournament",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "is_replayable",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "user_present",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "present_to_user",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "rank_variation",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "modal_title_text",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "play_again_recommendation_title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "play_again_recommendation_text",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "icon_type",
      type = TournamentPositionIconType.type
    ).build(),
    CompiledField.Builder(
      name = "scores",
      type = UITournamentAttemptScores.type.notNull().list().notNull()
    ).selections(__scores).build()
  )

  /**
   * Uses the same __typename-plus-fragment pair as __reward, applied here under the nullable
   * catalog_reward field of a payout reward.
   */
  private val __catalog_reward: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "UITournamentCatalogReward",
      possibleTypes = listOf("UITournamentCatalogReward")
    ).selections(CatalogRewardFragmentSelections.__root).build()
  )

  /**
   * Every field of a payout reward is nullable, including catalog_reward. A row may therefore
   * carry only labels, only value_numeric, only a catalog reward, or any mix of these.
   * value_numeric uses the custom Numeric scalar rather than Int or String.
   */
  private val __rewards: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "place",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "end_place",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "place_label",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "position_label",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "reward_label",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "amount_label",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "value_numeric",
      type = Numeric.type
    ).build(),
    CompiledField.Builder(
      name = "catalog_reward",
      type = UITournamentCatalogReward.type
    ).selections(__catalog_reward).build()
  )

  /**
   * title, description and the flags no_payout, is_percentage_payout and show_amount are required.
   * The label and jackpot strings are optional. rewards is a non-null list of non-null payout
   * rewards, each shaped by __rewards.
   */
  private val __payout_structure: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "label_title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "label_description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "no_payout",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "is_percentage_payout",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "jackpot_descriptor",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "jackpot_amount",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "show_amount",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "rewards",
      type = UITournamentPayoutReward.type.notNull().list().notNull()
    ).selections(__rewards).build()
  )

  /**
   * Each column has a required name and label.
   */
  private val __columns: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The fields of each leaderboard row, matching __user_leaderboard_row field for field, with
   * userId and name required.
   */
  private val __rows: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "payout",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "points",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "rank",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "userId",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * All three are required Int fields. Because pagination is non-null inside __leaderboard, these
   * values are present whenever a leaderboard is returned.
   */
  private val __pagination: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "total_count",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "offset",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "limit",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * The leaderboard object is nullable at its parent, but once it is present, columns, rows and
   * pagination are all required. The two lists are independent, and nothing in this selection
   * links row fields to column names.
   */
  private val __leaderboard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "columns",
      type = UITournamentLeaderboardColumn.type.notNull().list().notNull()
    ).selections(__columns).build(),
    CompiledField.Builder(
      name = "rows",
      type = UITournamentLeaderboardRow.type.notNull().list().notNull()
    ).selections(__rows).build(),
    CompiledField.Builder(
      name = "pagination",
      type = UITournamentLeaderboardPagination.type.notNull()
    ).selections(__pagination).build()
  )

  /**
   * Each confirmation term has a required title and description.
   */
  private val __terms: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * game_id may be null, while minigame_enabled is always present whenever game is.
   */
  private val __game: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "game_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "minigame_enabled",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Fields of the UITournament object. The status booleans, status and title are required. The
   * timestamps use the Timestamptz scalar and buy_in_amount_numeric uses Numeric. earned_rewards
   * and terms are non-null lists, while how_to_play uses [UITournamentHowToPlayStep!] so the list
   * itself can be null. The nullable objects timer, user_leaderboard_row, attempt_data,
   * payout_structure, leaderboard and game each bring their own child list.
   */
  private val __ui_tournament_details: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "earned_rewards",
      type = UITournamentEarnedReward.type.notNull().list().notNull()
    ).selections(__earned_rewards).build(),
    CompiledField.Builder(
      name = "is_private",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "is_completed",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "is_not_started",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "is_expired",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "free_buy_in",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "buy_in_amount_numeric",
      type = Numeric.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "visibility_level",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "image_url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "max_participants",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "total_participants",
      type = GraphQLInt.type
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
      name = "how_to_play",
      type = UITournamentHowToPlayStep.type.notNull().list()
    ).selections(__how_to_play).build(),
    CompiledField.Builder(
      name = "timer",
      type = UITournamentTimer.type
    ).selections(__timer).build(),
    CompiledField.Builder(
      name = "user_leaderboard_row",
      type = UITournamentLeaderboardRow.type
    ).selections(__user_leaderboard_row).build(),
    CompiledField.Builder(
      name = "attempt_data",
      type = UITournamentAttemptData.type
    ).selections(__attempt_data).build(),
    CompiledField.Builder(
      name = "payout_structure",
      type = UITournamentPayoutStructure.type
    ).selections(__payout_structure).build(),
    CompiledField.Builder(
      name = "leaderboard",
      type = UITournamentLeaderboard.type
    ).selections(__leaderboard).build(),
    CompiledField.Builder(
      name = "terms",
      type = UITournamentConfirmationTerm.type.notNull().list().notNull()
    ).selections(__terms).build(),
    CompiledField.Builder(
      name = "reward_type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "game",
      type = UITournamentGame.type
    ).selections(__game).build()
  )

  /**
   * The only public entry point. Both arguments are CompiledVariable references, so their values
   * come from the operation's variables when the selection is used. The operation must therefore
   * declare variables named exactly tournamentId and leaderboardPagination. The root field is
   * nullable, so the response may hold null in place of the whole tree.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ui_tournament_details",
      type = UITournament.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "leaderboardPagination",
        value = CompiledVariable("leaderboardPagination")
      ).build(),
      CompiledArgument.Builder(
        name = "tournamentId",
        value = CompiledVariable("tournamentId")
      ).build()
    )).selections(__ui_tournament_details).build()
  )
}
