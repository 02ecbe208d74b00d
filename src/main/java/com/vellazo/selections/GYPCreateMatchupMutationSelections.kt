/*
 * Gives the create_games_matchup mutation's response tree: the nullable result carries its own
 * Uuid id and a list of teams, each reduced to its Uuid id.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.Create_games_matchup
import com.vellazo.type.Teams
import com.vellazo.type.Uuid

object GYPCreateMatchupMutationSelections {
  /**
   * Declared before __create_games_matchup, which references it, because object properties
   * initialize in declaration order.
   */
  private val __teams: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = Uuid.type.notNull()
    ).build()
  )

  private val __create_games_matchup: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = Uuid.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "teams",
      type = Teams.type.notNull().list().notNull()
    ).selections(__teams).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "create_games_matchup",
      type = Create_games_matchup.type
    ).selections(__create_games_matchup).build()
  )
}
