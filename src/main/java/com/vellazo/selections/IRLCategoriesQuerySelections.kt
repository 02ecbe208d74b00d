/*
 * Builds the categories query's response in four levels, starting with a non-null list of
 * categories_irl. Each category has display_name, image_url, a non-null name and a games list.
 * Each game holds a non-null game_details object, filled from IRLGameFragmentSelections through a
 * fragment on games_irl.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.vellazo.fragment.selections.IRLGameFragmentSelections
import com.vellazo.type.Categories_irl
import com.vellazo.type.Games
import com.vellazo.type.Games_irl
import com.vellazo.type.GraphQLString

object IRLCategoriesQuerySelections {
  /**
   * This innermost level is declared first because __games references it and object properties
   * initialize in declaration order.
   */
  private val __game_details: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "games_irl",
      possibleTypes = listOf("games_irl")
    ).selections(IRLGameFragmentSelections.__root).build()
  )

  /**
   * Each game contributes only its game_details; no field of the games row itself is selected.
   */
  private val __games: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "game_details",
      type = Games_irl.type.notNull()
    ).selections(__game_details).build()
  )

  /**
   * display_name and image_url are nullable while name is not, so code reading a category must
   * handle a missing display name or image.
   */
  private val __categories_irl: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "display_name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "games",
      type = Games.type.notNull().list().notNull()
    ).selections(__games).build(),
    CompiledField.Builder(
      name = "image_url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "categories_irl",
      type = Categories_irl.type.notNull().list().notNull()
    ).selections(__categories_irl).build()
  )
}
