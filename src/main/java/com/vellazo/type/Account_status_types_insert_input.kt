/*
 * Insert input for one account status type row; value may be omitted.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Account_status_types_insert_input(
  val value: Optional<String?> = Optional.Absent
)
