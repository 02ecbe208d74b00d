/*
 * Describes a query that fetches one matchup by the id variable. All of its fields come from
 * MatchupFragmentSelections.__root through a fragment on type matchup. __root refers to the
 * private list declared before it.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.vellazo.fragment.selections.MatchupFragmentSelections
import com.vellazo.type.GraphQLString
import com.vellazo.type.Matchup

public object TournamentByIdQuerySelections {
  /**
   * __typename travels with the fragment so the response's type can be matched against the
   * fragment's condition, matchup. Adding fields to that fragment changes this query without any
   * edit here.
   */
  private val __matchup_by_pk: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = CompiledNotNullType(GraphQLString.type)
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "matchup", 
      possibleTypes = listOf("matchup")
    ).selections(
      selections = MatchupFragmentSelections.__root
    ).build()
  )

  /**
   * matchup_by_pk has a nullable type, so the whole fragment is absent when the response holds
   * null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchup_by_pk", 
      type = Matchup.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          name = "id", 
          value = CompiledVariable("id")
        ).build()
      )
    ).selections(
      selections = TournamentByIdQuerySelections.__matchup_by_pk
    ).build()
  )
}
