/*
 * Describes the response shape of the tournaments_update_user_score mutation. It returns a status,
 * an optional matchupId and an optional matchup object whose fields come from
 * MatchupFragmentSelections. The nested lists are declared above __root so they are initialized
 * before __root reads them.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.vellazo.fragment.selections.MatchupFragmentSelections
import com.vellazo.type.GraphQLString
import com.vellazo.type.Matchup
import com.vellazo.type.TournamentUpdateUserScoreOutput
import com.vellazo.type.Uuid

public object UpdateUserScoreMutationSelections {
  /**
   * The __typename field is selected beside the fragment because the fragment applies only when
   * the returned type name is in possibleTypes, which here holds just matchup; any other type name
   * leaves the fragment's fields unselected.
   */
  private val __matchup: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "matchup",
      possibleTypes = listOf("matchup")
    ).selections(MatchupFragmentSelections.__root).build()
  )

  private val __tournaments_update_user_score: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "matchup",
      type = Matchup.type
    ).selections(__matchup).build(),
    CompiledField.Builder(
      name = "matchupId",
      type = Uuid.type
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tournaments_update_user_score",
      type = TournamentUpdateUserScoreOutput.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "params",
        value = CompiledVariable("params")
      ).build()
    )).selections(__tournaments_update_user_score).build()
  )
}
