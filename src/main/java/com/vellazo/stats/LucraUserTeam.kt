package com.vellazo.stats

import com.vellazo.LucraUser

/**
 * Data class representing Lucra User Teams.
 */
data class LucraUserTeam(val winner: Boolean, val users: List<LucraUser>) {
    /**
     * Read from users on every access, so an empty list gives zero.
     */
    val size:Int
        get() = users.size
}
