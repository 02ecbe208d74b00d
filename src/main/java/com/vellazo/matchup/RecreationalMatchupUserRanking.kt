/*
 * Records one user's matchup group result; place, score and finish time are nullable.
 */
package com.vellazo.matchup

import com.vellazo.LucraUser

data class RecreationalMatchupUserRanking(
    val participantGroupId: String,
    val participantGroupUserId: String,
    val place: Int?,
    val score: Double?,
    val finishedAt: String?,
    val user: LucraUser
)
