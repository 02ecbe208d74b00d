/*
 * Lists the fields read for a games matchup: its id, creator, wager amount, status, archive flag
 * and timestamps, plus its game, its teams with their users, and its social shares. The tree nests
 * from the root to games_matchup_teams, then games_matchup_team_users, then user. At three leaves
 * (game, user and shares), it applies another object's root selection through a __typename-checked
 * fragment: IRLGameFragmentSelections, PublicUserSelections and ShareFragmentSelections. Child
 * lists sit above __root because the object initializes its properties top to bottom.
 */
package com.vellazo.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.Games_irl
import com.vellazo.type.Games_matchup_team
import com.vellazo.type.Games_matchup_team_user
import com.vellazo.type.GraphQLBoolean
import com.vellazo.type.GraphQLString
import com.vellazo.type.Numeric
import com.vellazo.type.Social_shares
import com.vellazo.type.Timestamptz
import com.vellazo.type.Users
import com.vellazo.type.Uuid
import com.vellazo.type.contest_status_types_irl_enum

public object GamesMatchupFragmentSelections {
  /**
   * Same shape as the featured group's game selection, so both read the IRL game fields from one
   * shared source.
   */
  private val __game: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "games_irl",
      possibleTypes = listOf("games_irl")
    ).selections(IRLGameFragmentSelections.__root).build()
  )

  /**
   * Each users object takes its fields from PublicUserSelections.__root once __typename matches.
   */
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "users",
      possibleTypes = listOf("users")
    ).selections(PublicUserSelections.__root).build()
  )

  /**
   * Each team member pairs a non-null percent_wager_covered with a non-null user.
   */
  private val __games_matchup_team_users: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "percent_wager_covered",
      type = Numeric.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "user",
      type = Users.type.notNull()
    ).selections(__user).build()
  )

  /**
   * Teams carry a nullable outcome string, and games_matchup_team_users is a non-null list of
   * non-null members.
   */
  private val __games_matchup_teams: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = Uuid.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "outcome",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "games_matchup_team_users",
      type =
          Games_matchup_team_user.type.notNull().list().notNull()
    ).selections(__games_matchup_team_users).build()
  )

  /**
   * Each share reads __typename, then the social_shares fields from ShareFragmentSelections.
   */
  private val __shares: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "social_shares",
      possibleTypes = listOf("social_shares")
    ).selections(ShareFragmentSelections.__root).build()
  )

  /**
   * Only closed_at is nullable here. Every other scalar and all three object or list fields are
   * declared non-null, so game, teams and shares are never null, though teams and shares may be
   * empty lists.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = Uuid.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "created_by_user_id",
      type = Uuid.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "wager_amount",
      type = Numeric.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = contest_status_types_irl_enum.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "is_archive",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "closed_at",
      type = Timestamptz.type
    ).build(),
    CompiledField.Builder(
      name = "created_at",
      type = Timestamptz.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "updated_at",
      type = Timestamptz.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "game",
      type = Games_irl.type.notNull()
    ).selections(__game).build(),
    CompiledField.Builder(
      name = "games_matchup_teams",
      type =
          Games_matchup_team.type.notNull().list().notNull()
    ).selections(__games_matchup_teams).build(),
    CompiledField.Builder(
      name = "shares",
      type =
          Social_shares.type.notNull().list().notNull()
    ).selections(__shares).build()
  )
}
