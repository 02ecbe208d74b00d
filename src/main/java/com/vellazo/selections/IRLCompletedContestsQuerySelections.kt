/*
 * Describes the games_matchup query for a user's closed or canceled contests as an Apollo
 * selection tree. The public __root holds the one root field with its limit, order_by and where
 * arguments. It nests the private gamesMatchup list, which reads each row through the shared
 * GamesMatchupFragmentSelections tree. The placeholders limit, user_id and include_archived are
 * filled from the operation's variables when it runs.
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

public object IRLCompletedContestsQuerySelections {
  /**
   * Each row asks for __typename next to the fragment. The fragment's only possible type is
   * games_matchup, so its fields are read for every row whose __typename is games_matchup.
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
   * The list and its items are non-null, so no match gives an empty list rather than null. The
   * _and needs all three parts: a status in the listed closed or canceled set, user_id among a
   * team's users, and an archive check. That check is an _or, so with include_archived false only
   * rows with is_archive false pass, while with true both archived and unarchived rows pass. Rows
   * come newest updated_at first, so limit 10 keeps the ten latest.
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
          "_and" to listOf<Any?>(
            mapOf<String, Any?>(
              "status" to mapOf<String, Any?>(
                "_in" to listOf<Any?>(
                  "CANCELED_THROUGH_API",
                  "CLOSED",
                  "CLOSED_TIE",
                  "CANCELED_TIMEOUT",
                  "CANCELED_BY_OWNER",
                  "CANCELED_DISPUTE",
                  "CANCELED_THROUGH_API"
                )
              )
            ),
            mapOf<String, Any?>(
              "games_matchup_teams" to mapOf<String, Any?>(
                "games_matchup_team_users" to mapOf<String, Any?>(
                  "user_id" to mapOf<String, Any?>(
                    "_eq" to CompiledVariable("user_id")
                  )
                )
              )
            ),
            mapOf<String, Any?>(
              "_or" to listOf<Any?>(
                mapOf<String, Any?>(
                  "is_archive" to mapOf<String, Any?>(
                    "_eq" to false
                  )
                ),
                mapOf<String, Any?>(
                  "is_archive" to mapOf<String, Any?>(
                    "_eq" to CompiledVariable("include_archived")
                  )
                )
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
