/*
 * Holds one game's data as an Apollo fragment result, with nested types for its categories and its
 * win and result-tracking labels; every nullable property may be absent.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Fragment

data class IRLGameFragment(
  val game_id: String,
  val name: String,
  val description: String?,
  val image_url: String?,
  val image_bg_url: String?,
  val icon_url: String?,
  val categories: List<Category>,
  val how_to_win: String?,
  val how_to_win_labels: How_to_win_labels?,
  val track_results_labels: Track_results_labels?,
  val track_results: String?,
  val scoring_unit: String?,
  val minigame_enabled: Boolean
) : Fragment.Data {
  data class Category(
    val category_name: String
  )

  data class How_to_win_labels(
    val id: String,
    val name: String,
    val description: String,
    val instructions: Any?
  )

  data class Track_results_labels(
    val name: String,
    val description: String
  )
}
