/*
 * Tenant reward record: intent_id is required; the six other string fields may be null.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Fragment

data class TenantRewardFragment(
  val intent_id: String,
  val metadata: String?,
  val title: String?,
  val icon_url: String?,
  val banner_icon_url: String?,
  val disclaimer: String?,
  val descriptor: String?,
) : Fragment.Data
