/*
 * Describes what a group fragment selects: scalar group fields, a required owner_user, and a
 * required list of members, each with a user. Both owner_user and each member's user apply the
 * PublicUserSelections fields through a users type condition.
 */
package com.vellazo.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.vellazo.fragment.selections.PublicUserSelections
import com.vellazo.type.GraphQLBoolean
import com.vellazo.type.GraphQLString
import com.vellazo.type.Members
import com.vellazo.type.Users
import com.vellazo.type.Uuid

object GroupFragmentSelections {
  /**
   * __owner_user and __user hold the same selections as two separate lists, one per field.
   */
  private val __owner_user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "users",
      possibleTypes = listOf("users")
    ).selections(PublicUserSelections.__root).build()
  )

  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "users",
      possibleTypes = listOf("users")
    ).selections(PublicUserSelections.__root).build()
  )

  /**
   * Uses __user from just above. Kotlin object properties initialize top to bottom, so this order
   * must hold here and for __root.
   */
  private val __members: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "user",
      type = Users.type.notNull()
    ).selections(__user).build()
  )

  /**
   * members is typed notNull().list().notNull(), so both the list and every entry are non-null.
   * avatar_url is the only nullable field at this level.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = Uuid.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "avatar_url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "public",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "owner_user",
      type = Users.type.notNull()
    ).selections(__owner_user).build(),
    CompiledField.Builder(
      name = "members",
      type = Members.type.notNull().list().notNull()
    ).selections(__members).build()
  )
}
