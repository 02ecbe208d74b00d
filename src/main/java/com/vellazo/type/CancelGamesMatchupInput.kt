/*
 * Input naming the contest to cancel; contestId is untyped and required.
 */
package com.vellazo.type

data class CancelGamesMatchupInput(
  val contestId: Any
)
