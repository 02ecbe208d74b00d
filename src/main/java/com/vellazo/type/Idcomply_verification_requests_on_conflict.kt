/*
 * Conflict rule for idcomply verification requests with a required constraint; update_columns may
 * be Absent or a list of columns, but never an explicit null.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Idcomply_verification_requests_on_conflict(
  val constraint: idcomply_verification_requests_constraint,
  val update_columns: Optional<List<idcomply_verification_requests_update_column>> = Optional.Absent,
  val where: Optional<Idcomply_verification_requests_bool_exp?> = Optional.Absent
)
