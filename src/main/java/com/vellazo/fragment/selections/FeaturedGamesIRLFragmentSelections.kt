/*
 * Describes the fields a featured games_irl fragment selects. Most are nullable or non-null
 * strings, plus a non-null minigame_enabled flag. One nested object, how_to_win_labels, takes its
 * fields from another fragment's selection list through the private list defined first.
 */
package com.vellazo.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.Games_irl_how_to_win_types
import com.vellazo.type.GraphQLBoolean
import com.vellazo.type.GraphQLString

public object FeaturedGamesIRLFragmentSelections {
  /**
   * This is the subselection for how_to_win_labels. __typename lets the runtime match the object
   * against games_irl_how_to_win_types, and the GamesIRLHowToWinTypesFragmentSelections fields are
   * applied only on a match.
   */
  private val howToWinLabels: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "games_irl_how_to_win_types",
      possibleTypes = listOf("games_irl_how_to_win_types")
    ).selections(
      selections = GamesIRLHowToWinTypesFragmentSelections.__root
    ).build()
  )

  /**
   * name and game_id are the only non-null strings, and minigame_enabled is a non-null boolean.
   * The three URL fields, description and the nested how_to_win_labels object may all be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "icon_url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "image_bg_url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "image_url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "game_id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "how_to_win_labels",
      type = Games_irl_how_to_win_types.type
    ).selections(
      selections = howToWinLabels
    ).build(),
    CompiledField.Builder(
      name = "minigame_enabled",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )
}
