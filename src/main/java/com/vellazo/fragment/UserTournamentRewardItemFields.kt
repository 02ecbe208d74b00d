/*
 * Tournament reward item: config and id are untyped, title and type required, other strings
 * nullable.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Fragment

data class UserTournamentRewardItemFields(
  val bannerIconUrl: String?,
  val config: Any,
  val descriptor: String?,
  val disclaimer: String?,
  val iconUrl: String?,
  val id: Any,
  val title: String,
  val type: String,
) : Fragment.Data
