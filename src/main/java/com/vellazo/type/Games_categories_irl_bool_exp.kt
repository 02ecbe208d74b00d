/*
 * Describes a filter on game-category records that can nest copies of itself, and each field
 * defaults to Optional.Absent, so only the fields that are set get sent.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * _not takes a single nested filter, while _and and _or each take a list.
 */
data class Games_categories_irl_bool_exp(
  val _and: Optional<List<Games_categories_irl_bool_exp>> = Optional.Absent,
  val _not: Optional<Games_categories_irl_bool_exp> = Optional.Absent,
  val _or: Optional<List<Games_categories_irl_bool_exp>> = Optional.Absent,
  val category: Optional<Categories_irl_bool_exp> = Optional.Absent,
  val category_name: Optional<String_comparison_exp> = Optional.Absent,
  val game_details: Optional<Games_irl_bool_exp> = Optional.Absent,
  val game_id: Optional<String_comparison_exp> = Optional.Absent,
  val id: Optional<Uuid_comparison_exp> = Optional.Absent,
  val tenant_id: Optional<String_comparison_exp> = Optional.Absent
)
