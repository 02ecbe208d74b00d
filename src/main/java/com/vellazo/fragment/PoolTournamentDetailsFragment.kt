/*
 * Holds one pool tournament's details as read for a GraphQL fragment: amounts and instructions
 * stay untyped values, while game and terms are optional nested objects filled by the companion
 * response adapter.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Fragment
import com.vellazo.type.pool_tournament_reward_type_enum_enum

data class PoolTournamentDetailsFragment(
  val buy_in_amount: Any,
  val description: String?,
  val fee: Any,
  val title: String,
  val type: pool_tournament_reward_type_enum_enum,
  val metadata: Any?,
  val max_attempts: Int?,
  val icon_url: String?,
  val min_payout_amount: Any?,
  val how_to_win_instructions: Any?,
  val game: Game?,
  val terms: Terms?,
) : Fragment.Data {
  data class Game(
    val __typename: String,
    val iRLGameFragment: IRLGameFragment,
  )

  data class Terms(
    val name: String,
    val terms_rows: Any,
  )
}
