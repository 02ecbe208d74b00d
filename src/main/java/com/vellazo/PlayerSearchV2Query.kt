/*
 * Defines a GraphQL player search for the Apollo Kotlin runtime, built from three caller-supplied
 * variables. The runtime sends the document or its id with the variables written by
 * serializeVariables. It then decodes the JSON reply through adapter() into Data, a list of Player
 * wrappers that each hold a PlayerFragment. rootField() describes the same selection tree starting
 * from the query root type.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.adapter.PlayerSearchV2Query_ResponseAdapter
import com.vellazo.adapter.PlayerSearchV2Query_VariablesAdapter
import com.vellazo.fragment.PlayerFragment
import com.vellazo.selections.PlayerSearchV2QuerySelections
import com.vellazo.type.Players_bool_exp
import com.vellazo.type.Query_root
import com.vellazo.type.Schedules_bool_exp

@Suppress(
  "RedundantExplicitType",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "RemoveExplicitTypeArguments",
  "PrivatePropertyName",
  "UNUSED_PARAMETER",
  "DEPRECATION",
  "CAST_NEVER_SUCCEEDS",
  "UNCHECKED_CAST",
  "REDUNDANT_PROJECTION"
)
/**
 * As a data class, two queries are equal and hash alike exactly when both conditions and the limit
 * are equal.
 */
public data class PlayerSearchV2Query(
  public val `_player_condition`: Players_bool_exp,
  public val `_schedule_condition`: Schedules_bool_exp,
  public val `_limit`: Int
) : Query<PlayerSearchV2Query.Data> {
  /**
   * The id is a fixed constant, not derived from OPERATION_DOCUMENT at runtime, so a change to the
   * document text needs a matching change to this id.
   */
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * The generated variables adapter writes each of the three properties, and its keys must match
   * the $-prefixed variable names declared in OPERATION_DOCUMENT.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    PlayerSearchV2Query_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads and writes Data as a JSON object.
   */
  public override fun adapter(): Adapter<Data> = PlayerSearchV2Query_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", Query_root.type)
      .selections(PlayerSearchV2QuerySelections.__root)
      .build()

  /**
   * The list is not nullable, so a reply missing players cannot be decoded into Data.
   */
  public data class Data(
    public val players: List<Player>
  ) : Query.Data

  /**
   * The fragment's fields are reached through playerFragment, while __typename is kept beside it
   * as a separate field.
   */
  public data class Player(
    public val __typename: String,
    public val playerFragment: PlayerFragment
  )

  public companion object {
    public const val OPERATION_ID: String =
        "9d970635fba9cee16734e907ab5440837f7d2b9b557998389b6302abb07e24ec"

    /**
     * The server filter keeps players matching _player_condition whose schedule is available or
     * available live and also matches _schedule_condition, ranked ascending and capped by _limit.
     * For example, _limit 20 yields at most 20 players, best ranking first. Each nested schedule
     * lists at most three players. Every fragment that PlayerFragment pulls in, directly or
     * through another fragment, is appended after the query.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query PlayerSearchV2(\$_player_condition: players_bool_exp!, \$_schedule_condition: schedules_bool_exp!, \$_limit: Int!) { players(where: { _and: [\$_player_condition] schedule: { _and: [{ _or: [{ is_available: { _eq: true }  } ,{ is_available_live: { _eq: true }  } ] } ,\$_schedule_condition] }  } , order_by: { ranking: asc } , limit: \$_limit) { __typename ...PlayerFragment } }  fragment MetricFragment on contest_metrics { id display_name plural_name short_name max_value active comparison_type }  fragment PlayerGameStatsFragment on player_game_stats { metric_id value }  fragment MinMetricFragment on contest_metrics { id display_name plural_name short_name max_value active comparison_type }  fragment PlayerStatsFragment on player_stats { metric { __typename ...MinMetricFragment } value }  fragment SportFragment on sports { acronym id name icon_url icon_outline_url priority intervals { interval display_name } }  fragment TeamFragment on teams { id full_name name abbreviation abbreviation_override logo_url sport { __typename ...SportFragment } }  fragment MinLeagueFragment on leagues { id name priority logo_url }  fragment MinPlayerFragment on players { id first_name headshot_url last_name lucra_position is_available current_status available_lucra player_position { position display_name } sport { __typename ...SportFragment } team { __typename ...TeamFragment } }  fragment ScheduleFragment on schedules { id date channel status projections_pending projected_spread home_team { __typename ...TeamFragment } home_score away_team { __typename ...TeamFragment } away_score players(limit: 3) { __typename ...MinPlayerFragment } venue { name } round_name status_description sport { __typename ...SportFragment } }  fragment PlayerFragment on players { id first_name headshot_url last_name available_lucra lucra_position is_available current_status ranking player_position { position display_name } player_metrics { metric { __typename ...MetricFragment } } player_projected_game_stats { metric_id value } player_game_stats { __typename ...PlayerGameStatsFragment } player_stats { __typename ...PlayerStatsFragment } sport { __typename ...SportFragment } team { __typename ...TeamFragment } league { __typename ...MinLeagueFragment } schedule { __typename ...ScheduleFragment } }"

    public const val OPERATION_NAME: String = "PlayerSearchV2"
  }
}
