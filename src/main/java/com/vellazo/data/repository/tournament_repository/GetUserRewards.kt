/*
 * Fetches the user's tournament rewards through an authenticated GraphQL query, optionally limited
 * to one tournament and filtered by claimed, viewed and carousel flags, then maps them to
 * UserReward values.
 */
package com.vellazo.data.repository.tournament_repository

import com.apollographql.apollo3.api.Optional
import com.vellazo.UserRewardsQuery
import com.vellazo.apollo.api.extensions.optional
import com.vellazo.apollo.api.extensions.toUserRewards
import com.vellazo.matchup.UserReward
import com.vellazo.type.UserRewardFilterInput

internal suspend fun TournamentRepositoryImpl.getUserRewards(
    claimed: Boolean?,
    viewed: Boolean?,
    activeInCarousel: Boolean?,
    tournamentId: String?,
): List<UserReward> {
    // Each null flag becomes Optional.absent, so that filter field is left out; the filter object
    // itself is always sent, even when all three flags are null.
    val userData = apolloApi.executeQuery(
        query = UserRewardsQuery(
            matchupId = tournamentId.optional(),
            filter = Optional.present(
                UserRewardFilterInput(
                    activeInCarousel = activeInCarousel?.let { Optional.present(it) } ?: Optional.absent(),
                    claimed = claimed?.let { Optional.present(it) } ?: Optional.absent(),
                    viewed = viewed?.let { Optional.present(it) } ?: Optional.absent(),
                ),
            ),
        ),
    )
    // A missing response or reward list gives an empty list rather than null.
    return userData?.data?.get_user_tournament_rewards?.toUserRewards() ?: emptyList()
}
