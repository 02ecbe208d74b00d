/*
 * Describes, as Apollo compiled selections, the field tree the player fragment reads. Each entry
 * gives a response field's name and its GraphQL type, with nullability and list wrapping, and
 * object fields also carry the nested selection list to apply. __root is the only public list, and
 * the private lists above it supply the sub-selections of its object fields. Most of those object
 * fields reuse another fragment's __root through a CompiledFragment placed after __typename, so
 * changing one of those fragments changes what this one selects. Nesting goes two levels deep in
 * one place: player_metrics selects metric, which spreads the metric fragment.
 */
package com.vellazo.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.vellazo.fragment.selections.MetricFragmentSelections
import com.vellazo.fragment.selections.MinLeagueFragmentSelections
import com.vellazo.fragment.selections.PlayerGameStatsFragmentSelections
import com.vellazo.fragment.selections.PlayerStatsFragmentSelections
import com.vellazo.fragment.selections.ScheduleFragmentSelections
import com.vellazo.fragment.selections.SportFragmentSelections
import com.vellazo.fragment.selections.TeamFragmentSelections
import com.vellazo.type.Contest_metrics
import com.vellazo.type.GraphQLBoolean
import com.vellazo.type.GraphQLInt
import com.vellazo.type.GraphQLString
import com.vellazo.type.Jsonb
import com.vellazo.type.Leagues
import com.vellazo.type.Player_game_stats
import com.vellazo.type.Player_metrics
import com.vellazo.type.Player_position
import com.vellazo.type.Player_projected_game_stats
import com.vellazo.type.Player_stats
import com.vellazo.type.Schedules
import com.vellazo.type.Sports
import com.vellazo.type.Teams
import com.vellazo.type.Uuid

/**
 * Holds only immutable lists, built once when the object is first used; nothing changes them
 * afterwards.
 */
object PlayerFragmentSelections {
  /**
   * Sub-selection of the nullable player_position object: both of its fields are non-null strings,
   * but the whole object may be absent.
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
   * Sub-selection of metric: __typename plus the MetricFragmentSelections spread, which applies
   * when the type is contest_metrics, the only possible type listed.
   */
  private val __metric: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "contest_metrics",
      possibleTypes = listOf("contest_metrics")
    ).selections(MetricFragmentSelections.__root).build()
  )

  /**
   * Each element of player_metrics carries one non-null metric object, itself selected through
   * __metric, so metric fields sit two levels below the player.
   */
  private val __player_metrics: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "metric",
      type = Contest_metrics.type.notNull()
    ).selections(__metric).build()
  )

  /**
   * Written out inline instead of through a fragment; its two fields match
   * PlayerGameStatsFragmentSelections.__root, with metric_id non-null and value a nullable Jsonb.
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
   * This list and the five after it follow one pattern: __typename, then a fragment spread whose
   * type condition and single possible type equal the field's own type, so the fragment's fields
   * apply to every object returned there.
   */
  private val __player_game_stats: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "player_game_stats",
      possibleTypes = listOf("player_game_stats")
    ).selections(PlayerGameStatsFragmentSelections.__root).build()
  )

  private val __player_stats: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "player_stats",
      possibleTypes = listOf("player_stats")
    ).selections(PlayerStatsFragmentSelections.__root).build()
  )

  private val __sport: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "sports",
      possibleTypes = listOf("sports")
    ).selections(SportFragmentSelections.__root).build()
  )

  private val __team: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "teams",
      possibleTypes = listOf("teams")
    ).selections(TeamFragmentSelections.__root).build()
  )

  /**
   * league is filled by MinLeagueFragmentSelections, not by a fragment named after leagues.
   */
  private val __league: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "leagues",
      possibleTypes = listOf("leagues")
    ).selections(MinLeagueFragmentSelections.__root).build()
  )

  private val __schedule: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "schedules",
      possibleTypes = listOf("schedules")
    ).selections(ScheduleFragmentSelections.__root).build()
  )

  /**
   * Scalars come first, then the object fields. In the type wrapping, notNull().list().notNull()
   * means [T!]!, so both the list and each element are non-null. headshot_url, ranking,
   * player_position, team and league may be null. Each object field attaches the matching private
   * list above.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = Uuid.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "first_name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "headshot_url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "last_name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "available_lucra",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "lucra_position",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "is_available",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "current_status",
      type = GraphQLString.type.notNull()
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
      name = "player_metrics",
      type = Player_metrics.type.notNull().list().notNull()
    ).selections(__player_metrics).build(),
    CompiledField.Builder(
      name = "player_projected_game_stats",
      type = Player_projected_game_stats.type.notNull().list().notNull()
    ).selections(__player_projected_game_stats).build(),
    CompiledField.Builder(
      name = "player_game_stats",
      type = Player_game_stats.type.notNull().list().notNull()
    ).selections(__player_game_stats).build(),
    CompiledField.Builder(
      name = "player_stats",
      type = Player_stats.type.notNull().list().notNull()
    ).selections(__player_stats).build(),
    CompiledField.Builder(
      name = "sport",
      type = Sports.type.notNull()
    ).selections(__sport).build(),
    CompiledField.Builder(
      name = "team",
      type = Teams.type
    ).selections(__team).build(),
    CompiledField.Builder(
      name = "league",
      type = Leagues.type
    ).selections(__league).build(),
    CompiledField.Builder(
      name = "schedule",
      type = Schedules.type.notNull()
    ).selections(__schedule).build()
  )
}
