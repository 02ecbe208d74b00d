/*
 * Describes the create_matchup__professional_player_stat mutation: one params argument taken from
 * a variable of the same name, and a non-null result from which only the non-null matchup_id
 * string is read.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.CreateMatchupProfessionalPlayerStatOutput
import com.vellazo.type.GraphQLString

object CreatePvpMatchupMutationSelections {
  private val __create_matchup__professional_player_stat: List<CompiledSelection> =
      listOf(CompiledField.Builder("matchup_id", GraphQLString.type.notNull()).build())

  /**
   * The result type is marked non-null, so a null at this field falls outside the described shape,
   * unlike the nullable withdrawal and deposit results.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
    name = "create_matchup__professional_player_stat",
    type = CreateMatchupProfessionalPlayerStatOutput.type.notNull()
  ).arguments(listOf(
          CompiledArgument.Builder(
              name = "params",
              value = CompiledVariable("params")
          ).build()
      )).selections(__create_matchup__professional_player_stat).build())
}
