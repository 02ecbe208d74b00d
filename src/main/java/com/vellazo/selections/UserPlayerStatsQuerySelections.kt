/*
 * Describes the user player stats query, which passes its period variable to user_player_stats and
 * reads each element's player name, headshot URL, user player id and win, loss and tie counts. All
 * levels are nullable, so the list, its elements and every field may each be null.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.vellazo.type.GraphQLInt
import com.vellazo.type.GraphQLString
import com.vellazo.type.UserPlayerStats

public object UserPlayerStatsQuerySelections {
  /**
   * All six fields are nullable; the counts are Ints and the remaining fields are Strings, so a
   * consumer needs defaults before filling non-null records.
   */
  private val __user_player_stats: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "headshotUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "playerName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "userLosses",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "userPlayerId",
      type = GraphQLString.type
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
   * period is not fixed here; it is bound to the query variable of the same name, so each call can
   * ask for a different period with the same selection set.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "user_player_stats",
      type = UserPlayerStats.type.list()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "period",
        value = CompiledVariable("period")
      ).build()
    )).selections(__user_player_stats).build()
  )
}
