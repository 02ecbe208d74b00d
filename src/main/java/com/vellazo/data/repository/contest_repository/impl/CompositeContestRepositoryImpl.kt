/*
 * Routes every contest lookup through one object. It forwards each call, with its arguments
 * unchanged, to one of five per-status repositories: completed, confirmed, in progress, received
 * invites and sent invites. Every status except received invites has two calls: a one-shot query
 * that returns a plain list, and a subscribe-and-query call that returns a flow of Async-wrapped
 * lists. Received invites have only the flow. No state is kept here beyond the injected
 * repositories, so call order does not matter.
 */
package com.vellazo.data.repository.contest_repository.impl

import com.vellazo.common.Async
import com.vellazo.data.repository.contest_repository.CompositeContestRepository
import com.vellazo.matchup.MatchupType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Holds no logic of its own, so any change to filtering or mapping belongs in the delegate
 * repository.
 */
internal class CompositeContestRepositoryImpl(
    private val completedContestRepository: CompletedContestRepository,
    private val confirmedContestRepository: ConfirmedContestRepository,
    private val inProgressContestRepository: InProgressContestRepository,
    private val receivedContestRepository: ReceivedContestRepository,
    private val sentContestInvitesRepository: SentContestInvitesRepository,
) : CompositeContestRepository {
    override suspend fun subAndQueryAllCompletedContests(
        coroutineScope: CoroutineScope,
        userId: Any,
        fetchLimit: Int?
    ): Flow<Async<List<MatchupType>>> = completedContestRepository.subAndQueryAllCompletedContests(
        coroutineScope,
        userId,
        fetchLimit
    )

    override suspend fun queryAllCompletedContests(
        userId: Any,
        fetchLimit: Int?
    ): List<MatchupType> = completedContestRepository.queryAllCompletedContests(
        userId, fetchLimit
    )

    /**
     * Forwards to a differently named method on the confirmed repository, which builds both its
     * query and its subscription from the same userId and limit.
     */
    override suspend fun subAndQueryAllAcceptedUpcomingContests(
        coroutineScope: CoroutineScope,
        userId: Any,
        fetchLimit: Int?
    ): Flow<Async<List<MatchupType>>> = confirmedContestRepository.subAndQueryAcceptedUpcomingContests(
        coroutineScope, userId, fetchLimit
    )

    override suspend fun queryAllAcceptedUpcomingContests(
        userId: Any,
        fetchLimit: Int?
    ): List<MatchupType> = confirmedContestRepository.queryAcceptedUpcomingContests(
        userId, fetchLimit
    )

    override suspend fun subAndQueryAllInProgress(
        coroutineScope: CoroutineScope,
        userId: Any,
        fetchLimit: Int?
    ): Flow<Async<List<MatchupType>>> = inProgressContestRepository.subAndQueryAllInProgress(
        coroutineScope, userId, fetchLimit
    )

    override suspend fun queryAllInProgress(
        userId: Any,
        fetchLimit: Int?
    ): List<MatchupType> = inProgressContestRepository.queryAllInProgress(
        userId, fetchLimit
    )

    /**
     * Takes no fetchLimit, so no limit is passed through for received invites.
     */
    override suspend fun subAndQueryAllReceivedContestInvites(
        coroutineScope: CoroutineScope,
        userId: Any
    ): Flow<Async<List<MatchupType>>> = receivedContestRepository.subAndQueryAllReceivedContestInvites(
        coroutineScope, userId
    )

    override suspend fun subAndQueryAllSentContestInvites(
        coroutineScope: CoroutineScope,
        userId: Any,
        fetchLimit: Int?
    ): Flow<Async<List<MatchupType>>> = sentContestInvitesRepository.subAndQueryAllSentContestInvites(
        coroutineScope, userId, fetchLimit
    )

    /**
     * Returns a plain list rather than a flow, so callers get one snapshot with no later updates.
     */
    override suspend fun queryAllSentContestInvites(
        userId: Any,
        fetchLimit: Int?
    ): List<MatchupType> = sentContestInvitesRepository.queryAllSentContestInvites(
        userId, fetchLimit
    )
}
