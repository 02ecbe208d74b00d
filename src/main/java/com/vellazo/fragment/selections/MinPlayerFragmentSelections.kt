/*
 * Builds the compiled selection tree for a minimal player. It holds scalar name, status and
 * availability fields, plus a nullable player_position with two string fields. A required sport is
 * expanded through SportFragmentSelections and a nullable team through TeamFragmentSelections. The
 * three private lists are nested under __root through selections(), so they are declared before
 * it.
 */
package com.vellazo.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.vellazo.fragment.selections.SportFragmentSelections
import com.vellazo.fragment.selections.TeamFragmentSelections
import com.vellazo.type.GraphQLBoolean
import com.vellazo.type.GraphQLString
import com.vellazo.type.Player_position
import com.vellazo.type.Sports
import com.vellazo.type.Teams
import com.vellazo.type.Uuid

object MinPlayerFragmentSelections {
  /**
   * Plain nested fields with no fragment, so no __typename is requested here.
   */
  private val __player_position: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "position",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "display_name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The sport and team lists each pair __typename with a fragment whose possibleTypes holds one
   * type, so the fragment applies when the response object's typename matches it.
   */
  private val __sport: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "sports",
      possibleTypes = listOf("sports")
    ).selections(SportFragmentSelections.__root).build()
  )

  /**
   * team is nullable in __root, so these selections apply only when a team is present.
   */
  private val __team: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "teams",
      possibleTypes = listOf("teams")
    ).selections(TeamFragmentSelections.__root).build()
  )

  /**
   * Kotlin initializes object properties top to bottom, so __root must stay after the three lists
   * it references or they would be null when it is built.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = Uuid.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "first_name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "headshot_url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "last_name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "lucra_position",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "is_available",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "current_status",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "available_lucra",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "player_position",
      type = Player_position.type
    ).selections(__player_position).build(),
    CompiledField.Builder(
      name = "sport",
      type = Sports.type.notNull()
    ).selections(__sport).build(),
    CompiledField.Builder(
      name = "team",
      type = Teams.type
    ).selections(__team).build()
  )
}
