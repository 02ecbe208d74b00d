package com.vellazo.sports_contests

/**
 * Narrows the public feed to contests with this player.
 */
data class PlayerFilter(val player: LucraPlayer)
