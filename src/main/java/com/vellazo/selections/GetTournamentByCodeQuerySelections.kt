/*
 * Describes looking up a private tournament by code. The single top-level field takes the code
 * variable and returns a matchupId string plus a matchup object filled by the shared matchup
 * fragment. The lists are declared innermost first and nest upward into __root.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.vellazo.fragment.selections.MatchupFragmentSelections
import com.vellazo.type.GetPrivateTournamentByCodeResponse
import com.vellazo.type.GraphQLString
import com.vellazo.type.Matchup

object GetTournamentByCodeQuerySelections {
  /**
   * The fragment applies only when the returned __typename is "matchup", which is why __typename
   * is selected beside it.
   */
  private val __matchup: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "matchup",
      possibleTypes = listOf("matchup")
    ).selections(
      selections = MatchupFragmentSelections.__root
    ).build()
  )

  /**
   * Both matchupId and matchup are nullable, so either may be null in a response that still
   * matches this shape. matchupId is a String here, not a Uuid.
   */
  private val __get_private_tournament_by_code: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchupId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "matchup",
      type = Matchup.type
    ).selections(
      selections = __matchup
    ).build()
  )

  /**
   * code is bound from the operation's variables when the query runs, and __root sits last so the
   * list it nests is already initialized.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "get_private_tournament_by_code",
      type = GetPrivateTournamentByCodeResponse.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "code",
        value = CompiledVariable("code")
      ).build()
    )).selections(
      selections = __get_private_tournament_by_code
    ).build()
  )
}
