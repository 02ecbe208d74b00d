/*
 * Selects a recreational game extension: the required game_id and buy_in_amount, plus an optional
 * game object. The game's fields come from IRLGameFragmentSelections when __typename is games_irl.
 * game_id is a String and is requested alongside the game object, so the id is still present when
 * game is null.
 */
package com.vellazo.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.Games_irl
import com.vellazo.type.GraphQLString
import com.vellazo.type.Numeric

object RecreationalGameExtensionFragmentSelections {
  private val __game: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "games_irl",
      possibleTypes = listOf("games_irl")
    ).selections(IRLGameFragmentSelections.__root)
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "game_id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "buy_in_amount",
      type = Numeric.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "game",
      type = Games_irl.type
    ).selections(__game)
    .build()
  )
}
