/*
 * Holds a league in which only id is required; name, priority and logo_url may be null.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Fragment

data class MinLeagueFragment(
  val id: Any,
  val name: String?,
  val priority: Int?,
  val logo_url: String?
) : Fragment.Data
