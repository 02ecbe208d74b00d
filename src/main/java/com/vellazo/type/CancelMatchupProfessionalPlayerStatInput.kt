/*
 * Carries the single required, non-null matchup_id for a cancel request.
 */
package com.vellazo.type

data class CancelMatchupProfessionalPlayerStatInput(
  val matchup_id: String
)
