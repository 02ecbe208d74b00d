/*
 * Defines the sport fields that team and schedule selections reuse: identifiers, names, icons, a
 * priority and the sport's intervals. Each interval pairs an integer with its display name.
 */
package com.vellazo.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.GraphQLInt
import com.vellazo.type.GraphQLString
import com.vellazo.type.Sport_intervals

object SportFragmentSelections {
  /**
   * Both interval fields are non-null, so every interval always has a number and a label.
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

  /**
   * acronym and icon_outline_url are the only nullable scalars. intervals is a non-null list of
   * non-null elements, so an empty list is valid but a null list or a null element is not.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "acronym",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "icon_url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "icon_outline_url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "priority",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "intervals",
      type = Sport_intervals.type.notNull().list().notNull()
    )
    .selections(
      selections = __intervals
    )
    .build()
  )
}
