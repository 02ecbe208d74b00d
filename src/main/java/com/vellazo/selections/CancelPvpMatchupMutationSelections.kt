/*
 * Lays out, as Apollo compiled selections, the result shape of the mutation that cancels a player
 * stat matchup. It has one non-null root field that takes the params variable and nests a child
 * list asking only for a non-null success flag.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.CancelMatchupProfessionalPlayerStatOutput
import com.vellazo.type.GraphQLBoolean

public object CancelPvpMatchupMutationSelections {
  private val __cancel_matchup__professional_player_stat: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "success",
        type = GraphQLBoolean.type.notNull()
      ).build()
  )

  /**
   * The argument is bound by name to the operation variable params, so that variable's name and
   * this string must change together.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "cancel_matchup__professional_player_stat",
        type = CancelMatchupProfessionalPlayerStatOutput.type.notNull()
      ).arguments(listOf(
        CompiledArgument.Builder("params", CompiledVariable("params")).build()
      )).selections(__cancel_matchup__professional_player_stat).build()
  )
}
