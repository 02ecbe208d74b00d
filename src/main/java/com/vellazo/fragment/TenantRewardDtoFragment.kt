/*
 * Holds seven optional reward strings; any may be null, since the adapter's fromJson requires none
 * of them.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Fragment

data class TenantRewardDtoFragment(
  val intent_id: String?,
  val metadata: String?,
  val title: String?,
  val icon_url: String?,
  val banner_icon_url: String?,
  val disclaimer: String?,
  val descriptor: String?,
) : Fragment.Data
