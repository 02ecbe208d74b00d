package com.vellazo.type

/**
 *  input params for api request to mark a score viewed output
 */
data class MarkScoreAsViewedInputParams(
  /**
   * the attempt number for the score to mark as viewed
   */
  val attempt: Int,
  /**
   * id of the matchup to create a score viewed for
   */
  val matchup_id: Any
)
