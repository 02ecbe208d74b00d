/*
 * Cast filter whose one optional field applies a geography comparison.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Geometry_cast_exp(
  val geography: Optional<Geography_comparison_exp?> = Optional.Absent
)
