/*
 * Holds one catalog reward as read from a GraphQL response; config, id, title and type are
 * required.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Fragment

data class CatalogRewardFragment(
  val banner_icon_url: String?,
  val descriptor: String?,
  val config: Any,
  val disclaimer: String?,
  val id: Any,
  val icon_url: String?,
  val title: String,
  val type: String,
) : Fragment.Data
