/*
 * Holds one share record: its id, optional matchup team and receiving user ids, the sharing user,
 * and an optional social connection whose friend may be null.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Fragment

data class ShareFragment(
  val id: Any,
  val games_matchup_team_id: Any?,
  val sharing_user: Sharing_user,
  val social_connection: Social_connection?,
  val receiving_user_id: Any?
) : Fragment.Data {
  data class Sharing_user(
    val __typename: String,
    val publicUser: PublicUser
  )

  data class Social_connection(
    val id: Any,
    val friend: Friend?
  )

  data class Friend(
    val __typename: String,
    val publicUser: PublicUser
  )
}
