/*
 * Lists the fields of a share record: its id, an optional matchup team id, the sharing user, an
 * optional social connection with its friend, and an optional receiving user id. Both user objects
 * are read through the public user fragment behind a __typename guard, so a change to
 * PublicUserSelections affects both.
 */
package com.vellazo.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.GraphQLString
import com.vellazo.type.Social_connections
import com.vellazo.type.Users
import com.vellazo.type.Uuid

object ShareFragmentSelections {
  /**
   * Used by sharing_user, which __root declares non-null, unlike friend.
   */
  private val __sharing_user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "users",
      possibleTypes = listOf("users")
    )
    .selections(
      selections = PublicUserSelections.__root
    )
    .build()
  )

  /**
   * Same shape as __sharing_user, applied to the friend nested inside social_connection.
   */
  private val __friend: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "users",
      possibleTypes = listOf("users")
    )
    .selections(
      selections = PublicUserSelections.__root
    )
    .build()
  )

  /**
   * The connection reads its own non-null uuid id plus a nullable friend.
   */
  private val __social_connection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = Uuid.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "friend",
      type = Users.type
    )
    .selections(
      selections = __friend
    )
    .build()
  )

  /**
   * Only id and sharing_user are required; games_matchup_team_id, social_connection and
   * receiving_user_id may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = Uuid.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "games_matchup_team_id",
      type = Uuid.type
    ).build(),
    CompiledField.Builder(
      name = "sharing_user",
      type = Users.type.notNull()
    )
    .selections(
      selections = __sharing_user
    )
    .build(),
    CompiledField.Builder(
      name = "social_connection",
      type = Social_connections.type
    )
    .selections(
      selections = __social_connection
    )
    .build(),
    CompiledField.Builder(
      name = "receiving_user_id",
      type = Uuid.type
    ).build()
  )
}
