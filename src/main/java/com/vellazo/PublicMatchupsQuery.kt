/*
 * Defines an Apollo GraphQL query that fetches a feed of public matchups, filtered and paged by
 * the variables held in the data class. Apollo calls serializeVariables to write those variables
 * into the request. It then reads the JSON response through adapter() into Data, a list of feed
 * entries, each holding a matchup and a cursor. rootField gives Apollo the selection tree for the
 * response, built from the generated selections object. The companion constants carry the
 * operation name, its id and the full query text, including every fragment that MatchupFragment
 * pulls in.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.PublicMatchupsQuery_ResponseAdapter
import com.vellazo.adapter.PublicMatchupsQuery_VariablesAdapter
import com.vellazo.fragment.MatchupFragment
import com.vellazo.selections.PublicMatchupsQuerySelections
import com.vellazo.type.OrderByEnum
import com.vellazo.type.Query_root

data class PublicMatchupsQuery(
	val limit: Optional<Int?> = Optional.Absent,
	val cursor: Optional<String?> = Optional.Absent,
	val order_by: Optional<OrderByEnum?> = Optional.Absent,
	val search_text: Optional<String?> = Optional.Absent,
	val sports: Optional<List<String>?> = Optional.Absent,
	val schedule_ids: Optional<List<String>?> = Optional.Absent,
	val team_ids: Optional<List<String>?> = Optional.Absent,
	val player_ids: Optional<List<String>?> = Optional.Absent,
	val include_live_schedules: Optional<Boolean?> = Optional.Absent,
	val currentUserId: Any,
	val skipParticipantGroups: Optional<Boolean> = Optional.Absent
) : Query<PublicMatchupsQuery.Data> {
	/**
	 * This hash identifies the operation. When persisted queries are enabled, Apollo can send it
	 * in place of the full document text.
	 */
	override fun id(): String = OPERATION_ID

	override fun document(): String = OPERATION_DOCUMENT

	override fun name(): String = OPERATION_NAME

	/**
	 * The generated variables adapter does the actual writing. customScalarAdapters is passed
	 * through so that custom scalar values, such as the uuid currentUserId, can be encoded by
	 * whatever adapters the client registered.
	 */
	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
		PublicMatchupsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
	}

	/**
	 * obj() wraps the generated Data adapter so it reads the response's data JSON object into a
	 * Data instance.
	 */
	override fun adapter(): Adapter<Data> = PublicMatchupsQuery_ResponseAdapter.Data.obj()

	/**
	 * The root field is named "data" and typed as Query_root. Its selections must describe the
	 * same fields as OPERATION_DOCUMENT. If the two drift apart, Apollo's field-level handling of
	 * the response would disagree with what the document actually requests.
	 */
	override fun rootField(): CompiledField = CompiledField.Builder(
			name = "data",
			type = Query_root.type
	).selections(
		  PublicMatchupsQuerySelections.__root
	).build()

		/**
		 * The dollar signs in OPERATION_DOCUMENT are escaped so that Kotlin keeps them as literal
		 * GraphQL variable markers instead of treating them as string templates. For each matchup,
		 * the document asks for up to 100 leaderboard rows ordered by ascending place, and up to
		 * 100 participant groups. It also asks for a single row aliased as currentUserPlace,
		 * filtered to the group that contains currentUserId.
		 */
		companion object { const val OPERATION_ID: String = "767a4194f9d3fe5f8792d384138b00226ca3af16dc44fe4f2200f43d066c50af"; const val OPERATION_NAME: String = "PublicMatchups"; val OPERATION_DOCUMENT: String = "query PublicMatchups(\$limit: Int, \$cursor: String, \$order_by: OrderByEnum, \$search_text: String, \$sports: [String!], \$schedule_ids: [String!], \$team_ids: [String!], \$player_ids: [String!], \$include_live_schedules: Boolean, \$currentUserId: uuid!, \$skipParticipantGroups: Boolean! = false ) { matchup_public_feed(limit: \$limit, cursor: \$cursor, order_by: \$order_by, search_text: \$search_text, sports: \$sports, schedule_ids: \$schedule_ids, team_ids: \$team_ids, player_ids: \$player_ids, include_live_schedules: \$include_live_schedules) { matchup { __typename ...MatchupFragment } cursor } }  fragment PublicUser on users { id username avatar_url loyalty_points }  fragment TenantRewardFragment on matchup_tenant_reward { intent_id metadata title icon_url banner_icon_url disclaimer descriptor }  fragment CashWagerFragment on matchup_user_reward_view { amount_to_reward }  fragment ParticipantsFragment on matchup_participant_group_user { tenant_reward { __typename ...TenantRewardFragment } user { __typename ...PublicUser } cash_wager { __typename ...CashWagerFragment } group_id user_score { created_at group_user_id score score_metadata updated_at user_finished_at } }  fragment MetricFragment on contest_metrics { id display_name plural_name short_name max_value active comparison_type }  fragment SportFragment on sports { acronym id name icon_url icon_outline_url priority intervals { interval display_name } }  fragment TeamFragment on teams { id full_name name abbreviation abbreviation_override logo_url sport { __typename ...SportFragment } }  fragment MinPlayerFragment on players { id first_name headshot_url last_name lucra_position is_available current_status available_lucra player_position { position display_name } sport { __typename ...SportFragment } team { __typename ...TeamFragment } }  fragment ScheduleFragment on schedules { id date channel status projections_pending projected_spread home_team { __typename ...TeamFragment } home_score away_team { __typename ...TeamFragment } away_score players(limit: 3) { __typename ...MinPlayerFragment } venue { name } round_name status_description sport { __typename ...SportFragment } }  fragment PlayerGameStatsFragment on player_game_stats { metric_id value }  fragment MinMetricFragment on contest_metrics { id display_name plural_name short_name max_value active comparison_type }  fragment PlayerStatsFragment on player_stats { metric { __typename ...MinMetricFragment } value }  fragment MinLeagueFragment on leagues { id name priority logo_url }  fragment PlayerFragment on players { id first_name headshot_url last_name available_lucra lucra_position is_available current_status ranking player_position { position display_name } player_metrics { metric { __typename ...MetricFragment } } player_projected_game_stats { metric_id value } player_game_stats { __typename ...PlayerGameStatsFragment } player_stats { __typename ...PlayerStatsFragment } sport { __typename ...SportFragment } team { __typename ...TeamFragment } league { __typename ...MinLeagueFragment } schedule { __typename ...ScheduleFragment } }  fragment MatchupParticipantGroupFragment on matchup_participant_group { outcome created_at id name participants { __typename ...ParticipantsFragment } professional_team_stat_details { created_at metric { __typename ...MetricFragment } schedule { __typename ...ScheduleFragment } spread team { __typename ...TeamFragment } sports_team_stats { value } } professional_player_stat_details { created_at metric { __typename ...MetricFragment } player { __typename ...PlayerFragment } sports_player_stats { value } spread } recreational_game_details { score handicap } group_score { score user_finished_at } }  fragment PoolTournamentLeaderboardFragment on matchup_pool_tournament_leaderboard_view { pool_total_amount pool_fee_amount pool_net_amount title reward_type place is_tie_result place_override reward_value user_score reward_tier_value participant_group_id participant_group { __typename ...MatchupParticipantGroupFragment } }  fragment PoolTournamentRewardsFragment on matchup_pool_payout_reward_structure { place value participant_group_id tournament_totals { place_override place pool_fee_amount pool_net_amount pool_total_amount reward_tier_fee_amount reward_tier_net_amount reward_tier_total_amount } }  fragment IRLGameFragment on games_irl { game_id name description image_url image_bg_url icon_url categories { category_name } how_to_win how_to_win_labels { id name description instructions } track_results_labels { name description } track_results scoring_unit minigame_enabled }  fragment PoolTournamentDetailsFragment on matchup_pool_tournament_details { buy_in_amount description fee title type metadata max_attempts icon_url min_payout_amount how_to_win_instructions game { __typename ...IRLGameFragment } terms { name terms_rows } }  fragment RecreationalGameExtensionFragment on matchup_recreational_game_extension { game_id buy_in_amount game { __typename ...IRLGameFragment } }  fragment MatchupFragment on matchup { max_participants id updated_at created_at creator_id expires_at starts_at creator { __typename ...PublicUser } currentUserPlace: pool_tournament_leaderboard(limit: 1, where: { participant_group: { participants: { user: { id: { _eq: \$currentUserId }  }  }  }  } ) @skip(if: \$skipParticipantGroups) { __typename ...PoolTournamentLeaderboardFragment } pool_tournament_leaderboard(limit: 100, order_by: [{ place: asc } ]) { __typename ...PoolTournamentLeaderboardFragment } pool_tournament_rewards { __typename ...PoolTournamentRewardsFragment } participant_groups(limit: 100) @skip(if: \$skipParticipantGroups) { __typename ...MatchupParticipantGroupFragment } winning_group { __typename ...MatchupParticipantGroupFragment } pool_tournament_details { __typename ...PoolTournamentDetailsFragment } recreational_game_extension { __typename ...RecreationalGameExtensionFragment } participant_groups_aggregate { aggregate { count } } visibility_level reward_type status subtype type }" }

	/**
	 * The list itself is non-null, but any entry in it may be null, so callers must handle null
	 * elements.
	 */
	data class Data(
		val matchup_public_feed: List<Matchup_public_feed?>
	) : Query.Data

	/**
	 * __typename is read alongside the fragment spread, and every matchup field is reached through
	 * matchupFragment. Fields added to MatchupFragment therefore appear here without changes to
	 * this class.
	 */
	data class Matchup(
		val __typename: String,
		val matchupFragment: MatchupFragment
	)

	/**
	 * Both fields are nullable, so an entry can arrive with no matchup or no cursor. The query
	 * also takes a cursor variable of the same String type, which lets a returned value be
	 * supplied as the cursor property of a later request.
	 */
	data class Matchup_public_feed(
		val matchup: Matchup?,
		val cursor: String?
	)
}
