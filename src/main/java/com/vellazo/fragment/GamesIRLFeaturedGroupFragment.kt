/*
 * Holds one featured group selected by this fragment, with its items in a list, each item carrying
 * its game.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Fragment
import com.vellazo.type.games_irl_featured_group_types_enum_enum

data class GamesIRLFeaturedGroupFragment(
  val id: Any,
  val title: String?,
  val type: games_irl_featured_group_types_enum_enum,
  val description: String,
  val sort_order: Int,
  val items: List<Item>
) : Fragment.Data {
  data class Item(
    val game_id: String,
    val group_id: Any,
    val players_description: String?,
    val sort_order: Int,
    val game: Game
  )

  /**
   * __typename keeps the response's concrete type name next to the nested IRLGameFragment data.
   */
  data class Game(
    val __typename: String,
    val iRLGameFragment: IRLGameFragment
  )
}
