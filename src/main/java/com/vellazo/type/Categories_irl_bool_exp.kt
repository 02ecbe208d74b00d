/*
 * Builds a filter expression for categories_irl rows, with one optional comparison per column or
 * relation; fields left as Optional.Absent are left out of the request.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Categories_irl_bool_exp(
  val _and: Optional<List<Categories_irl_bool_exp>?> = Optional.Absent,
  val _not: Optional<Categories_irl_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Categories_irl_bool_exp>?> = Optional.Absent,
  val display_name: Optional<String_comparison_exp?> = Optional.Absent,
  val games: Optional<Games_categories_irl_bool_exp?> = Optional.Absent,
  val games_aggregate: Optional<Games_categories_irl_aggregate_bool_exp?> = Optional.Absent,
  val image_url: Optional<String_comparison_exp?> = Optional.Absent,
  val name: Optional<String_comparison_exp?> = Optional.Absent,
  val tenant_id: Optional<String_comparison_exp?> = Optional.Absent
)
