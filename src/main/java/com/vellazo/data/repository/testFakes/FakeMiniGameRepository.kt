/*
 * Test double for MiniGameRepository whose results are preset through public vars. homeStream
 * mimics a cache-then-network stream: it records the authenticated flag, emits cached home data if
 * present, then Loading, then the outcome of homeResult. On success it stores the data in
 * cachedHome, so later collections and cachedHomeGames see it.
 */
package com.vellazo.data.repository.testFakes

import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Loading
import com.vellazo.common.Success
import com.vellazo.data.repository.minigame.MiniGameRepository
import com.vellazo.minigame.MiniGameCatalogItem
import com.vellazo.minigame.MiniGameSession
import com.vellazo.minigame.MinigameHome
import com.vellazo.minigame.MinigameHomeSnapshot
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class FakeMiniGameRepository : MiniGameRepository {
    var startSessionResult: Async<MiniGameSession> =
        Success(MiniGameSession("https://example.com/iframe", "fake_session_id", null))

    var homeResult: Async<List<MinigameHome>> = Success(emptyList())
    var cachedHome: List<MinigameHome>? = null
    /**
     * Gains one entry per collection of homeStream, not per call, because the flow body runs only
     * when collected.
     */
    val homeStreamAuthCalls = mutableListOf<Boolean>()

    /**
     * Applies only to the cached snapshot; a fresh success always reports participation complete.
     */
    var cachedParticipationComplete: Boolean = true

    override suspend fun startSession(
        gameId: String,
        gameMode: String?,
        geoToken: String?,
        amount: Double?,
        matchupId: String?,
        latitude: Double?,
        longitude: Double?,
    ): Async<MiniGameSession> = startSessionResult

    var minigamesResult: Async<List<MiniGameCatalogItem>> = Success(emptyList())

    override suspend fun getMinigames(): Async<List<MiniGameCatalogItem>> = minigamesResult

    override fun cachedHomeGames(): List<MinigameHome> = cachedHome ?: emptyList()

    override fun homeStream(authenticated: Boolean): Flow<Async<MinigameHomeSnapshot>> =
        flow {
            homeStreamAuthCalls += authenticated
            // Example: with cachedHome = [a] and homeResult = Success([b]), collection emits
            // Success(snapshot [a]), then Loading, then Success(snapshot [b]).
            cachedHome?.let { emit(Success(MinigameHomeSnapshot(it, cachedParticipationComplete))) }
            emit(Loading())
            when (val result = homeResult) {
                is Success -> {
                    val data = result()
                    emit(Success(MinigameHomeSnapshot(data, participationComplete = true)))
                    // Stored after emitting, so the next collection starts with this data.
                    cachedHome = data
                }
                is Fail -> emit(Fail(result.error, result.errorEntity))
                else -> emit(Loading())
            }
        }
}
