/*
 * Selects the public identity of a user: a required id plus username and avatar_url, which may be
 * null, in a flat list with no nested selections.
 */
package com.vellazo.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.Citext
import com.vellazo.type.GraphQLString
import com.vellazo.type.Uuid

object PublicUserFragmentSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = Uuid.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "username",
      type = Citext.type
    ).build(),
    CompiledField.Builder(
      name = "avatar_url",
      type = GraphQLString.type
    ).build()
  )
}
