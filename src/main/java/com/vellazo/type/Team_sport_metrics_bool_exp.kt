/*
 * Recursive filter in which _and and _or take lists of further expressions and _not negates one.
 * Because these fields are nullable Optionals, Present(null) is distinct from Absent.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Team_sport_metrics_bool_exp(
  val _and: Optional<List<Team_sport_metrics_bool_exp>?> = Optional.Absent,
  val _not: Optional<Team_sport_metrics_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Team_sport_metrics_bool_exp>?> = Optional.Absent,
  val metric_id: Optional<String_comparison_exp?> = Optional.Absent
)
