/*
 * Describes the selection tree for one participant group of a matchup. MatchupFragmentSelections
 * spreads it for both the participant_groups list and winning_group. The public __root selects the
 * group's own scalars plus five nested objects. The participant, metric, schedule, team and player
 * levels select __typename and spread other selection objects' __root lists. The stat-value,
 * recreational and score levels list their scalar fields directly. No field here has arguments or
 * conditions, so the whole tree is requested whenever a group is.
 */
package com.vellazo.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.Contest_metrics
import com.vellazo.type.GraphQLString
import com.vellazo.type.Matchup_participant_group_score_details
import com.vellazo.type.Matchup_participant_group_user
import com.vellazo.type.Matchup_professional_player_stat_details
import com.vellazo.type.Matchup_professional_team_stat_details
import com.vellazo.type.Matchup_recreational_game_details
import com.vellazo.type.Numeric
import com.vellazo.type.Players
import com.vellazo.type.Schedules
import com.vellazo.type.Sports_player_stats
import com.vellazo.type.Sports_team_stats
import com.vellazo.type.Teams
import com.vellazo.type.Timestamptz
import com.vellazo.type.Uuid
import com.vellazo.type.matchup_outcome_status_enum

/**
 * Each private list below feeds exactly one field of a list declared after it, ending in __root.
 */
object MatchupParticipantGroupFragmentSelections {
  /**
   * Applied to each element of the non-null participants list, whose elements are non-null too.
   * Each element is matched against type matchup_participant_group_user before
   * ParticipantsFragmentSelections applies.
   */
  private val __participants: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "matchup_participant_group_user",
      possibleTypes = listOf("matchup_participant_group_user")
    ).selections(
      selections = ParticipantsFragmentSelections.__root
    )
    .build()
  )

  /**
   * Metric sub-selection for the team stat branch. __metric1 has the same content for the player
   * stat branch.
   */
  private val __metric: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "contest_metrics",
      possibleTypes = listOf("contest_metrics")
    ).selections(
      selections = MetricFragmentSelections.__root
    )
    .build()
  )

  /**
   * Schedule of a team stat detail, spread through ScheduleFragmentSelections. The schedule field
   * that uses it is declared non-null.
   */
  private val __schedule: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "schedules",
      possibleTypes = listOf("schedules")
    ).selections(
      selections = ScheduleFragmentSelections.__root
    )
    .build()
  )

  private val __team: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "teams",
      possibleTypes = listOf("teams")
    ).selections(
      selections = TeamFragmentSelections.__root
    )
    .build()
  )

  /**
   * Only the numeric value of the linked team stat. The value is nullable, as is the enclosing
   * sports_team_stats object.
   */
  private val __sports_team_stats: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = Numeric.type
    )
    .build()
  )

  /**
   * Team-based stat detail of a group. When present, schedule and team are declared non-null,
   * while created_at, metric, spread and sports_team_stats may be null.
   */
  private val __professional_team_stat_details: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "created_at",
      type = Timestamptz.type
    )
    .build(),
    CompiledField.Builder(
      name = "metric",
      type = Contest_metrics.type
    ).selections(
      selections = __metric
    )
    .build(),
    CompiledField.Builder(
      name = "schedule",
      type = Schedules.type.notNull()
    ).selections(
      selections = __schedule
    )
    .build(),
    CompiledField.Builder(
      name = "spread",
      type = Numeric.type
    )
    .build(),
    CompiledField.Builder(
      name = "team",
      type = Teams.type.notNull()
    ).selections(
      selections = __team
    )
    .build(),
    CompiledField.Builder(
      name = "sports_team_stats",
      type = Sports_team_stats.type
    ).selections(
      selections = __sports_team_stats
    )
    .build()
  )

  /**
   * Same content as __metric, kept as its own list for the player stat branch.
   */
  private val __metric1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "contest_metrics",
      possibleTypes = listOf("contest_metrics")
    ).selections(
      selections = MetricFragmentSelections.__root
    )
    .build()
  )

  /**
   * Player of a player stat detail, matched on type players before PlayerFragmentSelections
   * applies.
   */
  private val __player: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "players",
      possibleTypes = listOf("players")
    ).selections(
      selections = PlayerFragmentSelections.__root
    )
    .build()
  )

  /**
   * Numeric value of the linked player stat. Both the value and its enclosing object are nullable.
   */
  private val __sports_player_stats: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = Numeric.type
    )
    .build()
  )

  /**
   * Player-based counterpart of __professional_team_stat_details. It has player instead of team
   * and no schedule, and player is its only non-null field.
   */
  private val __professional_player_stat_details: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "created_at",
      type = Timestamptz.type
    )
    .build(),
    CompiledField.Builder(
      name = "metric",
      type = Contest_metrics.type
    ).selections(
      selections = __metric1
    )
    .build(),
    CompiledField.Builder(
      name = "player",
      type = Players.type.notNull()
    ).selections(
      selections = __player
    )
    .build(),
    CompiledField.Builder(
      name = "sports_player_stats",
      type = Sports_player_stats.type
    ).selections(
      selections = __sports_player_stats
    )
    .build(),
    CompiledField.Builder(
      name = "spread",
      type = Numeric.type
    )
    .build()
  )

  /**
   * Recreational result for a group. Here score is a non-null String, unlike group_score's score
   * below, which is a nullable Numeric. handicap may be null.
   */
  private val __recreational_game_details: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "score",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "handicap",
      type = Numeric.type
    )
    .build()
  )

  /**
   * Group-level score plus user_finished_at, both nullable, so a group can have a score entry with
   * neither value set.
   */
  private val __group_score: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "score",
      type = Numeric.type
    )
    .build(),
    CompiledField.Builder(
      name = "user_finished_at",
      type = Timestamptz.type
    )
    .build()
  )

  /**
   * Among the group's own scalars, only id is non-null. The participants list is non-null with
   * non-null elements. Each of the four detail objects is nullable, so a group may carry none, one
   * or several of them.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "outcome",
      type = matchup_outcome_status_enum.type
    )
    .build(),
    CompiledField.Builder(
      name = "created_at",
      type = Timestamptz.type
    )
    .build(),
    CompiledField.Builder(
      name = "id",
      type = Uuid.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "participants",
      type = Matchup_participant_group_user.type.notNull().list().notNull()
    ).selections(
      selections = __participants
    )
    .build(),
    CompiledField.Builder(
      name = "professional_team_stat_details",
      type = Matchup_professional_team_stat_details.type
    ).selections(
      selections = __professional_team_stat_details
    )
    .build(),
    CompiledField.Builder(
      name = "professional_player_stat_details",
      type = Matchup_professional_player_stat_details.type
    ).selections(
      selections = __professional_player_stat_details
    )
    .build(),
    CompiledField.Builder(
      name = "recreational_game_details",
      type = Matchup_recreational_game_details.type
    ).selections(
      selections = __recreational_game_details
    )
    .build(),
    CompiledField.Builder(
      name = "group_score",
      type = Matchup_participant_group_score_details.type
    ).selections(
      selections = __group_score
    )
    .build()
  )
}
