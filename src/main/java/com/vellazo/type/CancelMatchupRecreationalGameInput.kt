/*
 * Wraps the single required, non-null matchup id used as cancel input.
 */
package com.vellazo.type

data class CancelMatchupRecreationalGameInput(
  val matchup_id: String
)
