/*
 * Holds one sport: an optional acronym and outline icon, a priority number and a list of named
 * intervals.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Fragment

data class SportFragment(
  val acronym: String?,
  val id: String,
  val name: String,
  val icon_url: String,
  val icon_outline_url: String?,
  val priority: Int,
  val intervals: List<Interval>
) : Fragment.Data {
  data class Interval(
    val interval: Int,
    val display_name: String
  )
}
