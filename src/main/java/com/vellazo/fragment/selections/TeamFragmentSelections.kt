/*
 * Lists the team fields read wherever the team fragment is spread, including both home and away
 * teams in the schedule selections. The team's sport is read through the sport fragment behind a
 * __typename guard, so teams and schedule entries share the same sport fields.
 */
package com.vellazo.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.GraphQLString
import com.vellazo.type.Sports

object TeamFragmentSelections {
  /**
   * Declared above __root because __root reads it while the object initializes.
   */
  private val __sport: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "sports",
      possibleTypes = listOf("sports")
    )
    .selections(
      selections = SportFragmentSelections.__root
    )
    .build()
  )

  /**
   * abbreviation is required, while abbreviation_override and logo_url may be null; sport is a
   * required object.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "full_name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "abbreviation",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "abbreviation_override",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "logo_url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "sport",
      type = Sports.type.notNull()
    )
    .selections(
      selections = __sport
    )
    .build()
  )
}
