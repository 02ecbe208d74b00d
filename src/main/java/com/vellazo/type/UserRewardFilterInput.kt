/*
 * Filter input for user rewards, where any flag left Absent is omitted when sent.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class UserRewardFilterInput(
  val activeInCarousel: Optional<Boolean?> = Optional.Absent,
  val claimed: Optional<Boolean?> = Optional.Absent,
  val viewed: Optional<Boolean?> = Optional.Absent,
)
