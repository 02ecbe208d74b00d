/*
 * Wraps the single required, non-null matchup id used as cancel input.
 */
package com.vellazo.type

data class CancelMatchupProfessionalTeamStatInput(
  val matchup_id: String
)
