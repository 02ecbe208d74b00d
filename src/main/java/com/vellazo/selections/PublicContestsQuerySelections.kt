/*
 * Describes, as a tree of Apollo compiled selections, every field the public contest feed query
 * asks for, with the nullability and list shape each field must have. Child lists are declared
 * first, and each parent passes a child to selections(), so the tree runs from the feed to
 * contests and then down to users, metrics, players, schedules, teams, sports and intervals. Only
 * __root is public; the Apollo runtime walks the tree from there, as its normalized cache does
 * when it stores or reads a response. Kotlin runs an object's property initializers top to bottom,
 * so each list must stay above every list that refers to it.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.vellazo.fragment.selections.ContestRewardFragmentSelections
import com.vellazo.type.Citext
import com.vellazo.type.ContestReward
import com.vellazo.type.Contest_metrics
import com.vellazo.type.Contests
import com.vellazo.type.GraphQLBoolean
import com.vellazo.type.GraphQLFloat
import com.vellazo.type.GraphQLInt
import com.vellazo.type.GraphQLString
import com.vellazo.type.Jsonb
import com.vellazo.type.Numeric
import com.vellazo.type.Player_game_stats
import com.vellazo.type.Player_metrics
import com.vellazo.type.Player_position
import com.vellazo.type.Player_projected_game_stats
import com.vellazo.type.Player_stats
import com.vellazo.type.Players
import com.vellazo.type.PublicContestFeedOutput
import com.vellazo.type.Schedules
import com.vellazo.type.Sport_intervals
import com.vellazo.type.Sports
import com.vellazo.type.Teams
import com.vellazo.type.Timestamptz
import com.vellazo.type.Users
import com.vellazo.type.Uuid
import com.vellazo.type.Venues
import com.vellazo.type.contest_status_types_enum
import com.vellazo.type.metrics_comparison_types_enum
import com.vellazo.type.schedule_status_types_enum

/**
 * Holds only read-only lists. They are all built together the first time anything in the object is
 * accessed, because a Kotlin object is initialized as a whole on first use.
 */
