/*
 * Selects the four nullable fields of a reminder card. Unlike the snake_case fields in the other
 * selections, these names are camelCase, and iconType uses the TournamentPositionIconType type.
 * Each name must match the server's schema exactly for the field to be read.
 */
package com.vellazo.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.vellazo.type.GraphQLString
import com.vellazo.type.TournamentPositionIconType

object ReminderCardFragmentSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "iconType",
      type = TournamentPositionIconType.type
    ).build(),
    CompiledField.Builder(
      name = "matchupId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build()
  )
}
