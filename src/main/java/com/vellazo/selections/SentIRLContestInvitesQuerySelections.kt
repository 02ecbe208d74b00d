/*
 * Describes a query for open games matchups that involve a given user, sorted newest updated_at
 * first and capped by the limit variable. Each item selects __typename and spreads the shared
 * fragment from GamesMatchupFragmentSelections.__root.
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

public object SentIRLContestInvitesQuerySelections {
  /**
   * __typename is requested so the fragment's typeCondition can be checked. Because games_matchup
   * is the only possible type, the fragment's fields apply whenever an item reports that type.
   */
  private val __games_matchup: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "games_matchup",
      possibleTypes = listOf(
        "games_matchup"
      )
    ).selections(GamesMatchupFragmentSelections.__root).build()
  )

  /**
   * The where map pairs a literal status of OPEN with a nested path from teams through team users
   * to user_id, which is compared with owner_id. The result is a non-null list of non-null items.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "games_matchup",
      type =
          Games_matchup.type.notNull().list().notNull()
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
          "status" to mapOf(
            "_eq" to "OPEN"
          ),
          "games_matchup_teams" to mapOf(
            "games_matchup_team_users" to mapOf(
              "user_id" to mapOf(
                "_eq" to CompiledVariable("owner_id")
              )
            )
          )
        )
      ).build()
    )).selections(__games_matchup).build()
  )
}
