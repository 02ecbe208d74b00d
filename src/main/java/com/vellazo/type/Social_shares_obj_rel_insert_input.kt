/*
 * Holds a single share row for a nested object insert, with an optional conflict rule.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Social_shares_obj_rel_insert_input(
  val `data`: Social_shares_insert_input,
  val on_conflict: Optional<Social_shares_on_conflict?> = Optional.Absent
)
