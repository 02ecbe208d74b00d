/*
 * Describes what one featured-games page item selects: ordering integers, identifiers and flags as
 * leaves, plus four nested objects. Three of those objects, reminderCards, game and tournament,
 * hand off to other fragments' selection lists behind a __typename check, while gameGroup lists
 * its two fields inline. The reminderCards field is also gated by the withAuth variable, so its
 * data is present only for requests where that variable is true.
 */
package com.vellazo.fragment.selections

import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.Games_irl
import com.vellazo.type.Games_irl_featured_group
import com.vellazo.type.GraphQLBoolean
import com.vellazo.type.GraphQLInt
import com.vellazo.type.GraphQLString
import com.vellazo.type.Matchup
import com.vellazo.type.ReminderCards

public object FeaturedGamesPageItemFragmentSelections {
  /**
   * Each entry in the reminderCards list is matched by __typename against ReminderCards before the
   * ReminderCardFragmentSelections fields are applied.
   */
  private val reminderCards: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ReminderCards",
      possibleTypes = listOf("ReminderCards")
    ).selections(
      selections = ReminderCardFragmentSelections.__root
    ).build()
  )

  /**
   * gameGroup lists its fields inline with no fragment: title may be null, but description is
   * non-null.
   */
  private val gameGroup: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * For game, __typename is selected, and FeaturedGamesIRLFragmentSelections applies only when the
   * object is games_irl.
   */
  private val game: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "games_irl",
      possibleTypes = listOf("games_irl")
    ).selections(
      selections = FeaturedGamesIRLFragmentSelections.__root
    ).build()
  )

  /**
   * tournament has the same shape, reusing FeaturedTournamentFragmentSelections when the object is
   * matchup.
   */
  private val tournament: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "matchup",
      possibleTypes = listOf("matchup")
    ).selections(
      selections = FeaturedTournamentFragmentSelections.__root
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "canJoinTournament",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "groupOrder",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "itemOrder",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tournamentId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isUserPresent",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "gameId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tenantId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "reminderCards",
      type = ReminderCards.type.notNull().list().notNull()
    ).condition(
      listOf(
        CompiledCondition(
          "withAuth",
          false
        )
      )
    ).selections(
      selections = reminderCards
    ).build(),
    CompiledField.Builder(
      name = "gameGroup",
      type = Games_irl_featured_group.type
    ).selections(
      selections = gameGroup
    ).build(),
    CompiledField.Builder(
      name = "game",
      type = Games_irl.type
    ).selections(
      selections = game
    ).build(),
    CompiledField.Builder(
      name = "tournament",
      type = Matchup.type
    ).selections(
      selections = tournament
    ).build()
  )
}
