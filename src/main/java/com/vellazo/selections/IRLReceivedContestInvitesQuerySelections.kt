/*
 * Builds the games_matchup query for contest invites the user has received, as an Apollo selection
 * tree. __root holds the filtered root field and nests gamesMatchup, which reads each row through
 * the shared GamesMatchupFragmentSelections fragment behind __typename. The limit and user_id
 * placeholders come from the operation's variables, and user_id is used twice in the filter.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.vellazo.fragment.selections.GamesMatchupFragmentSelections
import com.vellazo.type.Games_matchup
import com.vellazo.type.GraphQLString

public object IRLReceivedContestInvitesQuerySelections {
  /**
   * This is the same row selection as the two other contest queries, so each row carries the
   * shared fragment's fields.
   */
  private val gamesMatchup: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "games_matchup",
      possibleTypes = listOf(
        "games_matchup"
      )
    ).selections(
      selections = GamesMatchupFragmentSelections.__root
    ).build()
  )

  /**
   * A row is kept only when three sibling conditions hold. Its status must be OPEN, CONFIRMED or
   * PENDING_OUTCOMES. The _not excludes rows where user_id is already among a team's users. A
   * share must be active with receiving_user_id equal to user_id. For example, a CONFIRMED matchup
   * shared to the user is still dropped by the _not once the user has joined a team. Newest
   * updated_at comes first.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "games_matchup",
      type = Games_matchup.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "limit",
        value = CompiledVariable("limit")
      ).build(),
      CompiledArgument.Builder(
        name = "order_by",
        value = mapOf<String, Any?>(
          "updated_at" to "desc"
        )
      ).build(),
      CompiledArgument.Builder(
        name = "where",
        value = mapOf<String, Any?>(
          "_or" to listOf<Any?>(
            mapOf<String, Any?>(
              "status" to mapOf<String, Any?>(
                "_eq" to "OPEN"
              )
            ),
            mapOf<String, Any?>(
              "status" to mapOf<String, Any?>(
                "_eq" to "CONFIRMED"
              )
            ),
            mapOf<String, Any?>(
              "status" to mapOf<String, Any?>(
                "_eq" to "PENDING_OUTCOMES"
              )
            )
          ),
          "_not" to mapOf<String, Any?>(
            "games_matchup_teams" to mapOf<String, Any?>(
              "games_matchup_team_users" to mapOf<String, Any?>(
                "user_id" to mapOf<String, Any?>(
                  "_eq" to CompiledVariable("user_id")
                )
              )
            )
          ),
          "shares" to mapOf<String, Any?>(
            "active" to mapOf<String, Any?>(
              "_eq" to true
            ),
            "receiving_user_id" to mapOf<String, Any?>(
              "_eq" to CompiledVariable("user_id")
            )
          )
        )
      ).build()
    )).selections(
      selections = gamesMatchup
    ).build()
  )
}
