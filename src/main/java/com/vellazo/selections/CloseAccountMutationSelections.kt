/*
 * Gives the close-account mutation's response tree: a nullable init_close_user_account_v2 object
 * whose only selected child is a nullable account_status string.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.vellazo.type.GraphQLString
import com.vellazo.type.Init_close_user_account_v2

object CloseAccountMutationSelections {
  /**
   * Without notNull(), null is an allowed value for account_status.
   */
  private val __init_close_user_account_v2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "account_status",
      type = GraphQLString.type
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "init_close_user_account_v2",
      type = Init_close_user_account_v2.type
    ).selections(__init_close_user_account_v2).build()
  )
}
