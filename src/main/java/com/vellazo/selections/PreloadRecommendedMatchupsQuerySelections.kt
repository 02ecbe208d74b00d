/*
 * Builds the recommended matchups query's response: a nullable list of non-null
 * recommended_matchups entries, each with scalar fields and six nested objects. The six objects
 * are a metric, a player and a schedule for the owner and again for the opponent. Each nested
 * object selects __typename and one shared fragment: MetricFragmentSelections,
 * PlayerFragmentSelections or ScheduleFragmentSelections. That gives the owner and opponent sides
 * identical subtrees. The six private lists come before __recommended_matchups, which references
 * them, because object properties initialize in declaration order.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.vellazo.fragment.selections.MetricFragmentSelections
import com.vellazo.fragment.selections.PlayerFragmentSelections
import com.vellazo.fragment.selections.ScheduleFragmentSelections
import com.vellazo.type.Contest_metrics
import com.vellazo.type.GraphQLBoolean
import com.vellazo.type.GraphQLString
import com.vellazo.type.Players
import com.vellazo.type.Recommended_matchups
import com.vellazo.type.Schedules
import com.vellazo.type.Timestamptz
import com.vellazo.type.Uuid

object PreloadRecommendedMatchupsQuerySelections {
  /**
   * This is the opponent side of the metric pair; it has the same content as __owner_metric but is
   * kept as a separate list for its own response field.
   */
  private val __opponent_metric: List<CompiledSelection> = listOf(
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
   * Player subtree for the opponent; its parent field opponent_player is nullable, unlike the
   * metric and schedule fields.
   */
  private val __opponent_player: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "players",
      possibleTypes = listOf("players")
    ).selections(PlayerFragmentSelections.__root).build()
  )

  /**
   * Schedule subtree for the opponent; its parent field opponent_schedule is non-null, so every
   * entry must carry a schedule.
   */
  private val __opponent_schedule: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "schedules",
      possibleTypes = listOf("schedules")
    ).selections(ScheduleFragmentSelections.__root).build()
  )

  private val __owner_metric: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "contest_metrics",
      possibleTypes = listOf("contest_metrics")
    ).selections(MetricFragmentSelections.__root).build()
  )

  private val __owner_player: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "players",
      possibleTypes = listOf("players")
    ).selections(PlayerFragmentSelections.__root).build()
  )

  /**
   * Mirrors __opponent_schedule for the owner side; changing one without the other would give the
   * two sides different schedule fields.
   */
  private val __owner_schedule: List<CompiledSelection> = listOf(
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
   * The scalars id, description, is_available, title, created_at and updated_at are all non-null.
   * Of the six nested objects, only the two player fields can be null, so code reading an entry
   * must handle a matchup that has no player on either side.
   */
  private val __recommended_matchups: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = Uuid.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "is_available",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "opponent_metric",
      type = Contest_metrics.type.notNull()
    ).selections(__opponent_metric).build(),
    CompiledField.Builder(
      name = "opponent_player",
      type = Players.type
    ).selections(__opponent_player).build(),
    CompiledField.Builder(
      name = "opponent_schedule",
      type = Schedules.type.notNull()
    ).selections(__opponent_schedule).build(),
    CompiledField.Builder(
      name = "owner_metric",
      type = Contest_metrics.type.notNull()
    ).selections(__owner_metric).build(),
    CompiledField.Builder(
      name = "owner_player",
      type = Players.type
    ).selections(__owner_player).build(),
    CompiledField.Builder(
      name = "owner_schedule",
      type = Schedules.type.notNull()
    ).selections(__owner_schedule).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "updated_at",
      type = Timestamptz.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "created_at",
      type = Timestamptz.type.notNull()
    ).build()
  )

  /**
   * Calling notNull() and then list() reads as [Recommended_matchups!]: the list itself may be
   * null, but no entry in it may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "recommended_matchups",
      type = Recommended_matchups.type.notNull().list()
    ).selections(__recommended_matchups).build()
  )
}
