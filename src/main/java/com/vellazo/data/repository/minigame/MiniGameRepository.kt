package com.vellazo.data.repository.minigame

import com.vellazo.common.Async
import com.vellazo.minigame.MiniGameCatalogItem
import com.vellazo.minigame.MiniGameSession
import com.vellazo.minigame.MinigameHomeSnapshot
import com.vellazo.minigame.MinigameHome
import kotlinx.coroutines.flow.Flow

/** Minigame home, catalog and session calls, served by Forge. */
interface MiniGameRepository {
    /** The home games last fetched or kept on disk, read without a network call. */
    fun cachedHomeGames(): List<MinigameHome>

    /** Emits any cached home, then Loading, then the fetched home (or its failure). */
    fun homeStream(authenticated: Boolean): Flow<Async<MinigameHomeSnapshot>>

    /** Starts a game session for the signed-in user; the location packet comes from VelveTec. */
    suspend fun startSession(
        gameId: String,
        gameMode: String?,
        geoPacket: String?,
        atStakeAmount: Double?,
        matchupId: String?,
        latitude: Double?,
        longitude: Double?,
    ): Async<MiniGameSession>

    suspend fun getMinigames(): Async<List<MiniGameCatalogItem>>
}
