/*
 * Implements the achievement contract by running each call inside
 * apiPredicates.requireNetworkAndAuth, which wraps the block's result into a Flow of Async values.
 * Reads go through forgeApi.execute around the Forge achievement service and convert each returned
 * DTO to the domain model. The two status updates send Apollo GraphQL mutations through apolloApi.
 */
package com.vellazo.data.repository.achievement

import com.vellazo.MarkAchievementClaimedMutation
import com.vellazo.MarkAchievementViewedMutation
import com.vellazo.UserAchievement
import com.vellazo.apollo.api.ApolloApi
import com.vellazo.common.Async
import com.vellazo.data.common.ApiPredicates
import com.vellazo.data.mappers.toDomain
import com.vellazo.forge.api.ForgeApi
import com.vellazo.forge.api.achievement.ForgeAchievementService

import kotlinx.coroutines.flow.Flow

class AchievementRepositoryImpl(
    private val apiPredicates: ApiPredicates,
    private val apolloApi: ApolloApi,
    private val forgeApi: ForgeApi,
    internal val forgeAchievementService: ForgeAchievementService
) : AchievementRepository {

    override fun getUserAchievements(
        viewed: Boolean?,
        claimed: Boolean?,
        includeNoProgress: Boolean
    ): Flow<Async<List<UserAchievement>>> = apiPredicates.requireNetworkAndAuth {
        val dtos = forgeApi.execute {
            forgeAchievementService.getUserAchievements(
                viewed,
                claimed,
                includeNoProgress
            )
        }
        dtos.map { dto -> dto.toDomain() }
    }

    override fun markAchievementClaimed(userAchievementId: String): Flow<Async<Boolean>> = apiPredicates.requireNetworkAndAuth {
        // A null at any step of the response chain, such as missing data or a missing
        // mark_achievement_claimed field, yields false rather than an error.
        apolloApi.executeMutation(
            MarkAchievementClaimedMutation(userAchievementId)
        )?.data?.mark_achievement_claimed?.success ?: false
    }

    override fun markAchievementViewed(userAchievementId: String): Flow<Async<Boolean>> = apiPredicates.requireNetworkAndAuth {
        // Null results become false here in the same way as for the claimed mutation.
        apolloApi.executeMutation(
            MarkAchievementViewedMutation(userAchievementId)
        )?.data?.mark_achievement_viewed?.success ?: false
    }
}
