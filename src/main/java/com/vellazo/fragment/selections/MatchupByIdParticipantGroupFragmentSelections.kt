/*
 * Holds the compiled selection tree for one matchup participant group, which
 * MatchupByIdFragmentSelections reuses for both its participant_groups and winning_group fields.
 * Most object fields follow one pattern: __typename plus a fragment for a single possible type,
 * whose leaves come from another selections object such as ParticipantsFragmentSelections or
 * TeamFragmentSelections. The professional team and player stat details are the deepest branches.
 * Each nests fragment-backed metric and team or player objects plus a one-field stat value, and
 * the team branch adds a schedule. Both branches depend on the same skipProfessionalStats variable
 * in __root.
 */
package com.vellazo.fragment.selections

import com.apollographql.apollo3.api.CompiledCondition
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

object MatchupByIdParticipantGroupFragmentSelections {
  /**
   * Each participant row is non-null inside a non-null list (see __root). Its fields come from
   * ParticipantsFragmentSelections once __typename matches matchup_participant_group_user.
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
    )
    .selections(ParticipantsFragmentSelections.__root)
    .build()
  )

  /**
   * Only professional_team_stat_details uses this list. __metric1 below is an identical list for
   * the player branch, so a change to the metric shape has to be made in both to keep the two
   * branches alike.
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
    )
    .selections(MetricFragmentSelections.__root)
    .build()
  )

  private val __schedule: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "schedules",
      possibleTypes = listOf("schedules")
    )
    .selections(ScheduleFragmentSelections.__root)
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
    )
    .selections(TeamFragmentSelections.__root)
    .build()
  )

  /**
   * Only value is read from the team stat row. It is a nullable Numeric, so a present stats object
   * may still carry no value.
   */
  private val __sports_team_stats: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = Numeric.type
    )
    .build()
  )

  /**
   * schedule and team are marked non-null. metric, spread, created_at and sports_team_stats may
   * all be null.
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
    )
    .selections(__metric)
    .build(),
    CompiledField.Builder(
      name = "schedule",
      type = Schedules.type.notNull()
    )
    .selections(__schedule)
    .build(),
    CompiledField.Builder(
      name = "spread",
      type = Numeric.type
    )
    .build(),
    CompiledField.Builder(
      name = "team",
      type = Teams.type.notNull()
    )
    .selections(__team)
    .build(),
    CompiledField.Builder(
      name = "sports_team_stats",
      type = Sports_team_stats.type
    )
    .selections(__sports_team_stats)
    .build()
  )

  private val __metric1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "contest_metrics",
      possibleTypes = listOf("contest_metrics")
    )
    .selections(MetricFragmentSelections.__root)
    .build()
  )

  /**
   * A player stat detail points at exactly one non-null player, read through
   * PlayerFragmentSelections.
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
    )
    .selections(PlayerFragmentSelections.__root)
    .build()
  )

  /**
   * This list mirrors __sports_team_stats for players: a single nullable Numeric value.
   */
  private val __sports_player_stats: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = Numeric.type
    )
    .build()
  )

  /**
   * This list has the same shape as the team branch without schedule, and player takes the place
   * of team.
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
    )
    .selections(__metric1)
    .build(),
    CompiledField.Builder(
      name = "player",
      type = Players.type.notNull()
    )
    .selections(__player)
    .build(),
    CompiledField.Builder(
      name = "sports_player_stats",
      type = Sports_player_stats.type
    )
    .selections(__sports_player_stats)
    .build(),
    CompiledField.Builder(
      name = "spread",
      type = Numeric.type
    )
    .build()
  )

  /**
   * The recreational score is a non-null String, unlike group_score.score below, which is a
   * nullable Numeric. handicap is the only numeric value here and may be null.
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
   * Both fields are nullable, so a group_score object may carry neither value.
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
   * Both professional stat fields use CompiledCondition("skipProfessionalStats", true), an
   * inverted (skip) condition. With skipProfessionalStats = true neither detail is fetched, and
   * with false both are; no variable can select just one of them. id is the only non-null scalar
   * here, while outcome, name and created_at may be null. participants is a non-null list of
   * non-null rows, but it can still be empty.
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
    )
    .selections(__participants)
    .build(),
    CompiledField.Builder(
      name = "professional_team_stat_details",
      type = Matchup_professional_team_stat_details.type
    )
    .condition(listOf(
      CompiledCondition("skipProfessionalStats", true)
    ))
    .selections(__professional_team_stat_details)
    .build(),
    CompiledField.Builder(
      name = "professional_player_stat_details",
      type = Matchup_professional_player_stat_details.type
    )
    .condition(listOf(
      CompiledCondition("skipProfessionalStats", true)
    ))
    .selections(__professional_player_stat_details)
    .build(),
    CompiledField.Builder(
      name = "recreational_game_details",
      type = Matchup_recreational_game_details.type
    )
    .selections(__recreational_game_details)
    .build(),
    CompiledField.Builder(
      name = "group_score",
      type = Matchup_participant_group_score_details.type
    )
    .selections(__group_score)
    .build()
  )
}
