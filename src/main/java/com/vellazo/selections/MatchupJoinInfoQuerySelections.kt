/*
 * Describes a query that fetches, for the matchup chosen by $id, its id and its pool tournament
 * details: the buy-in amount and the game's id and minigame flag. __root is the entry point, and
 * each private list holds the fields of one nested object, declared above the list that uses it.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.Games_irl
import com.vellazo.type.GraphQLBoolean
import com.vellazo.type.GraphQLString
import com.vellazo.type.Matchup
import com.vellazo.type.Matchup_pool_tournament_details
import com.vellazo.type.Numeric
import com.vellazo.type.Uuid

public object MatchupJoinInfoQuerySelections {
  /**
   * Both game fields are non-null, but only whenever the nullable game object is returned.
   */
  private val game: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "game_id",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "minigame_enabled",
          type = GraphQLBoolean.type.notNull()
      ).build()
  )

  /**
   * buy_in_amount is non-null only inside a present pool_tournament_details, which itself is
   * nullable, and game may still be null even then.
   */
  private val poolTournamentDetails: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "buy_in_amount",
          type = Numeric.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "game",
          type = Games_irl.type
      ).selections(game).build()
  )

  private val matchupByPk: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = Uuid.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "pool_tournament_details",
          type = Matchup_pool_tournament_details.type
      ).selections(poolTournamentDetails).build()
  )

  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "matchup_by_pk",
          type = Matchup.type
      ).arguments(listOf(
          CompiledArgument.Builder("id", CompiledVariable("id")).build()
      )).selections(matchupByPk).build()
  )
}
