/*
 * Lists the fields fetched for a pool tournament's details: scalar tournament settings at the top
 * level, plus two nested objects. game reuses IRLGameFragmentSelections behind a games_irl type
 * condition, while terms is selected inline. Both nested lists are private and come before __root,
 * because object initializers run from top to bottom.
 */
package com.vellazo.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.Games_irl
import com.vellazo.type.GraphQLInt
import com.vellazo.type.GraphQLString
import com.vellazo.type.Jsonb
import com.vellazo.type.Matchup_terms_types
import com.vellazo.type.Numeric
import com.vellazo.type.pool_tournament_reward_type_enum_enum

object PoolTournamentDetailsFragmentSelections {
  private val __game: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "games_irl",
      possibleTypes = listOf("games_irl")
    ).selections(IRLGameFragmentSelections.__root)
    .build()
  )

  /**
   * Only name and terms_rows are read from terms, and both are required. terms_rows arrives as
   * Jsonb, so this selection does not describe the structure of its rows.
   */
  private val __terms: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "terms_rows",
      type = Jsonb.type.notNull()
    ).build()
  )

  /**
   * buy_in_amount, fee, title and type must be present. Every other field, including the game and
   * terms objects, may be null, so users of the generated model have to handle their absence.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "buy_in_amount",
      type = Numeric.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "fee",
      type = Numeric.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = pool_tournament_reward_type_enum_enum.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "metadata",
      type = Jsonb.type
    ).build(),
    CompiledField.Builder(
      name = "max_attempts",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "icon_url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "min_payout_amount",
      type = Numeric.type
    ).build(),
    CompiledField.Builder(
      name = "how_to_win_instructions",
      type = Jsonb.type
    ).build(),
    CompiledField.Builder(
      name = "game",
      type = Games_irl.type
    ).selections(__game)
    .build(),
    CompiledField.Builder(
      name = "terms",
      type = Matchup_terms_types.type
    ).selections(__terms)
    .build()
  )
}
