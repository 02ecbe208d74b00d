/*
 * Data for a game extension: a required id and buy-in, and an optional game carrying __typename
 * plus an IRLGameFragment.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Fragment

public data class RecreationalGameExtensionFragment(
  public val game_id: String,
  public val buy_in_amount: Any,
  public val game: Game?,
) : Fragment.Data {
  public data class Game(
    public val __typename: String,
    public val iRLGameFragment: IRLGameFragment,
  )
}
