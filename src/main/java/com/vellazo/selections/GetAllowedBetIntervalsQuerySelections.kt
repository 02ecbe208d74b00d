/*
 * Builds the allowed-intervals query's response tree in three nested levels. The outer level is a
 * nullable get_allowed_contest_intervals object, which holds an intervals list. Each entry in that
 * list has a non-null integer interval and a non-null display_name.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.Get_allowed_contest_intervals
import com.vellazo.type.GraphQLInt
import com.vellazo.type.GraphQLString
import com.vellazo.type.Intervals

object GetAllowedBetIntervalsQuerySelections {
  /**
   * The innermost level is declared first, so each outer list references an inner list that is
   * already initialized.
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

  private val __get_allowed_contest_intervals: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "intervals",
      type = Intervals.type.notNull().list()
    ).selections(__intervals).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "get_allowed_contest_intervals",
      type = Get_allowed_contest_intervals.type
    ).selections(__get_allowed_contest_intervals).build()
  )
}
