/*
 * Holds one notification parsed from a GraphQL response; friend and group each pair the raw
 * __typename with a fully parsed nested fragment.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Fragment

data class NotificationFragment(
  val friend: Friend?,
  val group: Group?,
  val deeplink: kotlin.String?,
  val id: kotlin.Any,
  val is_public: kotlin.Boolean,
  val created_at: kotlin.Any,
  val type: kotlin.String,
  val description: kotlin.String?,
  val title: kotlin.String?
) : Fragment.Data {
  data class Friend(
    val __typename: kotlin.String,
    val publicUser: PublicUser
  )

  data class Group(
    val __typename: kotlin.String,
    val groupFragment: GroupFragment
  )
}
