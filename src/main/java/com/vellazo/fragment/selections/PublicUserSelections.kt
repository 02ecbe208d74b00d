/*
 * Selects a user's public fields for Apollo: a non-null Uuid id and Numeric loyalty_points, plus a
 * nullable Citext username and avatar_url string. It selects no nested objects, so every entry is
 * a plain scalar field.
 */
package com.vellazo.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.Citext
import com.vellazo.type.GraphQLString
import com.vellazo.type.Numeric
import com.vellazo.type.Uuid

object PublicUserSelections {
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
    ).build(),
    CompiledField.Builder(
      name = "loyalty_points",
      type = Numeric.type.notNull()
    ).build()
  )
}
