/*
 * Describes one categories_irl row to insert; fields left Absent are omitted, and games carries
 * related rows to insert with it.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Categories_irl_insert_input(
  val display_name: Optional<String?> = Optional.Absent,
  val games: Optional<Games_categories_irl_arr_rel_insert_input?> = Optional.Absent,
  val image_url: Optional<String?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent,
  val tenant_id: Optional<String?> = Optional.Absent
)
