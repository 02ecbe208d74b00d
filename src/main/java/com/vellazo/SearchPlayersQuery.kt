/*
 * Describes a GraphQL query that looks up players by search text, optionally narrowed by sports,
 * schedule and team, and gives the runtime what it needs to send and parse it. The runtime reads
 * the operation's id, name and query text from the companion constants. It writes the variables
 * through SearchPlayersQuery_VariablesAdapter and parses the response into Data through
 * SearchPlayersQuery_ResponseAdapter. Each returned player is a Search_player that wraps a
 * PlayerFragment.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.SearchPlayersQuery_ResponseAdapter
import com.vellazo.adapter.SearchPlayersQuery_VariablesAdapter
import com.vellazo.fragment.PlayerFragment
import com.vellazo.selections.SearchPlayersQuerySelections
import com.vellazo.type.Query_root

/**
 * Only searchText must be supplied. The three filters default to Optional.Absent, so a caller can
 * tell "not set" (Absent) apart from an explicit null (Present(null)).
 */
data class SearchPlayersQuery(
  val searchText: String,
  val sportIds: Optional<List<String>?> = Optional.Absent,
  val scheduleId: Optional<String?> = Optional.Absent,
  val teamId: Optional<String?> = Optional.Absent,
) : Query<SearchPlayersQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this instance to the variables adapter, which reads the constructor properties and
   * writes them into the variables object.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SearchPlayersQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that the parsed value is read as a JSON object.
   */
  override fun adapter(): Adapter<Data> = SearchPlayersQuery_ResponseAdapter.Data.obj()

  /**
   * Gives the library the selection tree under the "data" field, typed as Query_root and taken
   * from SearchPlayersQuerySelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query_root.type
  ).selections(SearchPlayersQuerySelections.__root).build()

  /**
   * Both the list and each of its entries are nullable, so a missing result and a missing single
   * player must be handled separately.
   */
  data class Data(
    val search_players: List<Search_player?>?,
  ) : Query.Data

  /**
   * __typename is kept next to the fragment data. All player fields are read through
   * playerFragment.
   */
  data class Search_player(
    val __typename: String,
    val playerFragment: PlayerFragment,
  )

  companion object {
    /**
     * Returned by id(). The value is opaque here and is used only as the operation's identifier.
     */
    const val OPERATION_ID: String =
        "7eb924c6628261bdf69cd350634007c956ec5ff282c91c3e4956cfcde161ba78"

    /**
     * This is a getter, so the string is built again on every read. It must define every fragment
     * that PlayerFragment reaches, directly or through nested spreads, or the document will not
     * validate. The backslash keeps Kotlin from reading $searchText as a string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query SearchPlayers(\$searchText: String!, \$sportIds: [String!], \$scheduleId: String, \$teamId: String) { search_players(searchText: \$searchText, sportIds: \$sportIds, scheduleId: \$scheduleId, teamId: \$teamId) { __typename ...PlayerFragment } }  fragment MetricFragment on contest_metrics { id display_name plural_name short_name max_value active comparison_type }  fragment PlayerGameStatsFragment on player_game_stats { metric_id value }  fragment MinMetricFragment on contest_metrics { id display_name plural_name short_name max_value active comparison_type }  fragment PlayerStatsFragment on player_stats { metric { __typename ...MinMetricFragment } value }  fragment SportFragment on sports { acronym id name icon_url icon_outline_url priority intervals { interval display_name } }  fragment TeamFragment on teams { id full_name name abbreviation abbreviation_override logo_url sport { __typename ...SportFragment } }  fragment MinLeagueFragment on leagues { id name priority logo_url }  fragment MinPlayerFragment on players { id first_name headshot_url last_name lucra_position is_available current_status available_lucra player_position { position display_name } sport { __typename ...SportFragment } team { __typename ...TeamFragment } }  fragment ScheduleFragment on schedules { id date channel status projections_pending projected_spread home_team { __typename ...TeamFragment } home_score away_team { __typename ...TeamFragment } away_score players(limit: 3) { __typename ...MinPlayerFragment } venue { name } round_name status_description sport { __typename ...SportFragment } }  fragment PlayerFragment on players { id first_name headshot_url last_name available_lucra lucra_position is_available current_status ranking player_position { position display_name } player_metrics { metric { __typename ...MetricFragment } } player_projected_game_stats { metric_id value } player_game_stats { __typename ...PlayerGameStatsFragment } player_stats { __typename ...PlayerStatsFragment } sport { __typename ...SportFragment } team { __typename ...TeamFragment } league { __typename ...MinLeagueFragment } schedule { __typename ...ScheduleFragment } }"

    /**
     * Must match the operation name inside OPERATION_DOCUMENT, "SearchPlayers".
     */
    const val OPERATION_NAME: String = "SearchPlayers"
  }
}
