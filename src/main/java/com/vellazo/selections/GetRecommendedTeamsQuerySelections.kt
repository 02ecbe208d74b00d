/*
 * Describes, as a tree of compiled selections, what the get_recommended_teams query reads: a list
 * field that takes a params argument, each item carrying a schedule object filled by the shared
 * schedule fragment. Data nests from the inside out, __schedule into __get_recommended_teams into
 * the public __root, which the Apollo runtime walks against a response.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.vellazo.fragment.selections.ScheduleFragmentSelections
import com.vellazo.type.GraphQLString
import com.vellazo.type.RecommendedTeamsRespRecordType
import com.vellazo.type.Schedules

object GetRecommendedTeamsQuerySelections {
  /**
   * __typename is selected beside the fragment so the runtime can check the object's type against
   * possibleTypes; the ScheduleFragmentSelections fields apply only when it reads "schedules".
   */
  private val __schedule: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "schedules",
      possibleTypes = listOf("schedules")
    ).selections(
      selections = ScheduleFragmentSelections.__root
    ).build()
  )

  /**
   * schedule has no notNull, so an item whose schedule is null still fits this shape.
   */
  private val __get_recommended_teams: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "schedule",
      type = Schedules.type
    ).selections(
      selections = __schedule
    ).build()
  )

  /**
   * __root must stay below the private lists, because object properties initialize top to bottom
   * and moving it up would capture them as null. params is bound from the operation's variables
   * when the query runs. list() without notNull lets both the list and its items be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "get_recommended_teams",
      type = RecommendedTeamsRespRecordType.type.list()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "params",
        value = CompiledVariable("params")
      ).build()
    )).selections(
      selections = __get_recommended_teams
    ).build()
  )
}
