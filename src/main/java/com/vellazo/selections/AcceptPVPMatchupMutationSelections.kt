/*
 * Lays out, as Apollo compiled selections, the result shape of the mutation that accepts a player
 * stat matchup. It has one non-null root field that takes the params variable and nests a child
 * list asking only for a non-null success flag.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.AcceptMatchupProfessionalPlayerStatOutput
import com.vellazo.type.GraphQLBoolean

public object AcceptPVPMatchupMutationSelections {
  /**
   * Built before __root because Kotlin initializes object properties in declaration order, and
   * __root reads this list.
   */
  private val __accept_matchup__professional_player_stat: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "success",
        type = GraphQLBoolean.type.notNull()
      ).build()
  )

  /**
   * The argument value is taken from the operation variable named params, so this string must
   * match that variable's name.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "accept_matchup__professional_player_stat",
        type = AcceptMatchupProfessionalPlayerStatOutput.type.notNull()
      ).arguments(listOf(
        CompiledArgument.Builder("params", CompiledVariable("params")).build()
      )).selections(__accept_matchup__professional_player_stat).build()
  )
}
