/*
 * Nested insert of one required irl contest row with an optional conflict rule.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Contests_irl_obj_rel_insert_input(
  val `data`: Contests_irl_insert_input,
  val on_conflict: Optional<Contests_irl_on_conflict?> = Optional.Absent
)
