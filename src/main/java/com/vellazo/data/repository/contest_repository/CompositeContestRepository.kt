/*
 * Declares how a user's contests are loaded by state: accepted upcoming, in progress, completed,
 * sent invites and received invites. Each state has a subscribing variant that takes a
 * CoroutineScope and returns a Flow of Async-wrapped MatchupType lists, and all but received
 * invites also have a suspending one-shot variant.
 */
package com.vellazo.data.repository.contest_repository

import com.vellazo.common.Async
import com.vellazo.matchup.MatchupType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface CompositeContestRepository {
    suspend fun subAndQueryAllAcceptedUpcomingContests(
        scope: CoroutineScope,
        userId:Any,
        fetchLimit: Int? = null
    ): Flow<Async<List<MatchupType>>>

    suspend fun subAndQueryAllInProgress(
        scope: CoroutineScope,
        userId:Any,
        fetchLimit: Int? = null
    ): Flow<Async<List<MatchupType>>>

    suspend fun subAndQueryAllCompletedContests(
        scope: CoroutineScope,
        userId:Any,
        fetchLimit: Int? = null
    ): Flow<Async<List<MatchupType>>>

    suspend fun subAndQueryAllSentContestInvites(
        scope: CoroutineScope,
        userId:Any,
        fetchLimit: Int? = null
    ): Flow<Async<List<MatchupType>>>

    /**
     * Unlike its siblings, this takes no fetchLimit and has no matching one-shot query below.
     */
    suspend fun subAndQueryAllReceivedContestInvites(
        scope: CoroutineScope,
        userId:Any
    ): Flow<Async<List<MatchupType>>>

    /**
     * One-shot counterparts return a plain List with no Async wrapper; fetchLimit still defaults
     * to null.
     */
    suspend fun queryAllAcceptedUpcomingContests(
        userId: Any,
        fetchLimit: Int? = null
    ): List<MatchupType>

    suspend fun queryAllInProgress(
        userId: Any,
        fetchLimit: Int? = null
    ): List<MatchupType>

    suspend fun queryAllCompletedContests(
        userId: Any,
        fetchLimit: Int? = null
    ): List<MatchupType>

    suspend fun queryAllSentContestInvites(
        userId: Any,
        fetchLimit: Int? = null
    ): List<MatchupType>
}
