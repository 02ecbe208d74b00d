/*
 * Holds one stat: a required metric_id and an untyped, nullable value.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Fragment

data class PlayerGameStatsFragment(
  val metric_id: String,
  val value: Any?
) : Fragment.Data
