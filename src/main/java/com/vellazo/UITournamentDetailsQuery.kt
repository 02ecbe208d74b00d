/*
 * Defines a typed GraphQL query that fetches one tournament's details: earned rewards, attempts,
 * payout tiers, terms and a paged leaderboard. The Apollo runtime reads the operation id, name and
 * document from the companion constants. It writes the two variables through the generated
 * variables adapter and parses the response into the nested data classes through the response
 * adapter. rootField ties the result to the root query type's selection tree, so the parsed shape
 * follows the document. Each nested class mirrors one selection set, and its nullability follows
 * the document's types.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.UITournamentDetailsQuery_ResponseAdapter
import com.vellazo.adapter.UITournamentDetailsQuery_VariablesAdapter
import com.vellazo.fragment.CatalogRewardFragment
import com.vellazo.selections.UITournamentDetailsQuerySelections
import com.vellazo.type.Query_root
import com.vellazo.type.TournamentPositionIconType
import com.vellazo.type.UITournamentLeaderboardPaginationInput

/**
 * Being a data class, two queries with equal tournamentId and leaderboardPagination compare equal.
 * tournamentId is typed Any because the document declares it as the uuid custom scalar.
 * leaderboardPagination defaults to Absent so callers can omit it, which Optional keeps distinct
 * from Present(null).
 */
