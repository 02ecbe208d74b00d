/*
 * Public user fields; only username and avatar_url are nullable.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Fragment

data class PublicUser(
  val id: Any,
  val username: Any?,
  val avatar_url: String?,
  val loyalty_points: Any
) : Fragment.Data
