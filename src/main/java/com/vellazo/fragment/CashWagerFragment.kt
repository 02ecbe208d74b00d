/*
 * Holds an optional reward amount of unspecified type from a GraphQL response.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Fragment

data class CashWagerFragment(
  val amount_to_reward: Any?,
) : Fragment.Data
