/*
 * Describes the response shape of the user_games_stats_v4 query: a nullable list of per-sport
 * records, filtered by a period variable, each carrying icon URLs and win, loss and tie counts.
 * The element field list is declared first so it exists when __root is built.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.vellazo.type.GraphQLInt
import com.vellazo.type.GraphQLString
import com.vellazo.type.UserGameStats

public object UserGamesStatsQuerySelections {
  private val __user_games_stats_v4: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sport",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "iconUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "newIconUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "userLosses",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "userTies",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "userWins",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Using list() without notNull leaves both the list and its elements nullable; each element that
   * is present is read with the same six selections.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "user_games_stats_v4",
      type = UserGameStats.type.list()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "period",
        value = CompiledVariable("period")
      ).build()
    )).selections(__user_games_stats_v4).build()
  )
}
