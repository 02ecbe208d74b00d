/*
 * Describes the recommended-matchups query as Apollo compiled selections. The root field passes
 * through the operation variable params and returns a nullable list of nullable matchup objects.
 * Each matchup carries scalar fields plus six nested objects: a metric, a player and a schedule
 * for both owner and opponent, whose fields come from shared fragment selections. Private lists
 * are declared before the lists that use them, because object properties initialize in source
 * order and a forward reference would read null.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.vellazo.fragment.selections.MetricFragmentSelections
import com.vellazo.fragment.selections.PlayerFragmentSelections
import com.vellazo.fragment.selections.ScheduleFragmentSelections
import com.vellazo.type.Contest_metrics
import com.vellazo.type.Get_recommended_matchups_ActionType
import com.vellazo.type.GraphQLBoolean
import com.vellazo.type.GraphQLString
import com.vellazo.type.Players
import com.vellazo.type.Schedules
import com.vellazo.type.Timestamptz
import com.vellazo.type.Uuid

/**
 * Only __root is public; the private lists exist only to be nested into it.
 */
object GetRecommendedMatchupsQuerySelections {
  /**
   * Each nested list requests __typename beside the fragment, so that the concrete type can be
   * matched to the fragment's type condition. The opponent and owner lists of the same kind have
   * identical contents.
   */
  private val __opponent_metric: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "contest_metrics",
      possibleTypes = listOf("contest_metrics")
    ).selections(MetricFragmentSelections.__root).build()
  )

  private val __opponent_player: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "players",
      possibleTypes = listOf("players")
    ).selections(PlayerFragmentSelections.__root).build()
  )

  private val __opponent_schedule: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "schedules",
      possibleTypes = listOf("schedules")
    ).selections(ScheduleFragmentSelections.__root).build()
  )

  /**
   * The owner lists mirror the opponent lists one for one. Changing a fragment reference in one
   * pair without the other would give the two sides different shapes.
   */
  private val __owner_metric: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "contest_metrics",
      possibleTypes = listOf("contest_metrics")
    ).selections(MetricFragmentSelections.__root).build()
  )

  private val __owner_player: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "players",
      possibleTypes = listOf("players")
    ).selections(PlayerFragmentSelections.__root).build()
  )

  private val __owner_schedule: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "schedules",
      possibleTypes = listOf("schedules")
    ).selections(ScheduleFragmentSelections.__root).build()
  )

  /**
   * At the matchup level, id, description, is_available, title and both timestamps are non-null.
   * The six nested objects are nullable, so a matchup may arrive without any of them.
   */
  private val __get_recommended_matchups: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(Uuid.type)
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "is_available",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "opponent_metric",
      type = Contest_metrics.type
    ).selections(__opponent_metric).build(),
    CompiledField.Builder(
      name = "opponent_player",
      type = Players.type
    ).selections(__opponent_player).build(),
    CompiledField.Builder(
      name = "opponent_schedule",
      type = Schedules.type
    ).selections(__opponent_schedule).build(),
    CompiledField.Builder(
      name = "owner_metric",
      type = Contest_metrics.type
    ).selections(__owner_metric).build(),
    CompiledField.Builder(
      name = "owner_player",
      type = Players.type
    ).selections(__owner_player).build(),
    CompiledField.Builder(
      name = "owner_schedule",
      type = Schedules.type
    ).selections(__owner_schedule).build(),
    CompiledField.Builder(
      name = "title",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "updated_at",
      type = CompiledNotNullType(Timestamptz.type)
    ).build(),
    CompiledField.Builder(
      name = "created_at",
      type = CompiledNotNullType(Timestamptz.type)
    ).build()
  )

  /**
   * params is a CompiledVariable, so its value comes from the operation's variables when the query
   * runs rather than being fixed here. The list type has no non-null wrapper, so both the field
   * and its elements may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "get_recommended_matchups",
      type = CompiledListType(Get_recommended_matchups_ActionType.type)
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "params",
          value = CompiledVariable("params")
        ).build()
      )).
    selections(__get_recommended_matchups).build())
}
