/*
 * Gives the decline_games_matchup_invite mutation's response: a nullable parent object with one
 * nullable boolean field, success.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.vellazo.type.Decline_games_matchup_invite
import com.vellazo.type.GraphQLBoolean

object GYPDeclineMatchupMutationSelections {
  /**
   * As with the cancel mutation, success may be null as well as true or false.
   */
  private val __decline_games_matchup_invite: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "decline_games_matchup_invite",
      type = Decline_games_matchup_invite.type
    ).selections(__decline_games_matchup_invite).build()
  )
}
