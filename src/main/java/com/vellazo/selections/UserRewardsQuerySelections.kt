/*
 * Describes the selection tree of a query that fetches a user's tournament rewards, narrowed by
 * the filter and matchupId variables. Each reward row carries claim and view timestamps, matchup
 * data and a nested reward object whose fields come from a shared fragment selection. The lists
 * nest from __reward through __rewards and __get_user_tournament_rewards up to __root, in
 * declaration order.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.vellazo.fragment.selections.UserTournamentRewardItemFieldsSelections
import com.vellazo.type.GetUserTournamentRewardsResponse
import com.vellazo.type.GraphQLInt
import com.vellazo.type.GraphQLString
import com.vellazo.type.Timestamptz
import com.vellazo.type.UserTournamentReward
import com.vellazo.type.UserTournamentRewardItem
import com.vellazo.type.Uuid

object UserRewardsQuerySelections {
  /**
   * __typename is selected next to the fragment so the parser can match it against possibleTypes.
   * The fragment's fields apply only when __typename is UserTournamentRewardItem, and they come
   * from UserTournamentRewardItemFieldsSelections.__root rather than being listed here.
   */
  private val __reward: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "UserTournamentRewardItem",
      possibleTypes = listOf(
        "UserTournamentRewardItem"
      )
    ).selections(
      selections = UserTournamentRewardItemFieldsSelections.__root
    ).build()
  )

  /**
   * claimedAt and viewedAt are nullable timestamps; every other field is required, and place here
   * is a non-null Int.
   */
  private val __rewards: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "claimedAt",
      type = Timestamptz.type
    ).build(),
    CompiledField.Builder(
      name = "viewedAt",
      type = Timestamptz.type
    ).build(),
    CompiledField.Builder(
      name = "matchupId",
      type = Uuid.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "matchupTitle",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "place",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "rewardId",
      type = Uuid.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "reward",
      type = UserTournamentRewardItem.type.notNull()
    ).selections(
      selections = __reward
    ).build()
  )

  /**
   * notNull().list().notNull() makes both the rewards list and each of its entries non-null.
   */
  private val __get_user_tournament_rewards: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "rewards",
      type = UserTournamentReward.type.notNull().list().notNull()
    ).selections(
      selections = __rewards
    ).build()
  )

  /**
   * The root field has no notNull(), so the whole result may be null. Both arguments take their
   * variables whole rather than inside a nested map, so the filter value is sent exactly as
   * supplied.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "get_user_tournament_rewards",
      type = GetUserTournamentRewardsResponse.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "filter",
          value = CompiledVariable("filter")
        ).build(),
        CompiledArgument.Builder(
          name = "matchupId",
          value = CompiledVariable("matchupId")
        ).build()
      )
    ).selections(
      selections = __get_user_tournament_rewards
    ).build()
  )
}
