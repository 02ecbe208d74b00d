/*
 * Lists a minimal league selection: a required Uuid id, plus a nullable name, priority (an Int)
 * and logo_url, with no sub-selections.
 */
package com.vellazo.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.GraphQLInt
import com.vellazo.type.GraphQLString
import com.vellazo.type.Uuid

object MinLeagueFragmentSelections {
  /**
   * Only id carries notNull(), so it is the single field declared non-null here.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = Uuid.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "priority",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "logo_url",
      type = GraphQLString.type
    ).build()
  )
}