data class UITournamentDetailsQuery(
  val tournamentId: Any,
  val leaderboardPagination: Optional<UITournamentLeaderboardPaginationInput?> = Optional.Absent,
) : Query<UITournamentDetailsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the generated adapter, passing this query and the custom scalar adapters needed
   * to encode the uuid value.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UITournamentDetailsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads a JSON object, the response's data field.
   */
  override fun adapter(): Adapter<Data> = UITournamentDetailsQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the compiled root field typed as Query_root, whose selections describe the response
   * shape to the runtime.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query_root.type
  )
    .selections(UITournamentDetailsQuerySelections.__root)
  .build()

  /**
   * ui_tournament_details is nullable, so callers must handle a missing details object even when
   * the response parses.
   */
  data class Data(
    val ui_tournament_details: Ui_tournament_details?,
  ) : Query.Data

  /**
   * Fields typed Any?, such as buy_in_amount_numeric, expires_at and starts_at, carry values with
   * no mapped Kotlin type, so callers must inspect or cast them.
   */
  data class Ui_tournament_details(
    val title: String,
    val description: String?,
    val earned_rewards: List<Earned_reward>,
    val is_private: Boolean,
    val is_completed: Boolean,
    val is_not_started: Boolean,
    val is_expired: Boolean,
    val free_buy_in: Boolean,
    val buy_in_amount_numeric: Any?,
    val status: String,
    val visibility_level: String?,
    val image_url: String?,
    val max_participants: Int?,
    val total_participants: Int?,
    val expires_at: Any?,
    val starts_at: Any?,
    val how_to_play: List<How_to_play>?,
    val timer: Timer?,
    val user_leaderboard_row: User_leaderboard_row?,
    val attempt_data: Attempt_data?,
    val payout_structure: Payout_structure?,
    val leaderboard: Leaderboard?,
    val terms: List<Term>,
    val reward_type: String?,
    val game: Game?,
  )

  /**
   * Each entry pairs an id and a place with a reward whose fields are read through
   * CatalogRewardFragment.
   */
  data class Earned_reward(
    val id: Any,
    val place: Int,
    val reward: Reward,
  )

  data class How_to_play(
    val step: Int,
    val text: String,
  )

  data class Timer(
    val state: String,
    val caption: String,
  )

  data class User_leaderboard_row(
    val userId: String,
    val name: String,
    val points: String?,
    val rank: Int?,
    val payout: String?,
  )

  /**
   * Each Score pairs an attempt number with an optional score and an optional best flag.
   */
  data class Attempt_data(
    val attempts_remaining: Int?,
    val can_join_tournament: Boolean,
    val is_replayable: Boolean,
    val user_present: Boolean,
    val present_to_user: Boolean,
    val rank_variation: Int?,
    val modal_title_text: String?,
    val play_again_recommendation_title: String?,
    val play_again_recommendation_text: String?,
    val icon_type: TournamentPositionIconType?,
    val scores: List<Score>,
  )

  /**
   * Its rewards use Reward1, a shape separate from Reward, holding place, end_place, display
   * labels and an optional catalog_reward.
   */
  data class Payout_structure(
    val title: String,
    val description: String,
    val label_title: String?,
    val label_description: String?,
    val no_payout: Boolean,
    val is_percentage_payout: Boolean,
    val jackpot_descriptor: String?,
    val jackpot_amount: String?,
    val show_amount: Boolean,
    val rewards: List<Reward1>,
  )

  data class Leaderboard(
    val columns: List<Column>,
    val rows: List<Row>,
    val pagination: Pagination,
  )

  data class Term(
    val title: String,
    val description: String,
  )

  data class Game(
    val game_id: String?,
    val minigame_enabled: Boolean,
  )

  /**
   * __typename is selected so the fragment spread can be applied, and the fragment's fields live
   * in catalogRewardFragment rather than on this class.
   */
  data class Reward(
    val __typename: String,
    val catalogRewardFragment: CatalogRewardFragment,
  )

  data class Score(
    val attempt: Int,
    val score: Int?,
    val is_best: Boolean?,
  )

  data class Reward1(
    val place: Int?,
    val end_place: Int?,
    val place_label: String?,
    val position_label: String?,
    val reward_label: String?,
    val amount_label: String?,
    val value_numeric: Any?,
    val catalog_reward: Catalog_reward?,
  )

  data class Column(
    val name: String,
    val label: String,
  )

  data class Row(
    val name: String,
    val payout: String?,
    val points: String?,
    val rank: Int?,
    val userId: String,
  )

  /**
   * Same shape as Reward but nested under a payout tier; both use CatalogRewardFragment on
   * UITournamentCatalogReward.
   */
  data class Catalog_reward(
    val __typename: String,
    val catalogRewardFragment: CatalogRewardFragment,
  )

  data class Pagination(
    val total_count: Int,
    val offset: Int,
    val limit: Int,
  )

  companion object {
    // Returned by id(). Apollo can send this identifier in place of the full text when persisted
    // queries are used, so it must stay in step with OPERATION_DOCUMENT.
    const val OPERATION_ID: String = "e1322aa71df6084fd609dbb2cf777f157383764581bc06e1b64d3160cd1637b4"

    // Appends the fragment definition after the query, because the fragment spreads in the
    // selections would not resolve without it. The dollar signs are escaped so Kotlin does not
    // treat them as string templates.
    val OPERATION_DOCUMENT: String
      get() = "query UITournamentDetails(\$tournamentId: uuid!, \$leaderboardPagination: UITournamentLeaderboardPaginationInput) { ui_tournament_details(tournamentId: \$tournamentId, leaderboardPagination: \$leaderboardPagination) { title description earned_rewards { id place reward { __typename ...CatalogRewardFragment } } is_private is_completed is_not_started is_expired free_buy_in buy_in_amount_numeric status visibility_level title image_url max_participants total_participants expires_at starts_at how_to_play { step text } timer { state caption } user_leaderboard_row { userId name points rank payout } attempt_data { attempts_remaining can_join_tournament is_replayable user_present present_to_user rank_variation modal_title_text play_again_recommendation_title play_again_recommendation_text icon_type scores { attempt score is_best } } payout_structure { title description label_title label_description no_payout is_percentage_payout jackpot_descriptor jackpot_amount show_amount rewards { place end_place place_label position_label reward_label amount_label value_numeric catalog_reward { __typename ...CatalogRewardFragment } } } leaderboard { columns { name label } rows { name payout points rank userId } pagination { total_count offset limit } } terms { title description } reward_type game { game_id minigame_enabled } } }  fragment CatalogRewardFragment on UITournamentCatalogReward { banner_icon_url descriptor config disclaimer id icon_url title type }"

    // Returned by name() and matches the operation name declared in the document.
    const val OPERATION_NAME: String = "UITournamentDetails"
  }
}
