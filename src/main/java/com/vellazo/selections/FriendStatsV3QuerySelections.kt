/*
 * Describes the friend_stats_v3 query, which reads a user's record against one friend over a
 * period. __lastFiveSports gives the per-sport fields, and __friend_stats_v3 gives the overall
 * fields and nests that sport list under lastFiveSports. __root attaches __friend_stats_v3 to the
 * query field with its two arguments. The inner lists are declared first because each outer list
 * reads them while the object initializes.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.vellazo.type.FriendStatsSports
import com.vellazo.type.FriendStatsV3
import com.vellazo.type.GraphQLFloat
import com.vellazo.type.GraphQLInt
import com.vellazo.type.GraphQLString
import com.vellazo.type.Uuid

object FriendStatsV3QuerySelections {
  /**
   * Every field here is nullable, so any sport entry may lack its name, counts, earnings or icons;
   * both iconUrl and newIconUrl are selected, so readers can use either one.
   */
  private val __lastFiveSports: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sport",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "userWins",
      type = GraphQLInt.type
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
      name = "earnings",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "iconUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "newIconUrl",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The pair's totals come back as nullable wins, losses, ties, earnings and winPercentage, so a
   * missing figure may arrive as null rather than zero; lastFiveSports is a nullable list of
   * nullable items.
   */
  private val __friend_stats_v3: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "earnings",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "friendId",
      type = Uuid.type
    ).build(),
    CompiledField.Builder(
      name = "userId",
      type = Uuid.type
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
      name = "winPercentage",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "lastFiveSports",
      type = FriendStatsSports.type.list()
    ).selections(__lastFiveSports).build()
  )

  /**
   * friendId and period are passed through from same-named variables, and the whole result object
   * is nullable, so having no stats for a friend is a valid shape.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
    name = "friend_stats_v3",
    type = FriendStatsV3.type
  ).arguments(listOf(
          CompiledArgument.Builder(
              name = "friendId",
              value = CompiledVariable("friendId")
          ).build(),
          CompiledArgument.Builder(
              name = "period",
              value = CompiledVariable("period")
          ).build()
      )).selections(__friend_stats_v3).build())
}
