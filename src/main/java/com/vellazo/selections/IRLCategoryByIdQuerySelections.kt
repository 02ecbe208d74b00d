/*
 * Describes fetching games_irl rows whose game_id equals the name variable, each row read through
 * the shared IRL game fragment.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.vellazo.fragment.selections.IRLGameFragmentSelections
import com.vellazo.type.Games_irl
import com.vellazo.type.GraphQLString

object IRLCategoryByIdQuerySelections {
  /**
   * __typename is selected so the fragment's fields apply only to objects typed "games_irl".
   */
  private val __games_irl: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "games_irl",
      possibleTypes = listOf("games_irl")
    ).selections(
      selections = IRLGameFragmentSelections.__root
    ).build()
  )

  /**
   * The where map is a literal with one slot that is bound from the name variable when the query
   * runs. The result is a non-null list of non-null rows and may be empty.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "games_irl",
      type = Games_irl.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "where",
        value = mapOf<String, Any?>(
          "game_id" to mapOf<String, Any?>(
            "_eq" to CompiledVariable("name")
          )
        )
      ).build()
    )).selections(
      selections = __games_irl
    ).build()
  )
}
