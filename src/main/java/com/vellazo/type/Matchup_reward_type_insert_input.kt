/*
 * One reward type row to insert, holding only an optional string value.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Matchup_reward_type_insert_input(
  val value: Optional<String?> = Optional.Absent
)
