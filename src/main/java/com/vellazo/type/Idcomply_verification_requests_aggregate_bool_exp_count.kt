/*
 * Count condition over idcomply verification requests: predicate is required and compares an Int,
 * while the selected columns, distinct and the inner filter stay optional.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Idcomply_verification_requests_aggregate_bool_exp_count(
  val arguments: Optional<List<idcomply_verification_requests_select_column>?> = Optional.Absent,
  val distinct: Optional<Boolean?> = Optional.Absent,
  val filter: Optional<Idcomply_verification_requests_bool_exp?> = Optional.Absent,
  val predicate: Int_comparison_exp
)
