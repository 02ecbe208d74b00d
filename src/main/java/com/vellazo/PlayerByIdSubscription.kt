/*
 * Describes a GraphQL subscription that streams one player, chosen by id, for an Apollo Kotlin
 * client. The client takes the operation text, name and id from the companion constants and writes
 * the id variable through the generated variables adapter. It parses each incoming payload into
 * Data with the response adapter. rootField anchors the generated selection tree on the
 * subscription root type, and PlayerFragment carries the player shape shared with other
 * operations.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.PlayerByIdSubscription_ResponseAdapter
import com.vellazo.adapter.PlayerByIdSubscription_VariablesAdapter
import com.vellazo.fragment.PlayerFragment
import com.vellazo.selections.PlayerByIdSubscriptionSelections
import com.vellazo.type.Subscription_root

/**
 * id is sent as the non-null uuid variable that the document declares; it is typed Any, so nothing
 * here checks its form.
 */
data class PlayerByIdSubscription(
  val id: Any,
) : Subscription<PlayerByIdSubscription.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the generated variables adapter, which writes this instance's id into the JSON
   * writer; customScalarAdapters is passed along unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PlayerByIdSubscription_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter as an object adapter, so each payload's JSON object is read into
   * one Data.
   */
  override fun adapter(): Adapter<Data> = PlayerByIdSubscription_ResponseAdapter.Data.obj()

  /**
   * Builds the root field named data on the subscription root type, with this operation's
   * generated selections beneath it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Subscription_root.type
  ).selections(PlayerByIdSubscriptionSelections.__root).build()

  /**
   * players_by_pk is nullable, so a payload can carry no player for the requested id.
   */
  data class Data(
    val players_by_pk: Players_by_pk?,
  ) : Subscription.Data

  /**
   * Keeps __typename beside the PlayerFragment fields, and both are read from the same JSON
   * object.
   */
  data class Players_by_pk(
    val __typename: String,
    val playerFragment: PlayerFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "4329bced6fec6811901333ce35164916b5d47551d56bcdfffe7a48771ececbcf"

    /**
     * Text sent to the server: the subscription, then every fragment it spreads directly or
     * through nesting. ${'$'} puts a literal dollar sign into the Kotlin string, so the sent text
     * reads $id: uuid!. Dropping a fragment while a spread still names it makes the document
     * invalid.
     */
    val OPERATION_DOCUMENT: String =
        "subscription PlayerById(${'$'}id: uuid!) { players_by_pk(id: ${'$'}id) { __typename ...PlayerFragment } }" +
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
     * Must equal the operation name PlayerById inside the document text.
     */
    const val OPERATION_NAME: String = "PlayerById"
  }
}
