/*
 * Nests one venues insert together with an optional conflict rule for an object relationship.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Venues_obj_rel_insert_input(
  val `data`: Venues_insert_input,
  val on_conflict: Optional<Venues_on_conflict?> = Optional.Absent
)
