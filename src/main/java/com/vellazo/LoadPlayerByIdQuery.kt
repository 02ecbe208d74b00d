/*
 * Describes a GraphQL query that loads one player by id with Apollo Kotlin. The client reads id(),
 * document() and name() to identify the operation, then calls serializeVariables to write the
 * single id variable. It parses the response with the Data adapter, guided by the selection tree
 * from rootField. The parsed result is Data, wrapping an optional Players_by_pk that carries
 * __typename and the PlayerFragment fields.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.LoadPlayerByIdQuery_ResponseAdapter
import com.vellazo.adapter.LoadPlayerByIdQuery_VariablesAdapter
import com.vellazo.fragment.PlayerFragment
import com.vellazo.selections.LoadPlayerByIdQuerySelections
import com.vellazo.type.Query_root

/**
 * The document declares $id as a non-null uuid, held here as Any. Because this is a data class,
 * two queries with equal ids compare equal.
 */
data class LoadPlayerByIdQuery(
  val id: Any
) : Query<LoadPlayerByIdQuery.Data> {
  /**
   * Returns the fixed OPERATION_ID string, which sends a stable identifier for the operation
   * alongside or instead of the full text.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writing goes through the variables adapter with customScalarAdapters passed along, so the
    // uuid value can be encoded by whatever scalar adapter is registered.
    LoadPlayerByIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = LoadPlayerByIdQuery_ResponseAdapter.Data.obj()

  /**
   * Roots the selection set at the Query_root type under the name "data", so the selection tree
   * matches the shape the response adapter parses.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = Query_root.type
      ).selections(LoadPlayerByIdQuerySelections.__root).build()

  /**
   * players_by_pk is nullable because the server may return null when no player has the given id.
   */
  data class Data(
    val players_by_pk: Players_by_pk?
  ) : Query.Data

  /**
   * The document spreads ...PlayerFragment here, so the player fields live in playerFragment
   * rather than directly on this class.
   */
  data class Players_by_pk(
    val __typename: String,
    val playerFragment: PlayerFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "3a60e2c8c19e8d7cd192f47a2ec2ba1616c23244062ab709ea09f9dbb47962a0"

    /**
     * The text is the operation followed by every fragment it reaches, including nested ones such
     * as SportFragment and TeamFragment. ${'$'} yields a literal dollar sign instead of a Kotlin
     * string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query LoadPlayerById(${'$'}id: uuid!) { players_by_pk(id: ${'$'}id) { __typename ...PlayerFragment } }  fragment MetricFragment on contest_metrics { id display_name plural_name short_name max_value active comparison_type }  fragment PlayerGameStatsFragment on player_game_stats { metric_id value }  fragment MinMetricFragment on contest_metrics { id display_name plural_name short_name max_value active comparison_type }  fragment PlayerStatsFragment on player_stats { metric { __typename ...MinMetricFragment } value }  fragment SportFragment on sports { acronym id name icon_url icon_outline_url priority intervals { interval display_name } }  fragment TeamFragment on teams { id full_name name abbreviation abbreviation_override logo_url sport { __typename ...SportFragment } }  fragment MinLeagueFragment on leagues { id name priority logo_url }  fragment MinPlayerFragment on players { id first_name headshot_url last_name lucra_position is_available current_status available_lucra player_position { position display_name } sport { __typename ...SportFragment } team { __typename ...TeamFragment } }  fragment ScheduleFragment on schedules { id date channel status projections_pending projected_spread home_team { __typename ...TeamFragment } home_score away_team { __typename ...TeamFragment } away_score players(limit: 3) { __typename ...MinPlayerFragment } venue { name } round_name status_description sport { __typename ...SportFragment } }  fragment PlayerFragment on players { id first_name headshot_url last_name available_lucra lucra_position is_available current_status ranking player_position { position display_name } player_metrics { metric { __typename ...MetricFragment } } player_projected_game_stats { metric_id value } player_game_stats { __typename ...PlayerGameStatsFragment } player_stats { __typename ...PlayerStatsFragment } sport { __typename ...SportFragment } team { __typename ...TeamFragment } league { __typename ...MinLeagueFragment } schedule { __typename ...ScheduleFragment } }"

    const val OPERATION_NAME: String = "LoadPlayerById"
  }
}
