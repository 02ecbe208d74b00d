/*
 * Describes the fields that the user_stats_v4 query requests, as a tree of Apollo CompiledField
 * values. The single root field takes a timePeriod variable and returns an object with win, loss
 * and tie counts plus four lists of nested objects. Each private list is the selection set of one
 * nested object and is attached to its parent field with selections(), so the tree is built
 * bottom-up and ends at __root. An object's properties initialize in declaration order, so each
 * child list sits above the field that reads it. A child moved below its parent would be read
 * before it is initialized.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.GraphQLBoolean
import com.vellazo.type.GraphQLInt
import com.vellazo.type.GraphQLString
import com.vellazo.type.NewUserStatsV2
import com.vellazo.type.TeamContestUser
import com.vellazo.type.TeamContests
import com.vellazo.type.TeamMatchup
import com.vellazo.type.TopOpponents
import com.vellazo.type.TopPlayers
import com.vellazo.type.TopSports
import com.vellazo.type.Uuid

public object UserStatsV4QuerySelections {
  /**
   * All four fields of an opponent entry are declared non-null, and the opponent is identified by
   * opponentId as a Uuid.
   */
  private val topOpponents: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "avatarUrl", 
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "opponentId", 
      type = Uuid.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "username", 
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Player entries also carry a non-null Uuid id, selected here under the name id rather than
   * opponentId.
   */
  private val topPlayers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "playerName", 
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "headshotUrl", 
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "id", 
      type = Uuid.type.notNull()
    ).build()
  )

  /**
   * Only sport is required, while iconUrl and newIconUrl are both nullable, so a sport entry may
   * come with neither icon.
   */
  private val topSports: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "sport", 
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(name = "iconUrl", type = GraphQLString.type).build(), 
    CompiledField.Builder(name = "newIconUrl", type = GraphQLString.type).build()
  )

  /**
   * These are the members of a team on the user's side. Here id is nullable, unlike opponentId
   * above, while username and avatarUrl stay non-null.
   */
  private val users: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(name = "id", type = Uuid.type).build(), 
    CompiledField.Builder(
      name = "username", 
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "avatarUrl", 
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * winner is a nullable Boolean. users uses list() without notNull, so both the list and each
   * TeamContestUser in it may be null.
   */
  private val userTeams: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(name = "winner", type = GraphQLBoolean.type).build(), 
    CompiledField.Builder(
      name = "users", 
      type = TeamContestUser.type.list()
    ).selections(
      selections = UserStatsV4QuerySelections.users
    ).build()
  )

  /**
   * users1 has the same four fields as users but is a separate list that feeds only opposingTeams.
   * An edit to one side's user fields has to be repeated in the other list to keep both sides
   * alike.
   */
  private val users1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(name = "id", type = Uuid.type).build(), 
    CompiledField.Builder(
      name = "username", 
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "avatarUrl", 
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * This matches userTeams field for field and differs only in taking its nested users selection
   * from users1.
   */
  private val opposingTeams: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(name = "winner", type = GraphQLBoolean.type).build(), 
    CompiledField.Builder(
      name = "users", 
      type = TeamContestUser.type.list()
    ).selections(
      selections = UserStatsV4QuerySelections.users1
    ).build()
  )

  /**
   * Each contest requires only its id. The fields type, sport, iconUrl and newIconUrl are
   * nullable. Both team lists are nullable lists of TeamMatchup and use the two team selections
   * declared above.
   */
  private val tenContests: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "id", 
      type = Uuid.type.notNull()
    ).build(), 
    CompiledField.Builder(name = "type", type = GraphQLString.type).build(), 
    CompiledField.Builder(name = "sport", type = GraphQLString.type).build(), 
    CompiledField.Builder(name = "iconUrl", type = GraphQLString.type).build(), 
    CompiledField.Builder(name = "newIconUrl", type = GraphQLString.type).build(), 
    CompiledField.Builder(
      name = "userTeams", 
      type = TeamMatchup.type.list()
    ).selections(
      selections = UserStatsV4QuerySelections.userTeams
    ).build(), 
    CompiledField.Builder(
      name = "opposingTeams", 
      type = TeamMatchup.type.list()
    ).selections(
      selections = UserStatsV4QuerySelections.opposingTeams
    ).build()
  )

  /**
   * losses, ties and wins are declared as nullable Int. Each of the four nested collections is a
   * nullable list whose element type differs per field and whose fields come from the matching
   * list above.
   */
  private val userStatsV4: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(name = "losses", type = GraphQLInt.type).build(), 
    CompiledField.Builder(name = "ties", type = GraphQLInt.type).build(), 
    CompiledField.Builder(name = "wins", type = GraphQLInt.type).build(), 
    CompiledField.Builder(
      name = "topOpponents", 
      type = TopOpponents.type.list()
    ).selections(
      selections = UserStatsV4QuerySelections.topOpponents
    ).build(), 
    CompiledField.Builder(
      name = "topPlayers", 
      type = TopPlayers.type.list()
    ).selections(
      selections = UserStatsV4QuerySelections.topPlayers
    ).build(), 
    CompiledField.Builder(
      name = "topSports", 
      type = TopSports.type.list()
    ).selections(
      selections = UserStatsV4QuerySelections.topSports
    ).build(), 
    CompiledField.Builder(
      name = "tenContests", 
      type = TeamContests.type.list()
    ).selections(
      selections = UserStatsV4QuerySelections.tenContests
    ).build()
  )

  /**
   * This is the only public member: the non-null user_stats_v4 field. Its timePeriod argument is
   * bound to the operation variable of the same name rather than to a literal, so the period comes
   * from the variables supplied with each execution.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "user_stats_v4", 
      type = NewUserStatsV2.type.notNull()
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(name = "timePeriod", value = CompiledVariable("timePeriod")).build()
      )
    ).selections(
      selections = UserStatsV4QuerySelections.userStatsV4
    ).build()
  )
}
