/*
 * Describes a GraphQL query that searches players by name and metric for an Apollo Kotlin client
 * and returns them ordered by ranking. The generated variables adapter turns the two constructor
 * values into query variables. The response adapter parses the reply into Data, and rootField
 * anchors the selection tree on the query root type. Each returned player carries the shared
 * PlayerFragment shape.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.PlayerSearchByMetricQuery_ResponseAdapter
import com.vellazo.adapter.PlayerSearchByMetricQuery_VariablesAdapter
import com.vellazo.fragment.PlayerFragment
import com.vellazo.selections.PlayerSearchByMetricQuerySelections
import com.vellazo.type.Query_root

/**
 * _ilike is sent unchanged as an ilike pattern, so any wildcards must come from the caller. For
 * example, "%son%" matches Johnson or Sonny regardless of case, while "son" matches only a full
 * name equal to son, ignoring case. _metric is compared for equality with the player_stats
 * metric_id.
 */
data class PlayerSearchByMetricQuery(
  val _ilike: String,
  val _metric: String,
) : Query<PlayerSearchByMetricQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes _ilike and _metric into the JSON writer through the generated variables adapter;
   * customScalarAdapters is passed along unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PlayerSearchByMetricQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter as an object adapter, so the reply's data object is read into one
   * Data.
   */
  override fun adapter(): Adapter<Data> = PlayerSearchByMetricQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root field named data on the query root type, with this operation's generated
   * selections beneath it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query_root.type
  ).selections(PlayerSearchByMetricQuerySelections.__root).build()

  /**
   * players is a non-null list, so a search with no match arrives as an empty list; entries keep
   * the server's ranking-ascending order.
   */
  data class Data(
    val players: List<Player>,
  ) : Query.Data

  /**
   * Pairs __typename with the PlayerFragment fields, both read from the same player object.
   */
  data class Player(
    val __typename: String,
    val playerFragment: PlayerFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "b9aef9041093da2219ab13bbf35fb0e97454de76c79acd6968a6b5e211099dff"

    /**
     * All filters must hold at once: the full name matches the pattern, the player's schedule is
     * available or available live, and some player_stats row carries the given metric id. Results
     * sort by ranking ascending. The fragments that follow the query are the same as in the
     * subscription, and ${'$'} yields literal dollar signs in the sent text.
     */
    val OPERATION_DOCUMENT: String =
        "query PlayerSearchByMetric(${'$'}_ilike: String!, ${'$'}_metric: String!) { players(where: { full_name: { _ilike: ${'$'}_ilike }  schedule: { _or: [{ is_available: { _eq: true }  } ,{ is_available_live: { _eq: true }  } ] }  player_stats: { metric_id: { _eq: ${'$'}_metric }  }  } , order_by: { ranking: asc } ) { __typename ...PlayerFragment } }" +
        "  fragment MetricFragment on contest_metrics { id display_name plural_name short_name max_value active comparison_type }" +
        "  fragment PlayerGameStatsFragment on player_game_stats { metric_id value }" +
        "  fragment MinMetricFragment on contest_metrics { id display_name plural_name short_name max_value active comparison_type }" +
        "  fragment PlayerStatsFragment on player_stats { metric { __typename ...MinMetricFragment } value }" +
        "  fragment SportFragment on sports { acronym id name icon_url icon_outline_url priority intervals { interval display_name } }" +
        "  fragment TeamFragment on teams { id full_name name abbreviation abbreviation_override logo_url sport { __typename ...SportFragment } }" +
        "  fragment MinLeagueFragment on leagues { id name priority logo_url }" +
        "  fragment MinPlayerFragment on players { id first_name headshot_url last_name lucra_position is_available current_status available_lucra player_position { position display_name } sport { __typename ...SportFragment } team { __typename ...TeamFragment } }" +
        "  fragment ScheduleFragment on schedules { id date channel status projections_pending projected_spread home_team { __typename ...TeamFragment } home_score away_team { __typename ...TeamFragment } away_score players(limit: 3) { __typename ...MinPlayerFragment } venue { name } round_name status_description sport { __typename ...SportFragment } }" +
        "  fragment PlayerFragment on players { id first_name headshot_url last_name available_lucra lucra_position is_available current_status ranking player_position { position display_name } player_metrics { metric { __typename ...MetricFragment } } player_projected_game_stats { metric_id value } player_game_stats { __typename ...PlayerGameStatsFragment } player_stats { __typename ...PlayerStatsFragment } sport { __typename ...SportFragment } team { __typename ...TeamFragment } league { __typename ...MinLeagueFragment } schedule { __typename ...ScheduleFragment } }"

    /**
     * Must equal the operation name PlayerSearchByMetric inside the document text.
     */
    const val OPERATION_NAME: String = "PlayerSearchByMetric"
  }
}
