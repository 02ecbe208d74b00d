/*
 * Holds one team's response fields: four strings are required, the override and logo may be null,
 * and sport wraps a SportFragment.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Fragment

data class TeamFragment(
  val id: String,
  val full_name: String,
  val name: String,
  val abbreviation: String,
  val abbreviation_override: String?,
  val logo_url: String?,
  val sport: Sport,
) : Fragment.Data {
  data class Sport(
    val __typename: String,
    val sportFragment: SportFragment,
  )
}
