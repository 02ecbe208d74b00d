/*
 * Insert payload for a venues row whose only settable field is an untyped id.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Venues_insert_input(
  val id: Optional<Any?> = Optional.Absent
)
