/*
 * Describes the response shape of the user_opponent_stats_v4 query: a nullable list of
 * per-opponent records, selected by a period variable, each with an avatar URL, a username and
 * win, loss and tie counts. The element fields are declared before __root, which references them
 * during initialization.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.vellazo.type.GraphQLInt
import com.vellazo.type.GraphQLString
import com.vellazo.type.UserOpponentStats

public object UserOpponentStatsQuerySelections {
  /**
   * All five fields are nullable, so a record may carry counts without a username, or a username
   * without counts.
   */
  private val __user_opponent_stats_v4: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "avatarUrl",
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
    ).build(),
    CompiledField.Builder(
      name = "username",
      type = GraphQLString.type
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "user_opponent_stats_v4",
      type = UserOpponentStats.type.list()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "period",
        value = CompiledVariable("period")
      ).build()
    )).selections(__user_opponent_stats_v4).build()
  )
}
