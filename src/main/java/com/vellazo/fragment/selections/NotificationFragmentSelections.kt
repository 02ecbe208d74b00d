/*
 * Describes the selection tree for a notification: its own scalar fields plus optional friend and
 * group objects. friend selects __typename and spreads PublicUserSelections.__root for type users.
 * group does the same with GroupFragmentSelections.__root for type social_groups. No field has
 * arguments or conditions.
 */
package com.vellazo.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.GraphQLBoolean
import com.vellazo.type.GraphQLString
import com.vellazo.type.Social_groups
import com.vellazo.type.Timestamptz
import com.vellazo.type.Users
import com.vellazo.type.Uuid

object NotificationFragmentSelections {
  /**
   * Matched on type users before the public user fields apply.
   */
  private val __friend: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "users",
      possibleTypes = listOf("users")
    ).selections(
      selections = PublicUserSelections.__root
    )
    .build()
  )

  /**
   * Matched on type social_groups before the group fields apply.
   */
  private val __group: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "social_groups",
      possibleTypes = listOf("social_groups")
    ).selections(
      selections = GroupFragmentSelections.__root
    )
    .build()
  )

  /**
   * id, is_public, created_at and type are declared non-null. friend, group, deeplink, description
   * and title may be null, so a notification can arrive with neither a friend nor a group.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "friend",
      type = Users.type
    ).selections(
      selections = __friend
    )
    .build(),
    CompiledField.Builder(
      name = "group",
      type = Social_groups.type
    ).selections(
      selections = __group
    )
    .build(),
    CompiledField.Builder(
      name = "deeplink",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "id",
      type = Uuid.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "is_public",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "created_at",
      type = Timestamptz.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build()
  )
}
