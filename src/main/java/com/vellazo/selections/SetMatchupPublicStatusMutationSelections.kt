/*
 * Describes a mutation that calls update_matchup__professional_team_stat, passing the params
 * variable through whole as its single argument. It reads back only a non-null success flag.
 * __root uses the private list declared above it, which must stay first so that it is initialized
 * before __root reads it.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.vellazo.type.GraphQLBoolean
import com.vellazo.type.UpdateMatchupProfessionalTeamStatOutput

public object SetMatchupPublicStatusMutationSelections {
  private val __update_matchup__professional_team_stat: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success", 
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build()
  )

  /**
   * The result object is non-null, and success is its only requested field, so no updated values
   * come back.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "update_matchup__professional_team_stat", 
      type = CompiledNotNullType(UpdateMatchupProfessionalTeamStatOutput.type)
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          name = "params", 
          value = CompiledVariable("params")
        ).build()
      )
    ).selections(
      selections = SetMatchupPublicStatusMutationSelections.__update_matchup__professional_team_stat
    ).build()
  )
}
