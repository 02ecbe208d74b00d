/*
 * Insert input with one optional value string, left out of the sent object when Absent.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Kyc_verification_types_insert_input(
  val value: Optional<String?> = Optional.Absent
)
