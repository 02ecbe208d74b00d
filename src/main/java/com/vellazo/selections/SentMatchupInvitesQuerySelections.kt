/*
 * Describes a query for open matchup invites tied to the current user, returning at most limit
 * matchups ordered newest updated_at first. Each item selects __typename and spreads the shared
 * fragment from MatchupFragmentSelections.__root, which applies when the item's type is matchup.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.vellazo.fragment.selections.MatchupFragmentSelections
import com.vellazo.type.GraphQLString
import com.vellazo.type.Matchup

public object SentMatchupInvitesQuerySelections {
  private val __matchup: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "matchup",
      possibleTypes = listOf(
        "matchup"
      )
    ).selections(MatchupFragmentSelections.__root).build()
  )

  /**
   * The where filter has two _or branches, and both require status OPEN and read currentUserId.
   * The first matches matchups the user created whose type is not RECREATIONAL_GAME. The second
   * matches RECREATIONAL_GAME matchups where the user is among a participant group's participants.
   * A recreational game the user created but does not play in therefore fails both branches.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchup",
      type =
          Matchup.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "limit",
        value = CompiledVariable("limit")
      ).build(),
      CompiledArgument.Builder(
        name = "order_by",
        value = mapOf(
          "updated_at" to "desc"
        )
      ).build(),
      CompiledArgument.Builder(
        name = "where",
        value = mapOf(
          "_or" to listOf(
            mapOf(
              "creator" to mapOf(
                "id" to mapOf(
                  "_eq" to CompiledVariable("currentUserId")
                )
              ),
              "status" to mapOf(
                "_eq" to "OPEN"
              ),
              "type" to mapOf(
                "_neq" to "RECREATIONAL_GAME"
              )
            ),
            mapOf(
              "participant_groups" to mapOf(
                "participants" to mapOf(
                  "user_id" to mapOf(
                    "_eq" to CompiledVariable("currentUserId")
                  )
                )
              ),
              "status" to mapOf(
                "_eq" to "OPEN"
              ),
              "type" to mapOf(
                "_eq" to "RECREATIONAL_GAME"
              )
            )
          )
        )
      ).build()
    )).selections(__matchup).build()
  )
}
