/*
 * Lays out, as Apollo compiled selections, the result shape of the mutation that accepts a
 * recreational game matchup. It asks only for a non-null success flag under one non-null root
 * field.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.AcceptMatchupRecreationalGameOutput
import com.vellazo.type.GraphQLBoolean

public object AcceptRecreationMatchupMutationSelections {
  private val __accept_matchup__recreational_game: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "success",
        type = GraphQLBoolean.type.notNull()
      ).build()
  )

  /**
   * The field argument is named params but reads the operation variable named input, so renaming
   * that variable means editing the CompiledVariable string and leaving the argument name alone.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "accept_matchup__recreational_game",
        type = AcceptMatchupRecreationalGameOutput.type.notNull()
      ).arguments(listOf(
        CompiledArgument.Builder("params", CompiledVariable("input")).build()
      )).selections(__accept_matchup__recreational_game).build()
  )
}
