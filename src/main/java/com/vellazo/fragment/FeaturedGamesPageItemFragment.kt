/*
 * Holds one featured games page item: required ordering numbers and type, optional ids and flags,
 * and optional nested objects that each pair a __typename with data from another fragment.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Fragment

data class FeaturedGamesPageItemFragment(
  val canJoinTournament: Boolean?,
  val groupOrder: Int,
  val itemOrder: Int,
  val tournamentId: String?,
  val isUserPresent: Boolean?,
  val type: String,
  val gameId: String?,
  val tenantId: String?,
  val reminderCards: List<ReminderCard>?,
  val gameGroup: GameGroup?,
  val game: Game?,
  val tournament: Tournament?
) : Fragment.Data {
  /**
   * The card's fields come from ReminderCardFragment, read from the same JSON object as
   * __typename.
   */
  data class ReminderCard(
    val __typename: String,
    val reminderCardFragment: ReminderCardFragment
  )

  /**
   * A Game Group
   */
  data class GameGroup(
    val title: String?,
    val description: String
  )

  data class Game(
    val __typename: String,
    val featuredGamesIRLFragment: FeaturedGamesIRLFragment
  )

  /**
   * Tournament
   */
  data class Tournament(
    val __typename: String,
    val featuredTournamentFragment: FeaturedTournamentFragment
  )
}
