/*
 * Models one participant as an Apollo fragment result: a required user and group id, plus an
 * optional reward, cash wager and score.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Fragment

data class ParticipantsFragment(
  val tenant_reward: Tenant_reward?,
  val user: User,
  val cash_wager: Cash_wager?,
  val group_id: Any,
  val user_score: User_score?
) : Fragment.Data {
  data class User(
    val __typename: String,
    val publicUser: PublicUser
  )

  data class Tenant_reward(
    val __typename: String,
    val tenantRewardFragment: TenantRewardFragment
  )

  data class Cash_wager(
    val __typename: String,
    val cashWagerFragment: CashWagerFragment
  )

  /**
   * Every field here is typed Any, so callers must cast values before use.
   */
  data class User_score(
    val created_at: Any,
    val group_user_id: Any,
    val score: Any?,
    val score_metadata: Any?,
    val updated_at: Any,
    val user_finished_at: Any?
  )
}
