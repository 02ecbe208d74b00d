/*
 * Aggregate filter for idcomply verification requests whose only option is a count condition,
 * dropped when Absent.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Idcomply_verification_requests_aggregate_bool_exp(
  val count: Optional<Idcomply_verification_requests_aggregate_bool_exp_count?> = Optional.Absent
)
