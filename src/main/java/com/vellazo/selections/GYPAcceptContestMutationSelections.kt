/*
 * Gives the response tree of the accept_games_matchup mutation: a nullable parent object whose
 * single selection is a non-null Uuid id.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.Accept_games_matchup
import com.vellazo.type.Uuid

object GYPAcceptContestMutationSelections {
  /**
   * The result is either a null parent or a parent that carries an id, and there is no third valid
   * shape.
   */
  private val __accept_games_matchup: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = Uuid.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "accept_games_matchup",
      type = Accept_games_matchup.type
    ).selections(__accept_games_matchup).build()
  )
}
