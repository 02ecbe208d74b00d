/*
 * Gives the enter_results__games_matchup mutation's response: a nullable parent object that
 * selects only an errors list of strings.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.Enter_results__games_matchup
import com.vellazo.type.GraphQLString

object GYPEnterOutcomeMutationSelections {
  private val __enter_results__games_matchup: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errors",
      type = GraphQLString.type.notNull().list()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "enter_results__games_matchup",
      type = Enter_results__games_matchup.type
    ).selections(__enter_results__games_matchup).build()
  )
}
