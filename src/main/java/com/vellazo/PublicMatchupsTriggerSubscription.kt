/*
 * Describes one GraphQL subscription for Apollo Kotlin. Each instance carries the operation's
 * variables, and the Subscription overrides give the client its identifier, text, name, variable
 * writer and response adapter. Variables go out through
 * PublicMatchupsTriggerSubscription_VariablesAdapter when serializeVariables is called. Incoming
 * payloads are read by the response adapter into Data: a list of Matchup entries, each wrapping a
 * MatchupFragment. The companion object holds the strings that id, document and name return, so
 * those three are the same for every instance whatever its variables.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.adapter.PublicMatchupsTriggerSubscription_ResponseAdapter
import com.vellazo.adapter.PublicMatchupsTriggerSubscription_VariablesAdapter
import com.vellazo.fragment.MatchupFragment
import com.vellazo.selections.PublicMatchupsTriggerSubscriptionSelections
import com.vellazo.type.Subscription_root

data class PublicMatchupsTriggerSubscription(
  val _in: List<Any>,
  val currentUserId: Any,
  val skipParticipantGroups: Optional<Boolean> = Optional.Absent
) : Subscription<PublicMatchupsTriggerSubscription.Data> {
  /**
   * Returns the companion constant, so two instances with different variables report the same
   * identifier.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * All writing is delegated to the variables adapter, with this instance as the value.
   * customScalarAdapters is passed through so that scalar values, such as the uuid ones, can be
   * converted by registered adapters.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    PublicMatchupsTriggerSubscription_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter as an object adapter, so a response's JSON object is read into a
   * Data.
   */
  override fun adapter(): Adapter<PublicMatchupsTriggerSubscription.Data> =
      PublicMatchupsTriggerSubscription_ResponseAdapter.Data.obj()

  /**
   * Builds the root of the compiled selection tree: a field named data of type Subscription_root,
   * whose child selections come from PublicMatchupsTriggerSubscriptionSelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Subscription_root.type
  ).selections(PublicMatchupsTriggerSubscriptionSelections.__root).build()

  /**
   * Holds the matchup rows the server sends. The document's where clause restricts them to ids
   * listed in _in.
   */
  data class Data(
    val matchup: List<Matchup>
  ) : Subscription.Data

  /**
   * __typename is kept beside the fragment because the document selects it next to
   * ...MatchupFragment. All other matchup fields are reached through matchupFragment.
   */
  data class Matchup(
    val __typename: String,
    val matchupFragment: MatchupFragment
  )

  companion object {
    /**
     * Fixed identifier returned by id(). It does not depend on the variables.
     */
    const val OPERATION_ID: String = "75f456640be9f59d478ff69c3d1365ebb35b7e89d677c3e95193cc6c3822b8b1"

    /**
     * The text holds the subscription plus every fragment it reaches, directly or through other
     * fragments. With skipParticipantGroups true, MatchupFragment leaves out both currentUserPlace
     * (the only use of $currentUserId) and participant_groups. pool_tournament_leaderboard is
     * capped at 100 rows ordered by place ascending, and currentUserPlace at 1 row. The \$ escapes
     * stop Kotlin from reading the variable names as string templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "subscription PublicMatchupsTrigger(\$_in: [uuid!]!, \$currentUserId: uuid!, \$skipParticipantGroups: Boolean! = false ) { matchup(where: { id: { _in: \$_in }  } ) { __typename ...MatchupFragment } }  fragment PublicUser on users { id username avatar_url loyalty_points }  fragment TenantRewardFragment on matchup_tenant_reward { intent_id metadata title icon_url banner_icon_url disclaimer descriptor }  fragment CashWagerFragment on matchup_user_reward_view { amount_to_reward }  fragment ParticipantsFragment on matchup_participant_group_user { tenant_reward { __typename ...TenantRewardFragment } user { __typename ...PublicUser } cash_wager { __typename ...CashWagerFragment } group_id user_score { created_at group_user_id score score_metadata updated_at user_finished_at } }  fragment MetricFragment on contest_metrics { id display_name plural_name short_name max_value active comparison_type }  fragment SportFragment on sports { acronym id name icon_url icon_outline_url priority intervals { interval display_name } }  fragment TeamFragment on teams { id full_name name abbreviation abbreviation_override logo_url sport { __typename ...SportFragment } }  fragment MinPlayerFragment on players { id first_name headshot_url last_name lucra_position is_available current_status available_lucra player_position { position display_name } sport { __typename ...SportFragment } team { __typename ...TeamFragment } }  fragment ScheduleFragment on schedules { id date channel status projections_pending projected_spread home_team { __typename ...TeamFragment } home_score away_team { __typename ...TeamFragment } away_score players(limit: 3) { __typename ...MinPlayerFragment } venue { name } round_name status_description sport { __typename ...SportFragment } }  fragment PlayerGameStatsFragment on player_game_stats { metric_id value }  fragment MinMetricFragment on contest_metrics { id display_name plural_name short_name max_value active comparison_type }  fragment PlayerStatsFragment on player_stats { metric { __typename ...MinMetricFragment } value }  fragment MinLeagueFragment on leagues { id name priority logo_url }  fragment PlayerFragment on players { id first_name headshot_url last_name available_lucra lucra_position is_available current_status ranking player_position { position display_name } player_metrics { metric { __typename ...MetricFragment } } player_projected_game_stats { metric_id value } player_game_stats { __typename ...PlayerGameStatsFragment } player_stats { __typename ...PlayerStatsFragment } sport { __typename ...SportFragment } team { __typename ...TeamFragment } league { __typename ...MinLeagueFragment } schedule { __typename ...ScheduleFragment } }  fragment MatchupParticipantGroupFragment on matchup_participant_group { outcome created_at id name participants { __typename ...ParticipantsFragment } professional_team_stat_details { created_at metric { __typename ...MetricFragment } schedule { __typename ...ScheduleFragment } spread team { __typename ...TeamFragment } sports_team_stats { value } } professional_player_stat_details { created_at metric { __typename ...MetricFragment } player { __typename ...PlayerFragment } sports_player_stats { value } spread } recreational_game_details { score handicap } group_score { score user_finished_at } }  fragment PoolTournamentLeaderboardFragment on matchup_pool_tournament_leaderboard_view { pool_total_amount pool_fee_amount pool_net_amount title reward_type place is_tie_result place_override reward_value user_score reward_tier_value participant_group_id participant_group { __typename ...MatchupParticipantGroupFragment } }  fragment PoolTournamentRewardsFragment on matchup_pool_payout_reward_structure { place value participant_group_id tournament_totals { place_override place pool_fee_amount pool_net_amount pool_total_amount reward_tier_fee_amount reward_tier_net_amount reward_tier_total_amount } }  fragment IRLGameFragment on games_irl { game_id name description image_url image_bg_url icon_url categories { category_name } how_to_win how_to_win_labels { id name description instructions } track_results_labels { name description } track_results scoring_unit minigame_enabled }  fragment PoolTournamentDetailsFragment on matchup_pool_tournament_details { buy_in_amount description fee title type metadata max_attempts icon_url min_payout_amount how_to_win_instructions game { __typename ...IRLGameFragment } terms { name terms_rows } }  fragment RecreationalGameExtensionFragment on matchup_recreational_game_extension { game_id buy_in_amount game { __typename ...IRLGameFragment } }  fragment MatchupFragment on matchup { max_participants id updated_at created_at creator_id expires_at starts_at creator { __typename ...PublicUser } currentUserPlace: pool_tournament_leaderboard(limit: 1, where: { participant_group: { participants: { user: { id: { _eq: \$currentUserId }  }  }  }  } ) @skip(if: \$skipParticipantGroups) { __typename ...PoolTournamentLeaderboardFragment } pool_tournament_leaderboard(limit: 100, order_by: [{ place: asc } ]) { __typename ...PoolTournamentLeaderboardFragment } pool_tournament_rewards { __typename ...PoolTournamentRewardsFragment } participant_groups(limit: 100) @skip(if: \$skipParticipantGroups) { __typename ...MatchupParticipantGroupFragment } winning_group { __typename ...MatchupParticipantGroupFragment } pool_tournament_details { __typename ...PoolTournamentDetailsFragment } recreational_game_extension { __typename ...RecreationalGameExtensionFragment } participant_groups_aggregate { aggregate { count } } visibility_level reward_type status subtype type }"

    /**
     * Matches the operation name written in the document text, PublicMatchupsTrigger.
     */
    const val OPERATION_NAME: String = "PublicMatchupsTrigger"
  }
}
