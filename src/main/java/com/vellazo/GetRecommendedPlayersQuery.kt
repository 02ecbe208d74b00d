/*
 * Defines a GraphQL query, for the Apollo Kotlin client, that fetches recommended players for a
 * GetRecommendedPlayersInput. params is the single variable and is written to JSON by the
 * variables adapter. The response adapter turns the reply into Data: a nullable list of nullable
 * entries, each pairing an optional Player with an alteredRanking. Player holds its typename and a
 * PlayerFragment, whose fields, and those of every fragment it nests, are spelled out in the
 * operation text that document() returns.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.GetRecommendedPlayersQuery_ResponseAdapter
import com.vellazo.adapter.GetRecommendedPlayersQuery_VariablesAdapter
import com.vellazo.fragment.PlayerFragment
import com.vellazo.selections.GetRecommendedPlayersQuerySelections
import com.vellazo.type.GetRecommendedPlayersInput
import com.vellazo.type.Query_root

data class GetRecommendedPlayersQuery(
    val params: GetRecommendedPlayersInput
) : Query<GetRecommendedPlayersQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The whole instance is passed so the adapter can read params; the document marks $params as
     * non-null, so it must always be present.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        GetRecommendedPlayersQuery_VariablesAdapter.toJson(writer, customScalarAdapters,
                this)
    }

    override fun adapter(): Adapter<Data> = GetRecommendedPlayersQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField {
        return CompiledField.Builder(
        name = "data",
        type = Query_root.type
    )
      .selections(GetRecommendedPlayersQuerySelections.__root)
      .build()
    }

    /**
     * Both the list and its items may be null, so consumers have to handle a missing list and null
     * entries separately, for example with filterNotNull before reading player.
     */
    data class Data(
        val get_recommended_players: List<Get_recommended_player?>?
    ) : Query.Data

    /**
     * player is nullable while alteredRanking is not, so an entry can carry a ranking with no
     * player attached.
     */
    data class Get_recommended_player(
        val player: Player?,
        val alteredRanking: Int
    )

    data class Player(
        val __typename: String,
        val playerFragment: PlayerFragment
    )

    companion object {
        const val OPERATION_ID: String =
                "a106bb32c6f9dc7855ff2aaa1779600afbf4880fd10d04fd0e04f63a3641fbd5"

        val OPERATION_DOCUMENT: String
          get() = "query GetRecommendedPlayers(${'$'}params: GetRecommendedPlayersInput!) { get_recommended_players(params: ${'$'}params) { player { __typename ...PlayerFragment } alteredRanking } }  fragment MetricFragment on contest_metrics { id display_name plural_name short_name max_value active comparison_type }  fragment PlayerGameStatsFragment on player_game_stats { metric_id value }  fragment MinMetricFragment on contest_metrics { id display_name plural_name short_name max_value active comparison_type }  fragment PlayerStatsFragment on player_stats { metric { __typename ...MinMetricFragment } value }  fragment SportFragment on sports { acronym id name icon_url icon_outline_url priority intervals { interval display_name } }  fragment TeamFragment on teams { id full_name name abbreviation abbreviation_override logo_url sport { __typename ...SportFragment } }  fragment MinLeagueFragment on leagues { id name priority logo_url }  fragment MinPlayerFragment on players { id first_name headshot_url last_name lucra_position is_available current_status available_lucra player_position { position display_name } sport { __typename ...SportFragment } team { __typename ...TeamFragment } }  fragment ScheduleFragment on schedules { id date channel status projections_pending projected_spread home_team { __typename ...TeamFragment } home_score away_team { __typename ...TeamFragment } away_score players(limit: 3) { __typename ...MinPlayerFragment } venue { name } round_name status_description sport { __typename ...SportFragment } }  fragment PlayerFragment on players { id first_name headshot_url last_name available_lucra lucra_position is_available current_status ranking player_position { position display_name } player_metrics { metric { __typename ...MetricFragment } } player_projected_game_stats { metric_id value } player_game_stats { __typename ...PlayerGameStatsFragment } player_stats { __typename ...PlayerStatsFragment } sport { __typename ...SportFragment } team { __typename ...TeamFragment } league { __typename ...MinLeagueFragment } schedule { __typename ...ScheduleFragment } }"

        const val OPERATION_NAME: String = "GetRecommendedPlayers"
    }
}
