/*
 * Describes the response shape of the tournaments_update_user_score_matching mutation: a nullable
 * root that takes a params variable and returns a non-null status and an optional data object
 * holding two id lists. Each list of fields is declared before the field that nests it because
 * object properties initialize in order.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.AffectedIds
import com.vellazo.type.GraphQLString
import com.vellazo.type.TournamentUpdateUserScoreMatchingOutput
import com.vellazo.type.Uuid

public object UpdateUserScoreMatchingMutationSelections {
  /**
   * Calling list().notNull() makes each list itself non-null while its Uuid elements stay
   * nullable, so an empty list is allowed but a missing one is not.
   */
  private val __data: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "affectedMatchupIds",
      type = Uuid.type.list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "failedMatchupIds",
      type = Uuid.type.list().notNull()
    ).build()
  )

  private val __tournaments_update_user_score_matching: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "data",
      type = AffectedIds.type
    ).selections(__data).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tournaments_update_user_score_matching",
      type = TournamentUpdateUserScoreMatchingOutput.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "params",
        value = CompiledVariable("params")
      ).build()
    )).selections(__tournaments_update_user_score_matching).build()
  )
}
