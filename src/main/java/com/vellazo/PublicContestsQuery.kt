/*
 * Apollo query for one page of the public contest feed, filtered by amount range, search text,
 * sports, players, schedules, rounds and teams, and sorted and limited as asked. Apollo writes the
 * optional filters through the variables adapter and parses the reply into the nested data classes
 * below, which spell out the owner and opponent sides field by field instead of through fragments;
 * only the contest reward uses a fragment. The feed returns a cursor next to its contests.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.PublicContestsQuery_ResponseAdapter
import com.vellazo.adapter.PublicContestsQuery_VariablesAdapter
import com.vellazo.fragment.ContestRewardFragment
import com.vellazo.selections.PublicContestsQuerySelections
import com.vellazo.type.OrderByEnum
import com.vellazo.type.Query_root
import com.vellazo.type.contest_status_types_enum
import com.vellazo.type.metrics_comparison_types_enum
import com.vellazo.type.schedule_status_types_enum

/**
 * Every variable defaults to Optional.Absent, so PublicContestsQuery() sends no filters at all;
 * Absent is left out of the variables while Present(null) sends null. As a data class, two queries
 * are equal only when all eleven variables match.
 */
data class PublicContestsQuery(
  val fromAmount: Optional<Int?> = Optional.Absent,
  val toAmount: Optional<Int?> = Optional.Absent,
  val searchText: Optional<String?> = Optional.Absent,
  val sports: Optional<List<String>?> = Optional.Absent,
  val orderBy: Optional<OrderByEnum?> = Optional.Absent,
  val cursor: Optional<String?> = Optional.Absent,
  val limit: Optional<Int?> = Optional.Absent,
  val player_ids: Optional<List<String>?> = Optional.Absent,
  val schedule_ids: Optional<List<String>?> = Optional.Absent,
  val round_name: Optional<List<String>?> = Optional.Absent,
  val team_ids: Optional<List<String>?> = Optional.Absent,
) : Query<PublicContestsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PublicContestsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PublicContestsQuery_ResponseAdapter.Data.obj()

  /**
   * Root selections feed cache reads and writes, so they must list the fields in
   * OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query_root.type
  )
  .selections(selections = PublicContestsQuerySelections.__root)
  .build()

  /**
   * public_contest_feed is nullable; when present, contests is a non-null list that may still be
   * empty, and cursor may be null.
   */
  data class Data(
    val public_contest_feed: Public_contest_feed?,
  ) : Query.Data

  data class Public_contest_feed(
    val cursor: String?,
    val contests: List<Contest>,
  )

  /**
   * The opponent user may be null, while the opponent's metric, player and schedule are always
   * present; both metric values and the contest reward are nullable, and id, timestamps, spread
   * and stakes are typed Any.
   */
  data class Contest(
    val id: Any,
    val created_at: Any,
    val updated_at: Any,
    val is_public: Boolean,
    val status: contest_status_types_enum,
    val start_interval: Int?,
    val owner: Owner,
    val owner_metric: Owner_metric,
    val owner_metric_value: Any?,
    val owner_player: Owner_player,
    val owner_schedule: Owner_schedule,
    val owner_spread: Any,
    val owner_at_stake: Any,
    val opponent: Opponent?,
    val opponent_metric: Opponent_metric,
    val opponent_metric_value: Any?,
    val opponent_player: Opponent_player,
    val opponent_schedule: Opponent_schedule,
    val opponent_at_stake: Any,
    val contest_reward: Contest_reward?,
  )

  /**
   * username and loyalty_points are typed Any; Owner and Opponent select the same fields but are
   * distinct classes.
   */
  data class Owner(
    val id: Any,
    val username: Any?,
    val avatar_url: String?,
    val loyalty_points: Any,
  )

  /**
   * Owner_metric, Opponent_metric and Metric1 hold the same seven fields as separate classes, so
   * moving data between them means copying field by field.
   */
  data class Owner_metric(
    val id: String,
    val display_name: String,
    val plural_name: String?,
    val short_name: String,
    val max_value: Double,
    val active: Boolean,
    val comparison_type: metrics_comparison_types_enum,
  )

  /**
   * The nested schedule here is the short Schedule with four fields, not the full Owner_schedule;
   * team and player_position may be null, while the four stat and metric lists are non-null.
   */
  data class Owner_player(
    val id: String,
    val first_name: String,
    val last_name: String,
    val headshot_url: String?,
    val lucra_position: String,
    val current_status: String,
    val is_available: Boolean,
    val ranking: Int?,
    val player_position: Player_position?,
    val sport: Sport,
    val player_projected_game_stats: List<Player_projected_game_stat>,
    val player_stats: List<Player_stat>,
    val player_game_stats: List<Player_game_stat>,
    val player_metrics: List<Player_metric>,
    val team: Team?,
    val schedule: Schedule,
  )

  /**
   * player_position is nullable on the player, but both of its fields are always present.
   */
  data class Player_position(
    val position: String,
    val display_name: String,
  )

  /**
   * One Sport class serves the player, the team and the schedule, since all of them select the
   * same sport fields.
   */
  data class Sport(
    val id: String,
    val name: String,
    val icon_url: String,
    val priority: Int,
    val intervals: List<Interval>,
  )

  data class Interval(
    val interval: Int,
    val display_name: String,
  )

  data class Player_projected_game_stat(
    val metric_id: String,
    val value: Any?,
  )

  /**
   * metric may be null but value is always present, whereas in Player_game_stat and
   * Player_projected_game_stat the value may be null.
   */
  data class Player_stat(
    val metric: Metric?,
    val value: Any,
  )

  /**
   * Only the id is selected under player_stats; the full metric under player_metrics is Metric1.
   */
  data class Metric(
    val id: String,
  )

  data class Player_game_stat(
    val metric_id: String,
    val value: Any?,
  )

  data class Player_metric(
    val metric: Metric1,
  )

  data class Metric1(
    val id: String,
    val display_name: String,
    val plural_name: String?,
    val short_name: String,
    val max_value: Double,
    val active: Boolean,
    val comparison_type: metrics_comparison_types_enum,
  )

  /**
   * Team is shared by home_team, away_team and each player's team, each carrying its own nested
   * sport.
   */
  data class Team(
    val id: String,
    val full_name: String,
    val name: String,
    val abbreviation: String,
    val sport: Sport,
  )

  /**
   * The player's schedule selects only id, date, status and status_description.
   */
  data class Schedule(
    val id: String,
    val date: Any,
    val status: schedule_status_types_enum,
    val status_description: String?,
  )

  /**
   * home_team, away_team, both scores, venue and round_name are nullable, and scores come as
   * strings, not numbers.
   */
  data class Owner_schedule(
    val id: String,
    val date: Any,
    val channel: String?,
    val status: schedule_status_types_enum,
    val home_team: Team?,
    val home_score: String?,
    val away_team: Team?,
    val away_score: String?,
    val venue: Venue?,
    val round_name: String?,
    val status_description: String?,
    val sport: Sport,
  )

  data class Venue(
    val name: String,
  )

  /**
   * Same fields as Owner; the whole Opponent is nullable on Contest.
   */
  data class Opponent(
    val id: Any,
    val username: Any?,
    val avatar_url: String?,
    val loyalty_points: Any,
  )

  data class Opponent_metric(
    val id: String,
    val display_name: String,
    val plural_name: String?,
    val short_name: String,
    val max_value: Double,
    val active: Boolean,
    val comparison_type: metrics_comparison_types_enum,
  )

  /**
   * Mirrors Owner_player field for field; any change to one side's selection in the document needs
   * the same change here.
   */
  data class Opponent_player(
    val id: String,
    val first_name: String,
    val last_name: String,
    val headshot_url: String?,
    val lucra_position: String,
    val current_status: String,
    val is_available: Boolean,
    val ranking: Int?,
    val player_position: Player_position?,
    val sport: Sport,
    val player_projected_game_stats: List<Player_projected_game_stat>,
    val player_stats: List<Player_stat>,
    val player_game_stats: List<Player_game_stat>,
    val player_metrics: List<Player_metric>,
    val team: Team?,
    val schedule: Schedule,
  )

  /**
   * Mirrors Owner_schedule field for field.
   */
  data class Opponent_schedule(
    val id: String,
    val date: Any,
    val channel: String?,
    val status: schedule_status_types_enum,
    val home_team: Team?,
    val home_score: String?,
    val away_team: Team?,
    val away_score: String?,
    val venue: Venue?,
    val round_name: String?,
    val status_description: String?,
    val sport: Sport,
  )

  /**
   * Wraps the reward fragment with its __typename; the reward's fields are read from
   * contestRewardFragment.
   */
  data class Contest_reward(
    val __typename: String,
    val contestRewardFragment: ContestRewardFragment,
  )

  companion object {
    /**
     * Identifies this exact document, so it must change whenever OPERATION_DOCUMENT does.
     */
    const val OPERATION_ID: String =
        "fa3760f27fe210a7027ff991bc9a298f6f8a0d37171d2c308ce373b8abb8451e"

    /**
     * Owner and opponent selections repeat the same nested shape, and sport is selected in full at
     * every level; any field added here needs its property in the data classes above as well.
     */
    val OPERATION_DOCUMENT: String
      get() = "query PublicContests(\$fromAmount: Int, \$toAmount: Int, \$searchText: String, \$sports: [String!], \$orderBy: OrderByEnum, \$cursor: String, \$limit: Int, \$player_ids: [String!], \$schedule_ids: [String!], \$round_name: [String!], \$team_ids: [String!]) { public_contest_feed(fromAmount: \$fromAmount, toAmount: \$toAmount, searchText: \$searchText, sports: \$sports, orderBy: \$orderBy, cursor: \$cursor, limit: \$limit, player_ids: \$player_ids, schedule_ids: \$schedule_ids, round_name: \$round_name, team_ids: \$team_ids) { cursor contests { id created_at updated_at is_public status start_interval owner { id username avatar_url loyalty_points } owner_metric { id display_name plural_name short_name max_value active comparison_type } owner_metric_value owner_player { id first_name last_name headshot_url lucra_position current_status is_available ranking player_position { position display_name } sport { id name icon_url priority intervals { interval display_name } } player_projected_game_stats { metric_id value } player_stats { metric { id } value } player_game_stats { metric_id value } player_metrics { metric { id display_name plural_name short_name max_value active comparison_type } } team { id full_name name abbreviation sport { id name icon_url priority intervals { interval display_name } } } schedule { id date status status_description } } owner_schedule { id date channel status home_team { id full_name name abbreviation sport { id name icon_url priority intervals { interval display_name } } } home_score away_team { id full_name name abbreviation sport { id name icon_url priority intervals { interval display_name } } } away_score venue { name } round_name status_description sport { id name icon_url priority intervals { interval display_name } } } owner_spread owner_at_stake opponent { id username avatar_url loyalty_points } opponent_metric { id display_name plural_name short_name max_value active comparison_type } opponent_metric_value opponent_player { id first_name last_name headshot_url lucra_position current_status is_available ranking player_position { position display_name } sport { id name icon_url priority intervals { interval display_name } } player_projected_game_stats { metric_id value } player_stats { metric { id } value } player_game_stats { metric_id value } player_metrics { metric { id display_name plural_name short_name max_value active comparison_type } } team { id full_name name abbreviation sport { id name icon_url priority intervals { interval display_name } } } schedule { id date status status_description } } opponent_schedule { id date channel status home_team { id full_name name abbreviation sport { id name icon_url priority intervals { interval display_name } } } home_score away_team { id full_name name abbreviation sport { id name icon_url priority intervals { interval display_name } } } away_score venue { name } round_name status_description sport { id name icon_url priority intervals { interval display_name } } } opponent_at_stake contest_reward { __typename ...ContestRewardFragment } } } }  fragment TenantRewardDtoFragment on MatchupTenantRewardDto { intent_id metadata title icon_url banner_icon_url disclaimer descriptor }  fragment ContestRewardFragment on ContestReward { matchup_tenant_reward { __typename ...TenantRewardDtoFragment } }"

    /**
     * Must equal the operation name inside OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "PublicContests"
  }
}
