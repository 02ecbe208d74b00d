/*
 * Carries the values for inserting one game-category record; category and game_details may nest
 * related insert inputs, and any field left Absent is left out of the request.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Games_categories_irl_insert_input(
  val category: Optional<Categories_irl_obj_rel_insert_input> = Optional.Absent,
  val category_name: Optional<String> = Optional.Absent,
  val game_details: Optional<Games_irl_obj_rel_insert_input> = Optional.Absent,
  val game_id: Optional<String> = Optional.Absent,
  val id: Optional<Any> = Optional.Absent,
  val tenant_id: Optional<String> = Optional.Absent
)
