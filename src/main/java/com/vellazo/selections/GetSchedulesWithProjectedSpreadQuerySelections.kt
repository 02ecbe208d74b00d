/*
 * Lists the fields the schedules query reads: every schedule matching a fixed filter, and for each
 * one only its sport, which the shared sport fragment fills in. The nested lists build from the
 * bottom up, __sport into __schedules into __root, and the Apollo runtime uses __root to walk the
 * response.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.vellazo.fragment.selections.SportFragmentSelections
import com.vellazo.type.GraphQLString
import com.vellazo.type.Schedules
import com.vellazo.type.Sports

object GetSchedulesWithProjectedSpreadQuerySelections {
  /**
   * The fragment is applied only when __typename is "sports", the one possible type listed here.
   */
  private val __sport: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "sports",
      possibleTypes = listOf("sports")
    ).selections(
      selections = SportFragmentSelections.__root
    ).build()
  )

  private val __schedules: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sport",
      type = Sports.type.notNull()
    ).selections(
      selections = __sport
    ).build()
  )

  /**
   * The where filter is a literal, not a variable: only schedules whose projected_spread is not
   * null are requested, and that value is fixed into the field's arguments. The type reads as a
   * non-null list of non-null schedules.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "schedules",
      type = Schedules.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "where",
        value = mapOf<String, Any?>(
          "projected_spread" to mapOf<String, Any?>(
            "_is_null" to false
          )
        )
      ).build()
    )).selections(
      selections = __schedules
    ).build()
  )
}
