/*
 * Holds column values for one inserted row; Absent fields are left out of the request.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Matchup_terms_types_insert_input(
  val id: Optional<Any?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent,
  val terms_rows: Optional<Any?> = Optional.Absent
)
