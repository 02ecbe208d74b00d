/*
 * Selects the tournaments_mark_round_as_viewed mutation, which passes a single params variable and
 * reads back a non-null status string.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.GraphQLString
import com.vellazo.type.MarkScoreAsViewedOutput

public object MarkAttemptCompletedAsViewedMutationSelections {
  /**
   * status is the only selection. It is declared non-null, yet it is reachable only when the
   * response is not null.
   */
  private val __tournaments_mark_round_as_viewed: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * MarkScoreAsViewedOutput carries no notNull, so the field may come back null. The params
   * argument is bound to the operation variable of the same name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tournaments_mark_round_as_viewed",
      type = MarkScoreAsViewedOutput.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "params",
          value = CompiledVariable("params")
        ).build()))
    .selections(__tournaments_mark_round_as_viewed)
    .build()
  )
}
