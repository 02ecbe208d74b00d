/*
 * Holds the same seven metric fields as MetricFragment under its own type; only plural_name may be
 * null.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Fragment
import com.vellazo.type.metrics_comparison_types_enum

data class MinMetricFragment(
  val id: String,
  val display_name: String,
  val plural_name: String?,
  val short_name: String,
  val max_value: Double,
  val active: Boolean,
  val comparison_type: metrics_comparison_types_enum
) : Fragment.Data
