/*
 * Holds the fields of a featured game fragment as an immutable Apollo Fragment.Data value.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Fragment

data class FeaturedGamesIRLFragment(
  val icon_url: String?,
  val image_bg_url: String?,
  val image_url: String?,
  val name: String,
  val description: String?,
  val game_id: String,
  val how_to_win_labels: How_to_win_labels?,
  val minigame_enabled: Boolean
) : Fragment.Data {
  /**
   * Carries __typename beside a nested fragment's fields.
   */
  data class How_to_win_labels(
    val __typename: String,
    val gamesIRLHowToWinTypesFragment: GamesIRLHowToWinTypesFragment
  )
}
