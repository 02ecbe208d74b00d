/*
 * Defines a GraphQL query for the Apollo Kotlin runtime that fetches recommended matchups for one
 * input object and maps the JSON reply into nested Kotlin data classes. The runtime reads the
 * query's id, name and document text. It writes the single params variable through the variables
 * adapter and parses the reply with the response adapter, whose field tree follows the compiled
 * selections under rootField. Each matchup holds an owner side and an opponent side, each with
 * metric, player and schedule wrappers that pair a __typename with one shared fragment model.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.GetRecommendedMatchupsQuery_ResponseAdapter
import com.vellazo.adapter.GetRecommendedMatchupsQuery_VariablesAdapter
import com.vellazo.fragment.MetricFragment
import com.vellazo.fragment.PlayerFragment
import com.vellazo.fragment.ScheduleFragment
import com.vellazo.selections.GetRecommendedMatchupsQuerySelections
import com.vellazo.type.GetRecommendedMatchupsInput
import com.vellazo.type.Query_root

/**
 * Because this is a data class, two queries with equal params compare equal and share a hash code.
 */
data class GetRecommendedMatchupsQuery(
  val params: GetRecommendedMatchupsInput
) : Query<GetRecommendedMatchupsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // Delegates to the generated variables adapter, which writes params from this instance, since
    // params is the only operation variable.
    GetRecommendedMatchupsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads and writes a whole JSON object rather than bare
   * fields.
   */
  override fun adapter(): Adapter<Data> = GetRecommendedMatchupsQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed Query_root, and its selections must describe the same
   * fields the document requests for parsed results to line up.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query_root.type
  ).selections(GetRecommendedMatchupsQuerySelections.__root).build()

  companion object {
    const val OPERATION_ID: String =
        "c8b87d6f01f0ca9e0ab9ab00e8cc54578a9bd9e512c8398e210255fcb4c87993"

    const val OPERATION_NAME: String = "GetRecommendedMatchups"

    // The text defines every fragment reachable from the top selection, including ones used only
    // inside other fragments, such as MinMetricFragment within PlayerStatsFragment, because a
    // GraphQL document must define each fragment it spreads; schedule players are capped by
    // players(limit: 3).
    val OPERATION_DOCUMENT: String
      get() = "query GetRecommendedMatchups(\$params: GetRecommendedMatchupsInput!) { get_recommended_matchups(params: \$params) { __typename id description is_available opponent_metric { __typename ...MetricFragment } opponent_player { __typename ...PlayerFragment } opponent_schedule { __typename ...ScheduleFragment } owner_metric { __typename ...MetricFragment } owner_player { __typename ...PlayerFragment } owner_schedule { __typename ...ScheduleFragment } title updated_at created_at } }  fragment MetricFragment on contest_metrics { id display_name plural_name short_name max_value active comparison_type }  fragment PlayerGameStatsFragment on player_game_stats { metric_id value }  fragment MinMetricFragment on contest_metrics { id display_name plural_name short_name max_value active comparison_type }  fragment PlayerStatsFragment on player_stats { metric { __typename ...MinMetricFragment } value }  fragment SportFragment on sports { acronym id name icon_url icon_outline_url priority intervals { interval display_name } }  fragment TeamFragment on teams { id full_name name abbreviation abbreviation_override logo_url sport { __typename ...SportFragment } }  fragment MinLeagueFragment on leagues { id name priority logo_url }  fragment MinPlayerFragment on players { id first_name headshot_url last_name lucra_position is_available current_status available_lucra player_position { position display_name } sport { __typename ...SportFragment } team { __typename ...TeamFragment } }  fragment ScheduleFragment on schedules { id date channel status projections_pending projected_spread home_team { __typename ...TeamFragment } home_score away_team { __typename ...TeamFragment } away_score players(limit: 3) { __typename ...MinPlayerFragment } venue { name } round_name status_description sport { __typename ...SportFragment } }  fragment PlayerFragment on players { id first_name headshot_url last_name available_lucra lucra_position is_available current_status ranking player_position { position display_name } player_metrics { metric { __typename ...MetricFragment } } player_projected_game_stats { metric_id value } player_game_stats { __typename ...PlayerGameStatsFragment } player_stats { __typename ...PlayerStatsFragment } sport { __typename ...SportFragment } team { __typename ...TeamFragment } league { __typename ...MinLeagueFragment } schedule { __typename ...ScheduleFragment } }"
  }

  /**
   * Both the list and each entry are nullable, so a missing list and null entries both come
   * through parsing as null.
   */
  data class Data(
    val get_recommended_matchups: List<Get_recommended_matchup?>?
  ) : Query.Data

  /**
   * id, updated_at and created_at are typed Any, so callers must cast or convert them before use.
   */
  data class Get_recommended_matchup(
    val __typename: String,
    val id: Any,
    val description: String,
    val is_available: Boolean,
    val opponent_metric: Opponent_metric?,
    val opponent_player: Opponent_player?,
    val opponent_schedule: Opponent_schedule?,
    val owner_metric: Owner_metric?,
    val owner_player: Owner_player?,
    val owner_schedule: Owner_schedule?,
    val title: String,
    val updated_at: Any,
    val created_at: Any
  )

  /**
   * Each wrapper pairs the object's __typename with the fragment parsed from the same JSON object;
   * owner and opponent classes have identical fields but remain distinct types.
   */
  data class Opponent_metric(
    val __typename: String,
    val metricFragment: MetricFragment
  )

  data class Opponent_player(
    val __typename: String,
    val playerFragment: PlayerFragment
  )

  data class Opponent_schedule(
    val __typename: String,
    val scheduleFragment: ScheduleFragment
  )

  data class Owner_metric(
    val __typename: String,
    val metricFragment: MetricFragment
  )

  data class Owner_player(
    val __typename: String,
    val playerFragment: PlayerFragment
  )

  data class Owner_schedule(
    val __typename: String,
    val scheduleFragment: ScheduleFragment
  )
}
