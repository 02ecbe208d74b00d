/*
 * A user made of a public part and an optional private part.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Fragment

data class FullUser(
  val __typename: String,
  val `private`: Private?,
  val publicUser: PublicUser
) : Fragment.Data {
  data class Private(
    val __typename: String,
    val privateUser: PrivateUser
  )
}
