/*
 * Lays out, as Apollo compiled selections, a query with no variables. It walks sports_by_tenant to
 * each sport, reads the sport fragment, and lists that sport's available schedules, each read
 * through the schedule fragment. The lists are declared bottom-up because each property reads the
 * one above it, and Kotlin initializes object properties in declaration order.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.vellazo.fragment.selections.ScheduleFragmentSelections
import com.vellazo.fragment.selections.SportFragmentSelections
import com.vellazo.type.GraphQLString
import com.vellazo.type.Schedules
import com.vellazo.type.Sports
import com.vellazo.type.Sports_by_tenant

public object ActiveSportsQuerySelections {
  /**
   * __typename lets each schedule be matched to the schedules type condition before the schedule
   * fragment's fields apply.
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
   * The schedules filter is a literal _or with no variables. A schedule is kept when is_available
   * is true or is_available_live is true, so one with false and true is kept, while one with false
   * and false is dropped.
   */
  private val __sport: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "sports",
        possibleTypes = listOf("sports")
      ).selections(SportFragmentSelections.__root).build(),
      CompiledField.Builder(
        name = "schedules",
        type = Schedules.type.notNull().list().notNull()
      ).arguments(listOf(
        CompiledArgument.Builder("where", mapOf<String, Any>(
          "_or" to listOf<Map<String, Any>>(
            mapOf<String, Any>(
              "is_available" to mapOf<String, Any>(
                "_eq" to true
              )
            ),
            mapOf<String, Any>(
              "is_available_live" to mapOf<String, Any>(
                "_eq" to true
              )
            )
          )
        )).build()
      )).selections(__schedules).build()
  )

  /**
   * Each sports_by_tenant row contributes only its non-null sport object; no fields of the row
   * itself are selected.
   */
  private val __sports_by_tenant: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "sport",
        type = Sports.type.notNull()
      ).selections(__sport).build()
  )

  /**
   * No arguments are passed here, so filtering happens only on the nested schedules field.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "sports_by_tenant",
        type = Sports_by_tenant.type.notNull().list().notNull()
      ).selections(__sports_by_tenant).build()
  )
}
