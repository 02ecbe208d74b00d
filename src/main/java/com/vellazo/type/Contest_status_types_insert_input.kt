/*
 * Insert input with one optional value string, which is left out of the sent object when Absent.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Contest_status_types_insert_input(
  val value: Optional<String?> = Optional.Absent
)
