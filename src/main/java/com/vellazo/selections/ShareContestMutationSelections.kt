/*
 * Describes the share contest mutation result: a nullable insert_social_shares object from which
 * only affected_rows is read.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.GraphQLInt
import com.vellazo.type.Insert_social_shares

object ShareContestMutationSelections {
  /**
   * affected_rows is non-null, so a present parent always reports a number.
   */
  private val __insert_social_shares: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "affected_rows",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "insert_social_shares",
      type = Insert_social_shares.type
    ).selections(__insert_social_shares).build()
  )
}
