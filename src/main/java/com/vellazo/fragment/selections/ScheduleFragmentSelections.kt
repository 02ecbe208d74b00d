/*
 * Describes, as a tree of Apollo compiled selections, which fields the schedule fragment reads.
 * The top level holds scalar game details, plus nested team, player, venue and sport objects. The
 * team, player and sport objects pull in the shared team, minimal player and sport fragment
 * selections through inline fragments guarded by __typename. Apollo walks __root to read and write
 * data of this shape, for example in its normalized cache. The private lists sit above __root
 * because object properties initialize top to bottom, and __root reads them while it is built.
 */
package com.vellazo.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.GraphQLBoolean
import com.vellazo.type.GraphQLString
import com.vellazo.type.Numeric
import com.vellazo.type.Players
import com.vellazo.type.Sports
import com.vellazo.type.Teams
import com.vellazo.type.Timestamptz
import com.vellazo.type.Venues
import com.vellazo.type.schedule_status_types_enum

object ScheduleFragmentSelections {
  /**
   * Selections under home_team. __typename is selected first so the concrete type can be matched
   * against possibleTypes before the team fragment's fields are applied.
   */
  private val __home_team: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "teams",
      possibleTypes = listOf("teams")
    )
    .selections(
      selections = TeamFragmentSelections.__root
    )
    .build()
  )

  /**
   * Matches __home_team field for field, so both teams of a schedule entry are read through the
   * same team fragment.
   */
  private val __away_team: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "teams",
      possibleTypes = listOf("teams")
    )
    .selections(
      selections = TeamFragmentSelections.__root
    )
    .build()
  )

  /**
   * Each element of the players list is read through the minimal player fragment, behind the same
   * __typename guard the team lists use.
   */
  private val __players: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "players",
      possibleTypes = listOf("players")
    )
    .selections(
      selections = MinPlayerFragmentSelections.__root
    )
    .build()
  )

  /**
   * A venue carries only its non-null name; no fragment or __typename is selected for it.
   */
  private val __venue: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Same shape as the sport list in TeamFragmentSelections, so the schedule's own sport and each
   * team's sport are read with identical fields.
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
   * Fields built with notNull() must be present and non-null, while channel, projected_spread, the
   * teams, the scores, venue, round_name and status_description may be null. players has type
   * [players!]!, a non-null list of non-null elements. It carries the argument limit = 3, which
   * becomes part of its cache key, so players fetched with another limit is stored separately.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "date",
      type = Timestamptz.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "channel",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = schedule_status_types_enum.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "projections_pending",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "projected_spread",
      type = Numeric.type
    ).build(),
    CompiledField.Builder(
      name = "home_team",
      type = Teams.type
    )
    .selections(
      selections = __home_team
    )
    .build(),
    CompiledField.Builder(
      name = "home_score",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "away_team",
      type = Teams.type
    )
    .selections(
      selections = __away_team
    )
    .build(),
    CompiledField.Builder(
      name = "away_score",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "players",
      type = Players.type.notNull().list().notNull()
    )
    .arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          name = "limit",
          value = 3
        ).build()
      )
    )
    .selections(
      selections = __players
    )
    .build(),
    CompiledField.Builder(
      name = "venue",
      type = Venues.type
    )
    .selections(
      selections = __venue
    )
    .build(),
    CompiledField.Builder(
      name = "round_name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "status_description",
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
