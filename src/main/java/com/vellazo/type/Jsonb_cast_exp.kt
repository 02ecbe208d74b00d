/*
 * Cast filter whose property named String applies a string comparison; Kotlin keeps value and type
 * names apart, so the name does not hide the String type.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Jsonb_cast_exp(
  val String: Optional<String_comparison_exp?> = Optional.Absent
)
