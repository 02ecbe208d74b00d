/*
 * Lays out, as Apollo compiled selections, the query that fetches schedules by id. The root field
 * filters with a literal where tree whose only variable leaf is schedule_id, and each returned
 * item is read through the schedule fragment's selections.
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
import com.vellazo.type.Schedules

public object ActiveScheduleByIdQuerySelections {
  /**
   * __typename is selected next to the fragment so each item's type can be matched against the
   * schedules type condition before the fragment's fields apply.
   */
  private val __schedules: List<CompiledSelection> = listOf(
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
   * The filter is where: {_and: [{id: {_eq: $schedule_id}}]}. With schedule_id 7, only schedules
   * whose id equals 7 match, and because the list type is non-null, an id with no match yields an
   * empty list rather than null.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "schedules",
        type = Schedules.type.notNull().list().notNull()
      ).arguments(listOf(
        CompiledArgument.Builder("where", mapOf<String, Any>(
          "_and" to listOf<Map<String, Any>>(
            mapOf<String, Any>(
              "id" to mapOf<String, Any>(
                "_eq" to CompiledVariable("schedule_id")
              )
            )
          )
        )).build()
      )).selections(__schedules).build()
  )
}
