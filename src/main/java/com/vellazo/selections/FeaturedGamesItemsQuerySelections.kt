/*
 * Describes the featured_games_page_items query: the filter variable is passed as params, and
 * every row in the returned list takes its fields from the shared
 * FeaturedGamesPageItemFragmentSelections fragment, applied through __featured_games_page_items.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.vellazo.fragment.selections.FeaturedGamesPageItemFragmentSelections
import com.vellazo.type.GetFeaturedGamesPageItemsResponseRow
import com.vellazo.type.GraphQLString

object FeaturedGamesItemsQuerySelections {
  /**
   * Each row reports its __typename, which the runtime compares with the fragment's single
   * possible type before it applies the fragment's fields to that row.
   */
  private val __featured_games_page_items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "GetFeaturedGamesPageItemsResponseRow",
      possibleTypes = listOf("GetFeaturedGamesPageItemsResponseRow")
    ).selections(FeaturedGamesPageItemFragmentSelections.__root).build()
  )

  /**
   * The argument name params differs from the variable name filter; the list and its rows are both
   * nullable, so readers must handle an empty list, a null list and null rows.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
    name = "featured_games_page_items",
    type = GetFeaturedGamesPageItemsResponseRow.type.list()
  ).arguments(listOf(
          CompiledArgument.Builder(
              name = "params",
              value = CompiledVariable("filter")
          ).build()
      )).selections(__featured_games_page_items).build())
}
