/*
 * Holds one statistic: an optional typed metric that wraps MinMetricFragment, plus a required
 * untyped value.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Fragment

public data class PlayerStatsFragment(
  public val metric: Metric?,
  public val `value`: Any,
) : Fragment.Data {
  public data class Metric(
    public val __typename: String,
    public val minMetricFragment: MinMetricFragment,
  )
}
