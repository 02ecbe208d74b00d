/*
 * Apollo query that loads the recommended matchups marked available, each with the metric, player
 * and schedule on the owner's and the opponent's side. There are no variables; the response
 * adapter parses each side's nested objects into shared fragment classes, which small wrapper
 * classes pair with the __typename. The document carries every fragment it spreads, including
 * those spread only inside other fragments.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.PreloadRecommendedMatchupsQuery_ResponseAdapter
import com.vellazo.fragment.MetricFragment
import com.vellazo.fragment.PlayerFragment
import com.vellazo.fragment.ScheduleFragment
import com.vellazo.selections.PreloadRecommendedMatchupsQuerySelections
import com.vellazo.type.Query_root

/**
 * The query counterpart of RecommendedMatchupsSubscription: the same available matchups, with the
 * fields RecommendedMatchup is built from.
 */
class PreloadRecommendedMatchupsQuery : Query<PreloadRecommendedMatchupsQuery.Data> {
  /**
   * Having no variables, all instances request the same data, so equality and hashing go by class
   * alone.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes nothing, matching the document, which declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = PreloadRecommendedMatchupsQuery_ResponseAdapter.Data.obj()

  /**
   * The root selections drive cache reads and writes, so they must list the same fields the
   * document asks for.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query_root.type
  ).selections(PreloadRecommendedMatchupsQuerySelections.__root).build()

  /**
   * The list itself is nullable, so both null and empty need handling; the document's where clause
   * asks only for rows with is_available true.
   */
  data class Data(
    val recommended_matchups: List<Recommended_matchup>?,
  ) : Query.Data

  /**
   * id, updated_at and created_at are typed Any; owner_player and opponent_player may be null,
   * while both metrics and both schedules are always present.
   */
  data class Recommended_matchup(
    val id: Any,
    val description: String,
    val is_available: Boolean,
    val opponent_metric: Opponent_metric,
    val opponent_player: Opponent_player?,
    val opponent_schedule: Opponent_schedule,
    val owner_metric: Owner_metric,
    val owner_player: Owner_player?,
    val owner_schedule: Owner_schedule,
    val title: String,
    val updated_at: Any,
    val created_at: Any,
  )

  /**
   * Owner and opponent wrappers hold the same fragment types but are separate classes, one per
   * field, so a change to one side's field needs the matching change on the other.
   */
  data class Opponent_metric(
    val __typename: String,
    val metricFragment: MetricFragment,
  )

  data class Opponent_player(
    val __typename: String,
    val playerFragment: PlayerFragment,
  )

  data class Opponent_schedule(
    val __typename: String,
    val scheduleFragment: ScheduleFragment,
  )

  data class Owner_metric(
    val __typename: String,
    val metricFragment: MetricFragment,
  )

  data class Owner_player(
    val __typename: String,
    val playerFragment: PlayerFragment,
  )

  data class Owner_schedule(
    val __typename: String,
    val scheduleFragment: ScheduleFragment,
  )

  companion object {
    /**
     * Identifies this exact document and must change whenever OPERATION_DOCUMENT does.
     */
    const val OPERATION_ID: String =
        "77290b313d13bf562ca96ad5a0502de18e0929f32f060e5c6c869e10c0d5faf1"

    /**
     * ScheduleFragment asks for at most three players per schedule, and PlayerFragment spreads
     * ScheduleFragment again for the player's own schedule; a spread whose fragment definition is
     * absent from this string would make the document invalid.
     */
    val OPERATION_DOCUMENT: String
      get() = "query PreloadRecommendedMatchups { recommended_matchups(where: { is_available: { _eq: true }  } ) { id description is_available opponent_metric { __typename ...MetricFragment } opponent_player { __typename ...PlayerFragment } opponent_schedule { __typename ...ScheduleFragment } owner_metric { __typename ...MetricFragment } owner_player { __typename ...PlayerFragment } owner_schedule { __typename ...ScheduleFragment } title updated_at created_at } }  fragment MetricFragment on contest_metrics { id display_name plural_name short_name max_value active comparison_type }  fragment PlayerGameStatsFragment on player_game_stats { metric_id value }  fragment MinMetricFragment on contest_metrics { id display_name plural_name short_name max_value active comparison_type }  fragment PlayerStatsFragment on player_stats { metric { __typename ...MinMetricFragment } value }  fragment SportFragment on sports { acronym id name icon_url icon_outline_url priority intervals { interval display_name } }  fragment TeamFragment on teams { id full_name name abbreviation abbreviation_override logo_url sport { __typename ...SportFragment } }  fragment MinLeagueFragment on leagues { id name priority logo_url }  fragment MinPlayerFragment on players { id first_name headshot_url last_name lucra_position is_available current_status available_lucra player_position { position display_name } sport { __typename ...SportFragment } team { __typename ...TeamFragment } }  fragment ScheduleFragment on schedules { id date channel status projections_pending projected_spread home_team { __typename ...TeamFragment } home_score away_team { __typename ...TeamFragment } away_score players(limit: 3) { __typename ...MinPlayerFragment } venue { name } round_name status_description sport { __typename ...SportFragment } }  fragment PlayerFragment on players { id first_name headshot_url last_name available_lucra lucra_position is_available current_status ranking player_position { position display_name } player_metrics { metric { __typename ...MetricFragment } } player_projected_game_stats { metric_id value } player_game_stats { __typename ...PlayerGameStatsFragment } player_stats { __typename ...PlayerStatsFragment } sport { __typename ...SportFragment } team { __typename ...TeamFragment } league { __typename ...MinLeagueFragment } schedule { __typename ...ScheduleFragment } }"

    /**
     * Must equal the operation name inside OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "PreloadRecommendedMatchups"
  }
}
