/*
 * Wraps the one known constraint name of this GraphQL enum, mapping every other string to
 * UNKNOWN__.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class metrics_comparison_types_constraint(val rawValue: String) {
  metrics_comparison_types_pkey(rawValue = "metrics_comparison_types_pkey"),
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("metrics_comparison_types_constraint", listOf(
          "metrics_comparison_types_pkey"))

    fun safeValueOf(rawValue: String): metrics_comparison_types_constraint {
      var unknown = metrics_comparison_types_constraint.UNKNOWN__
      for (known in values()) {
        // Passing "UNKNOWN__" itself also matches, returning the same fallback constant that a
        // miss would return.
        if (known.rawValue == rawValue) return known
      }
      return unknown
    }

    /**
     * Leaves out UNKNOWN__, so its single entry equals the one name in type.
     */
    fun knownValues(): Array<metrics_comparison_types_constraint> = arrayOf(
          metrics_comparison_types_pkey
    )
  }
}
