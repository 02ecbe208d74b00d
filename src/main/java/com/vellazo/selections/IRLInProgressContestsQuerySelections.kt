/*
 * Builds the games_matchup query for contests the user is playing now, as an Apollo selection
 * tree. __root carries the root field and its arguments and nests gamesMatchup, which reads each
 * row through the shared GamesMatchupFragmentSelections fragment. The limit and user_id
 * placeholders are resolved from the operation's variables.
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

public object IRLInProgressContestsQuerySelections {
  /**
   * __typename is requested next to the fragment so each row can be checked against the
   * games_matchup type condition.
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
   * Here the where map holds its two conditions as sibling keys, with no _and. The _or accepts
   * status CONFIRMED or PENDING_OUTCOMES, and user_id must appear among a team's users. A CLOSED
   * matchup is left out even if the user is on a team. Sorting by updated_at descending means
   * limit keeps the most recently updated rows.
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
                "_eq" to "CONFIRMED"
              )
            ),
            mapOf<String, Any?>(
              "status" to mapOf<String, Any?>(
                "_eq" to "PENDING_OUTCOMES"
              )
            )
          ),
          "games_matchup_teams" to mapOf<String, Any?>(
            "games_matchup_team_users" to mapOf<String, Any?>(
              "user_id" to mapOf<String, Any?>(
                "_eq" to CompiledVariable("user_id")
              )
            )
          )
        )
      ).build()
    )).selections(
      selections = gamesMatchup
    ).build()
  )
}
