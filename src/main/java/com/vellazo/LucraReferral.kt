package com.vellazo

/** A referral between two users, with the contest or IRL contest the referred user played, if any. */
data class LucraReferral(
    val id: String,
    val transactionId: Any?,
    val contestId: Any?,
    val irlContestId: Any?,
    val referredByUser: LucraUser?,
    val referredUser: LucraUser?,
)