object PublicContestsQuerySelections {
  /**
   * Selections for the contest owner's user record: a non-null Uuid id, a nullable Citext
   * username, a nullable avatar URL and non-null Numeric loyalty points. __opponent asks for the
   * same four fields, but it is a separate list, so a change here does not reach it.
   */
  private val __owner: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = Uuid.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "username",
      type = Citext.type
    ).build(),
    CompiledField.Builder(
      name = "avatar_url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "loyalty_points",
      type = Numeric.type.notNull()
    ).build()
  )

  /**
   * Full metric shape for the owner's side of a contest: five non-null fields plus a nullable
   * plural_name. __opponent_metric, __metric2 and __metric4 repeat these seven fields one for one,
   * so a change to the metric shape has to be made in all four lists.
   */
  private val __owner_metric: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "display_name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "plural_name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "short_name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "max_value",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "active",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "comparison_type",
      type = metrics_comparison_types_enum.type.notNull()
    ).build()
  )

  /**
   * Both fields are non-null, but the parent player_position field is nullable. A player can
   * therefore come back with no position, while a position that is present always carries both
   * strings.
   */
  private val __player_position: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "position",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "display_name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Interval entries for __sport: a non-null Int and its label. The same two fields recur in
   * __intervals2 through __intervals10, and each of those lists feeds exactly one sport list.
   */
  private val __intervals: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "interval",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "display_name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Sport shape for the owner player's own sport. The intervals type is read from the calls left
   * to right: notNull() makes each item non-null, list() wraps the items in a list, and the last
   * notNull() makes the list non-null, which gives [Sport_intervals!]!. The list may be empty, but
   * neither the list nor any entry may be null.
   */
  private val __sport: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "icon_url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "priority",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "intervals",
      type = Sport_intervals.type.notNull().list().notNull()
    ).selections(__intervals).build()
  )

  /**
   * Projected stats name their metric only by a metric_id string. The Jsonb value is nullable, so
   * an entry can name a metric and still carry no value.
   */
  private val __player_projected_game_stats: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "metric_id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = Jsonb.type
    ).build()
  )

  /**
   * Only the id of a metric, used by player_stats. The metric field that holds it is nullable.
   */
  private val __metric: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Shaped unlike the two other stat lists: the metric is a nullable object holding only its id
   * rather than a metric_id string, and the Jsonb value is non-null. A stat row therefore always
   * has a value but may lack its metric.
   */
  private val __player_stats: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "metric",
      type = Contest_metrics.type
    ).selections(__metric).build(),
    CompiledField.Builder(
      name = "value",
      type = Jsonb.type.notNull()
    ).build()
  )

  /**
   * Same two fields and nullability as __player_projected_game_stats, used for game stats of the
   * owner's player.
   */
  private val __player_game_stats: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "metric_id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = Jsonb.type
    ).build()
  )

  /**
   * Seven-field metric used inside player_metrics. It matches __owner_metric field for field.
   */
  private val __metric2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "display_name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "plural_name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "short_name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "max_value",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "active",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "comparison_type",
      type = metrics_comparison_types_enum.type.notNull()
    ).build()
  )

  /**
   * Each player_metrics entry carries only its metric. The metric is non-null here, unlike the
   * metric in __player_stats.
   */
  private val __player_metrics: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "metric",
      type = Contest_metrics.type.notNull()
    ).selections(__metric2).build()
  )

  /**
   * Interval entries for __sport2, the sport of the owner player's team.
   */
  private val __intervals2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "interval",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "display_name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Sport shape reached through owner_player.team.sport, with the same five fields as __sport.
   */
  private val __sport2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "icon_url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "priority",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "intervals",
      type = Sport_intervals.type.notNull().list().notNull()
    ).selections(__intervals2).build()
  )

  /**
   * The team field on the player is nullable. When a team is present, its sport is non-null, so
   * the sport and its intervals list must come with it.
   */
  private val __team: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "full_name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "abbreviation",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "sport",
      type = Sports.type.notNull()
    ).selections(__sport2).build()
  )

  /**
   * Schedule attached to the owner's player. It holds four fields, fewer than __owner_schedule: it
   * has no teams, scores, venue, channel, round or sport.
   */
  private val __schedule: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "date",
      type = Timestamptz.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = schedule_status_types_enum.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status_description",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Sixteen fields for the owner's player. Only headshot_url, ranking, player_position and team
   * are nullable. The four stat and metric lists all use the [X!]! shape, so they can be empty but
   * never null. __opponent_player mirrors this list, with suffixed copies of every child list.
   */
  private val __owner_player: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "first_name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "last_name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "headshot_url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lucra_position",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "current_status",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "is_available",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "ranking",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "player_position",
      type = Player_position.type
    ).selections(__player_position).build(),
    CompiledField.Builder(
      name = "sport",
      type = Sports.type.notNull()
    ).selections(__sport).build(),
    CompiledField.Builder(
      name = "player_projected_game_stats",
      type = Player_projected_game_stats.type.notNull().list().notNull()
    ).selections(__player_projected_game_stats).build(),
    CompiledField.Builder(
      name = "player_stats",
      type = Player_stats.type.notNull().list().notNull()
    ).selections(__player_stats).build(),
    CompiledField.Builder(
      name = "player_game_stats",
      type = Player_game_stats.type.notNull().list().notNull()
    ).selections(__player_game_stats).build(),
    CompiledField.Builder(
      name = "player_metrics",
      type = Player_metrics.type.notNull().list().notNull()
    ).selections(__player_metrics).build(),
    CompiledField.Builder(
      name = "team",
      type = Teams.type
    ).selections(__team).build(),
    CompiledField.Builder(
      name = "schedule",
      type = Schedules.type.notNull()
    ).selections(__schedule).build()
  )

  /**
   * Interval entries for __sport3, the sport of the owner schedule's home team.
   */
  private val __intervals3: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "interval",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "display_name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Sport shape for the home team in __owner_schedule.
   */
  private val __sport3: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "icon_url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "priority",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "intervals",
      type = Sport_intervals.type.notNull().list().notNull()
    ).selections(__intervals3).build()
  )

  /**
   * Same five fields as __team. The home_team field that uses it is nullable, so a schedule can
   * arrive without a home team.
   */
  private val __home_team: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "full_name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "abbreviation",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "sport",
      type = Sports.type.notNull()
    ).selections(__sport3).build()
  )

  /**
   * Interval entries for __sport4, the sport of the owner schedule's away team.
   */
  private val __intervals4: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "interval",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "display_name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Sport shape for the away team in __owner_schedule.
   */
  private val __sport4: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "icon_url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "priority",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "intervals",
      type = Sport_intervals.type.notNull().list().notNull()
    ).selections(__intervals4).build()
  )

  /**
   * Away team shape, identical to __home_team and likewise reached through a nullable field.
   */
  private val __away_team: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "full_name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "abbreviation",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "sport",
      type = Sports.type.notNull()
    ).selections(__sport4).build()
  )

  /**
   * Only the venue name is requested. The venue itself is nullable on the schedule, but a venue
   * that is present always has a name.
   */
  private val __venue: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Interval entries for __sport5, the sport attached directly to the owner schedule.
   */
  private val __intervals5: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "interval",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "display_name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Sport shape for the owner schedule's own sport field.
   */
  private val __sport5: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "icon_url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "priority",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "intervals",
      type = Sport_intervals.type.notNull().list().notNull()
    ).selections(__intervals5).build()
  )

  /**
   * Twelve-field schedule for the owner's game. Only id, date, status and sport are non-null. The
   * home and away scores are nullable strings rather than numbers, so callers receive text or
   * null. Channel, both teams, venue, round_name and status_description may all be absent.
   */
  private val __owner_schedule: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "date",
      type = Timestamptz.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "channel",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = schedule_status_types_enum.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "home_team",
      type = Teams.type
    ).selections(__home_team).build(),
    CompiledField.Builder(
      name = "home_score",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "away_team",
      type = Teams.type
    ).selections(__away_team).build(),
    CompiledField.Builder(
      name = "away_score",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "venue",
      type = Venues.type
    ).selections(__venue).build(),
    CompiledField.Builder(
      name = "round_name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "status_description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "sport",
      type = Sports.type.notNull()
    ).selections(__sport5).build()
  )

  /**
   * Same four user fields as __owner. The opponent field that uses it is nullable, so a contest
   * can arrive with no opponent user at all.
   */
  private val __opponent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = Uuid.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "username",
      type = Citext.type
    ).build(),
    CompiledField.Builder(
      name = "avatar_url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "loyalty_points",
      type = Numeric.type.notNull()
    ).build()
  )

  /**
   * Opponent-side copy of the seven-field metric shape in __owner_metric.
   */
  private val __opponent_metric: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "display_name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "plural_name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "short_name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "max_value",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "active",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "comparison_type",
      type = metrics_comparison_types_enum.type.notNull()
    ).build()
  )

  /**
   * Position shape for the opponent's player, matching __player_position.
   */
  private val __player_position2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "position",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "display_name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Interval entries for __sport6, the opponent player's own sport.
   */
  private val __intervals6: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "interval",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "display_name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Sport shape for the opponent player's sport field.
   */
  private val __sport6: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "icon_url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "priority",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "intervals",
      type = Sport_intervals.type.notNull().list().notNull()
    ).selections(__intervals6).build()
  )

  /**
   * Opponent-player copy of the projected stats shape: a metric_id with a nullable Jsonb value.
   */
  private val __player_projected_game_stats2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "metric_id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = Jsonb.type
    ).build()
  )

  /**
   * Metric id only, used by __player_stats2, where the metric object is nullable.
   */
  private val __metric3: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Opponent-player copy of __player_stats: a nullable metric holding only its id, with a non-null
   * Jsonb value.
   */
  private val __player_stats2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "metric",
      type = Contest_metrics.type
    ).selections(__metric3).build(),
    CompiledField.Builder(
      name = "value",
      type = Jsonb.type.notNull()
    ).build()
  )

  /**
   * Opponent-player copy of the game stats shape, with a nullable value.
   */
  private val __player_game_stats2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "metric_id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = Jsonb.type
    ).build()
  )

  /**
   * Full seven-field metric used inside the opponent player's player_metrics.
   */
  private val __metric4: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "display_name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "plural_name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "short_name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "max_value",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "active",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "comparison_type",
      type = metrics_comparison_types_enum.type.notNull()
    ).build()
  )

  /**
   * Each of the opponent player's metric entries carries a non-null metric with the full shape.
   */
  private val __player_metrics2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "metric",
      type = Contest_metrics.type.notNull()
    ).selections(__metric4).build()
  )

  /**
   * Interval entries for __sport7, the sport of the opponent player's team.
   */
  private val __intervals7: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "interval",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "display_name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Sport shape reached through opponent_player.team.sport.
   */
  private val __sport7: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "icon_url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "priority",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "intervals",
      type = Sport_intervals.type.notNull().list().notNull()
    ).selections(__intervals7).build()
  )

  /**
   * Team shape for the opponent's player, reached through the nullable team field.
   */
  private val __team2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "full_name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "abbreviation",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "sport",
      type = Sports.type.notNull()
    ).selections(__sport7).build()
  )

  /**
   * Four-field schedule attached to the opponent's player, the same set as __schedule.
   */
  private val __schedule2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "date",
      type = Timestamptz.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = schedule_status_types_enum.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status_description",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Opponent-side mirror of __owner_player: the same sixteen fields in the same order and with the
   * same nullability. Its children are __player_position2, __sport6, the three suffixed stat
   * lists, __player_metrics2, __team2 and __schedule2.
   */
  private val __opponent_player: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "first_name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "last_name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "headshot_url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lucra_position",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "current_status",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "is_available",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "ranking",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "player_position",
      type = Player_position.type
    ).selections(__player_position2).build(),
    CompiledField.Builder(
      name = "sport",
      type = Sports.type.notNull()
    ).selections(__sport6).build(),
    CompiledField.Builder(
      name = "player_projected_game_stats",
      type = Player_projected_game_stats.type.notNull().list().notNull()
    ).selections(__player_projected_game_stats2).build(),
    CompiledField.Builder(
      name = "player_stats",
      type = Player_stats.type.notNull().list().notNull()
    ).selections(__player_stats2).build(),
    CompiledField.Builder(
      name = "player_game_stats",
      type = Player_game_stats.type.notNull().list().notNull()
    ).selections(__player_game_stats2).build(),
    CompiledField.Builder(
      name = "player_metrics",
      type = Player_metrics.type.notNull().list().notNull()
    ).selections(__player_metrics2).build(),
    CompiledField.Builder(
      name = "team",
      type = Teams.type
    ).selections(__team2).build(),
    CompiledField.Builder(
      name = "schedule",
      type = Schedules.type.notNull()
    ).selections(__schedule2).build()
  )

  /**
   * Interval entries for __sport8, the sport of the opponent schedule's home team.
   */
  private val __intervals8: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "interval",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "display_name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Sport shape for the home team in __opponent_schedule.
   */
  private val __sport8: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "icon_url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "priority",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "intervals",
      type = Sport_intervals.type.notNull().list().notNull()
    ).selections(__intervals8).build()
  )

  /**
   * Home team shape for the opponent's schedule, reached through a nullable field.
   */
  private val __home_team2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "full_name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "abbreviation",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "sport",
      type = Sports.type.notNull()
    ).selections(__sport8).build()
  )

  /**
   * Interval entries for __sport9, the sport of the opponent schedule's away team.
   */
  private val __intervals9: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "interval",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "display_name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Sport shape for the away team in __opponent_schedule.
   */
  private val __sport9: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "icon_url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "priority",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "intervals",
      type = Sport_intervals.type.notNull().list().notNull()
    ).selections(__intervals9).build()
  )

  /**
   * Away team shape for the opponent's schedule, reached through a nullable field.
   */
  private val __away_team2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "full_name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "abbreviation",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "sport",
      type = Sports.type.notNull()
    ).selections(__sport9).build()
  )

  /**
   * Venue name only, for the opponent's schedule.
   */
  private val __venue2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Interval entries for __sport10, the opponent schedule's own sport.
   */
  private val __intervals10: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "interval",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "display_name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Sport shape attached directly to the opponent's schedule.
   */
  private val __sport10: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "icon_url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "priority",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "intervals",
      type = Sport_intervals.type.notNull().list().notNull()
    ).selections(__intervals10).build()
  )

  /**
   * Opponent-side mirror of __owner_schedule: twelve fields with the same nullability, including
   * string scores, using the suffixed team, venue and sport lists.
   */
  private val __opponent_schedule: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "date",
      type = Timestamptz.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "channel",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = schedule_status_types_enum.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "home_team",
      type = Teams.type
    ).selections(__home_team2).build(),
    CompiledField.Builder(
      name = "home_score",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "away_team",
      type = Teams.type
    ).selections(__away_team2).build(),
    CompiledField.Builder(
      name = "away_score",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "venue",
      type = Venues.type
    ).selections(__venue2).build(),
    CompiledField.Builder(
      name = "round_name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "status_description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "sport",
      type = Sports.type.notNull()
    ).selections(__sport10).build()
  )

  /**
   * __typename is requested so the runtime has a type name to test against the fragment's
   * possibleTypes. The fragment's selections apply when the returned name is in that list. Its
   * single entry, ContestReward, is also the declared type of the contest_reward field.
   */
  private val __contest_reward: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ContestReward",
      possibleTypes = listOf("ContestReward")
    ).selections(ContestRewardFragmentSelections.__root).build()
  )

  /**
   * Twenty fields per contest, split into owner-side and opponent-side groups. Only the owner side
   * has a spread. The opponent user is nullable, but opponent_metric, opponent_player and
   * opponent_schedule are non-null, so a contest with no opponent user still carries those three
   * objects. Both metric values and start_interval are nullable, while both at_stake amounts are
   * non-null Numeric.
   */
  private val __contests: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = Uuid.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "created_at",
      type = Timestamptz.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "updated_at",
      type = Timestamptz.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "is_public",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = contest_status_types_enum.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "start_interval",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "owner",
      type = Users.type.notNull()
    ).selections(__owner).build(),
    CompiledField.Builder(
      name = "owner_metric",
      type = Contest_metrics.type.notNull()
    ).selections(__owner_metric).build(),
    CompiledField.Builder(
      name = "owner_metric_value",
      type = Numeric.type
    ).build(),
    CompiledField.Builder(
      name = "owner_player",
      type = Players.type.notNull()
    ).selections(__owner_player).build(),
    CompiledField.Builder(
      name = "owner_schedule",
      type = Schedules.type.notNull()
    ).selections(__owner_schedule).build(),
    CompiledField.Builder(
      name = "owner_spread",
      type = Numeric.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "owner_at_stake",
      type = Numeric.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "opponent",
      type = Users.type
    ).selections(__opponent).build(),
    CompiledField.Builder(
      name = "opponent_metric",
      type = Contest_metrics.type.notNull()
    ).selections(__opponent_metric).build(),
    CompiledField.Builder(
      name = "opponent_metric_value",
      type = Numeric.type
    ).build(),
    CompiledField.Builder(
      name = "opponent_player",
      type = Players.type.notNull()
    ).selections(__opponent_player).build(),
    CompiledField.Builder(
      name = "opponent_schedule",
      type = Schedules.type.notNull()
    ).selections(__opponent_schedule).build(),
    CompiledField.Builder(
      name = "opponent_at_stake",
      type = Numeric.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "contest_reward",
      type = ContestReward.type
    ).selections(__contest_reward).build()
  )

  /**
   * The cursor may be null. Contests use the [Contests!]! shape, so a feed with no contests
   * arrives as an empty list rather than null.
   */
  private val __public_contest_feed: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cursor",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "contests",
      type = Contests.type.notNull().list().notNull()
    ).selections(__contests).build()
  )

  /**
   * The only public member and the entry point of the tree. It requests a single field,
   * public_contest_feed, which is nullable, so a response can carry no feed and therefore no
   * contests list at all.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "public_contest_feed",
      type = PublicContestFeedOutput.type
    ).selections(__public_contest_feed).build()
  )
}
