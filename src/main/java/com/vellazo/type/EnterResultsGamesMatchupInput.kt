/*
 * Input whose matchup_id, typed Any, and outcome enum must both be supplied and non-null.
 */
package com.vellazo.type

data class EnterResultsGamesMatchupInput(
  val matchup_id: Any,
  val outcome: IrlContestOutcomeTypesEnum
)
