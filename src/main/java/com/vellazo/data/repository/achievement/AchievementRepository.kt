/*
 * Declares reading a user's achievements and marking one as claimed or viewed, with each result
 * returned as a Flow of Async values.
 */
package com.vellazo.data.repository.achievement

import com.vellazo.UserAchievement
import com.vellazo.common.Async

import kotlinx.coroutines.flow.Flow

interface AchievementRepository {

    /**
     * Both status filters default to null and includeNoProgress defaults to true.
     */
    fun getUserAchievements(
        viewed: Boolean? = null,
        claimed: Boolean? = null,
        includeNoProgress: Boolean = true
    ): Flow<Async<List<UserAchievement>>>

    fun markAchievementClaimed(userAchievementId: String): Flow<Async<Boolean>>

    fun markAchievementViewed(userAchievementId: String): Flow<Async<Boolean>>
}
