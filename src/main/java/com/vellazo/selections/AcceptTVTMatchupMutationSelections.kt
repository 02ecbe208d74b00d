/*
 * Lays out, as Apollo compiled selections, the result shape of the mutation that accepts a team
 * stat matchup. It has one non-null root field that takes the params variable and nests a child
 * list asking only for a non-null success flag.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.AcceptMatchupProfessionalTeamStatOutput
import com.vellazo.type.GraphQLBoolean

public object AcceptTVTMatchupMutationSelections {
  private val __accept_matchup__professional_team_stat: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "success",
        type = GraphQLBoolean.type.notNull()
      ).build()
  )

  /**
   * The argument is bound by name to the operation variable params, and the child list declared
   * above must already be initialized when this list is built.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "accept_matchup__professional_team_stat",
        type = AcceptMatchupProfessionalTeamStatOutput.type.notNull()
      ).arguments(listOf(
        CompiledArgument.Builder("params", CompiledVariable("params")).build()
      )).selections(__accept_matchup__professional_team_stat).build()
  )
}
