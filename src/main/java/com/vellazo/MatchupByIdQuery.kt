/*
 * Defines an Apollo GraphQL query that loads one matchup by its id together with that matchup's
 * ranked participant rows. The data class carries the query variables, which serializeVariables
 * writes to JSON through a generated variables adapter. adapter() supplies the generated response
 * adapter that builds a Data tree from the server JSON. rootField() links the generated selection
 * set to the Query_root type. The nested data classes mirror the response shape, and the companion
 * constants supply the operation id, name and document text that the library sends.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.MatchupByIdQuery_ResponseAdapter
import com.vellazo.adapter.MatchupByIdQuery_VariablesAdapter
import com.vellazo.fragment.MatchupByIdFragment
import com.vellazo.selections.MatchupByIdQuerySelections
import com.vellazo.type.Query_root

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "SpellCheckingInspection", "LocalVariableName")
/**
 * The id variable is typed Any because the document declares it as the custom scalar uuid!, and no
 * Kotlin type is given here. Both skip flags default to Optional.Absent, the library's marker for
 * an unset value, and the document gives each flag a server default of false. So the participant
 * groups and the professional stat details are fetched unless a caller passes
 * Optional.Present(true).
 */
data class MatchupByIdQuery(
  val id: Any,
  val skipParticipantGroups: Optional<Boolean> = Optional.Absent,
  val skipProfessionalStats: Optional<Boolean> = Optional.Absent
) : Query<MatchupByIdQuery.Data> {
  /**
   * Returns the fixed OPERATION_ID constant, so equal queries share one identifier whatever their
   * variables are.
   */
  public override fun id(): String = OPERATION_ID
  public override fun document(): String = OPERATION_DOCUMENT
  public override fun name(): String = OPERATION_NAME
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    // Passing customScalarAdapters lets the adapter encode the uuid id with whatever adapter the
    // client has registered for that scalar.
    MatchupByIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter as an object adapter, so it reads the whole data
   * object, including the fields that the fragment spreads pull in.
   */
  public override fun adapter(): Adapter<Data> = MatchupByIdQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root field named "data" of type Query_root from the generated selections, which
   * gives the library a field tree that matches the response it will parse.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", 
    type = Query_root.type
  ).selections(MatchupByIdQuerySelections.__root).build()

  /**
   * matchup_by_pk is null when no matchup has the given id. The ranking list can be empty and
   * keeps the server order: first by place ascending, then by matchup_participant_group_user_id
   * ascending. For example, two rows with place 1 are ordered by their user ids.
   */
  public data class Data(
    public val matchup_by_pk: Matchup_by_pk?,
    public val participant_group_user_ranking: List<Participant_group_user_ranking>
  ) : Query.Data

  /**
   * The MatchupByIdFragment value is parsed from the same JSON object as __typename, so the
   * fragment's fields are not nested under a key of their own.
   */
  public data class Matchup_by_pk(
    public val __typename: String,
    public val matchupByIdFragment: MatchupByIdFragment
  )

  /**
   * Every column is nullable because these rows come from a view. Custom scalars such as place and
   * score arrive as Any?, so callers must cast them themselves.
   */
  public data class Participant_group_user_ranking(
    public val matchup_participant_group_id: Any?,
    public val matchup_participant_group_user_id: Any?,
    public val place: Any?,
    public val score: Any?,
    public val finished_at: Any?,
    public val participant: Participant?
  )

  /**
   * Unlike the ranking row that holds it, a participant always has non-null ids and a non-null
   * user.
   */
  public data class Participant(
    public val id: Any,
    public val group_id: Any,
    public val user_id: Any,
    public val user: User
  )

  /**
   * username is a custom scalar typed Any?, and avatar_url is a plain nullable String.
   */
  public data class User(
    public val id: Any,
    public val username: Any?,
    public val avatar_url: String?
  )

  public companion object {
    /**
     * The library returns this value from id().
     */
    public const val OPERATION_ID: String =
        "f396361b61aeb03a57bdcea07006fe0e9f7b9b8e65c3a10df34bb30e09a182cf"

    public const val OPERATION_NAME: String = "MatchupById"

    public val OPERATION_DOCUMENT: String
      get() = "query MatchupById(${'$'}id: uuid!, ${'$'}skipParticipantGroups: Boolean! = false , ${'$'}skipProfessionalStats: Boolean! = false ) { matchup_by_pk(id: ${'$'}id) { __typename ...MatchupByIdFragment } participant_group_user_ranking: matchup_participant_group_user_ranking_view(where: { matchup_id: { _eq: ${'$'}id }  } , order_by: [{ place: asc } ,{ matchup_participant_group_user_id: asc } ]) { matchup_participant_group_id matchup_participant_group_user_id place score finished_at participant { id group_id user_id user { id username avatar_url } } } }  fragment PublicUser on users { id username avatar_url loyalty_points }  fragment TenantRewardFragment on matchup_tenant_reward { intent_id metadata title icon_url banner_icon_url disclaimer descriptor }  fragment CashWagerFragment on matchup_user_reward_view { amount_to_reward }  fragment ParticipantsFragment on matchup_participant_group_user { tenant_reward { __typename ...TenantRewardFragment } user { __typename ...PublicUser } cash_wager { __typename ...CashWagerFragment } group_id user_score { created_at group_user_id score score_metadata updated_at user_finished_at } }  fragment MetricFragment on contest_metrics { id display_name plural_name short_name max_value active comparison_type }  fragment SportFragment on sports { acronym id name icon_url icon_outline_url priority intervals { interval display_name } }  fragment TeamFragment on teams { id full_name name abbreviation abbreviation_override logo_url sport { __typename ...SportFragment } }  fragment MinPlayerFragment on players { id first_name headshot_url last_name lucra_position is_available current_status available_lucra player_position { position display_name } sport { __typename ...SportFragment } team { __typename ...TeamFragment } }  fragment ScheduleFragment on schedules { id date channel status projections_pending projected_spread home_team { __typename ...TeamFragment } home_score away_team { __typename ...TeamFragment } away_score players(limit: 3) { __typename ...MinPlayerFragment } venue { name } round_name status_description sport { __typename ...SportFragment } }  fragment PlayerGameStatsFragment on player_game_stats { metric_id value }  fragment MinMetricFragment on contest_metrics { id display_name plural_name short_name max_value active comparison_type }  fragment PlayerStatsFragment on player_stats { metric { __typename ...MinMetricFragment } value }  fragment MinLeagueFragment on leagues { id name priority logo_url }  fragment PlayerFragment on players { id first_name headshot_url last_name available_lucra lucra_position is_available current_status ranking player_position { position display_name } player_metrics { metric { __typename ...MetricFragment } } player_projected_game_stats { metric_id value } player_game_stats { __typename ...PlayerGameStatsFragment } player_stats { __typename ...PlayerStatsFragment } sport { __typename ...SportFragment } team { __typename ...TeamFragment } league { __typename ...MinLeagueFragment } schedule { __typename ...ScheduleFragment } }  fragment MatchupByIdParticipantGroupFragment on matchup_participant_group { outcome created_at id name participants { __typename ...ParticipantsFragment } professional_team_stat_details @skip(if: ${'$'}skipProfessionalStats) { created_at metric { __typename ...MetricFragment } schedule { __typename ...ScheduleFragment } spread team { __typename ...TeamFragment } sports_team_stats { value } } professional_player_stat_details @skip(if: ${'$'}skipProfessionalStats) { created_at metric { __typename ...MetricFragment } player { __typename ...PlayerFragment } sports_player_stats { value } spread } recreational_game_details { score handicap } group_score { score user_finished_at } }  fragment IRLGameFragment on games_irl { game_id name description image_url image_bg_url icon_url categories { category_name } how_to_win how_to_win_labels { id name description instructions } track_results_labels { name description } track_results scoring_unit minigame_enabled }  fragment RecreationalGameExtensionFragment on matchup_recreational_game_extension { game_id buy_in_amount game { __typename ...IRLGameFragment } }  fragment MatchupByIdFragment on matchup { max_participants id updated_at created_at creator_id expires_at starts_at creator { __typename ...PublicUser } participant_groups(limit: 100) @skip(if: ${'$'}skipParticipantGroups) { __typename ...MatchupByIdParticipantGroupFragment } winning_group { __typename ...MatchupByIdParticipantGroupFragment } recreational_game_extension { __typename ...RecreationalGameExtensionFragment } participant_groups_aggregate { aggregate { count } } visibility_level reward_type status subtype type }"
  }
}
