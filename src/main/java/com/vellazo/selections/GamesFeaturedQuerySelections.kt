/*
 * Declares the featured-groups query as Apollo compiled selections. The root field returns a
 * non-null list of non-null group objects, and each group's fields come from a shared fragment's
 * selections. The private list sits above __root because object properties initialize in source
 * order, and __root reads it.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.vellazo.fragment.selections.GamesIRLFeaturedGroupFragmentSelections
import com.vellazo.type.Games_irl_featured_group
import com.vellazo.type.GraphQLString

object GamesFeaturedQuerySelections {
  /**
   * Requests __typename beside the fragment so that each group's concrete type can be checked
   * against the fragment's type condition.
   */
  private val __games_irl_featured_group: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "games_irl_featured_group",
      possibleTypes = listOf("games_irl_featured_group")
    ).selections(GamesIRLFeaturedGroupFragmentSelections.__root).build()
  )

  /**
   * The ordering is a literal argument, so every request sorts by sort_order ascending and callers
   * cannot change it.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "games_irl_featured_group",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(Games_irl_featured_group.type)))
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "order_by",
          value = mapOf("sort_order" to "asc")
        ).build()
      )).
    selections(__games_irl_featured_group).build())
}
