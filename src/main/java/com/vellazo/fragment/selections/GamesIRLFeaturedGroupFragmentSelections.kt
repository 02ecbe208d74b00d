/*
 * Lists the fields read for a featured group of IRL games: the group's id, title, type,
 * description and sort position, then its items, each linking to a game. The items field carries a
 * fixed order_by argument, so the server returns the items in ascending sort_order. Each item's
 * game applies IRLGameFragmentSelections through a __typename-checked fragment.
 */
package com.vellazo.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.Games_irl
import com.vellazo.type.Games_irl_featured_items
import com.vellazo.type.GraphQLInt
import com.vellazo.type.GraphQLString
import com.vellazo.type.Uuid
import com.vellazo.type.games_irl_featured_group_types_enum_enum

public object GamesIRLFeaturedGroupFragmentSelections {
  private val __game: List<CompiledSelection> = listOf(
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
   * Per-item fields: game_id is typed as a String while group_id is a Uuid, and the non-null game
   * object descends into __game.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "game_id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "group_id",
      type = Uuid.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "players_description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "sort_order",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "game",
      type = Games_irl.type.notNull()
    ).selections(__game).build()
  )

  /**
   * items is a non-null list of non-null entries. Its order_by value is a literal rather than a
   * variable, so every use of this fragment sorts the same way. For example, items with sort_order
   * 3, 1 and 2 arrive as 1, 2, 3.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = Uuid.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = games_irl_featured_group_types_enum_enum.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "sort_order",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "items",
      type =
          Games_irl_featured_items.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "order_by",
        value = mapOf<String, Any?>(
          "sort_order" to "asc"
        )
      ).build()
    )).selections(__items).build()
  )
}
