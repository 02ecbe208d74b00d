/*
 * Input with one required shareId typed Any, so any non-null value compiles.
 */
package com.vellazo.type

data class DeclineGamesMatchupInviteInput(
  val shareId: Any
)
