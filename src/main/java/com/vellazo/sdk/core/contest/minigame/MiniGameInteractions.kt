package com.vellazo.sdk.core.contest.minigame

import com.vellazo.minigame.MiniGameCatalogItem
import com.vellazo.minigame.MiniGameLaunchStep
import com.vellazo.minigame.MiniGameSession
import com.vellazo.sdk.core.contest.LucraError
import com.vellazo.sdk.core.minigames.LucraGeoTokenType
import com.vellazo.sdk.core.minigames.LucraMiniGameMode

/**
 * Lists and launches mini-games.
 */
interface MiniGameInteractions {
    /**
     * List the mini-games available to launch.
     *
     * @param onResult [GetMiniGamesResult.Success] with the catalog items, or [GetMiniGamesResult.Failure].
     */
    fun getMiniGames(onResult: (GetMiniGamesResult) -> Unit)

    /**
     * Pre-fetch a geo token for a later [startMiniGame].
     *
     * @param type which geo token to fetch. Defaults to [LucraGeoTokenType.CashMinigame].
     */
    fun preloadGeoToken(type: LucraGeoTokenType = LucraGeoTokenType.CashMinigame)

    /**
     * Start a mini-game.
     *
     * @param gameId id of the mini-game to launch
     * @param gameMode [com.vellazo.sdk.core.minigames.LucraMiniGameMode]
     * @param amount optional buy-in amount
     * @param matchupId optional matchup id
     * @param onProgress optional launch progress callback
     * @param onResult [StartMiniGameResult.Success] with the session, or [StartMiniGameResult.Failure]
     */
    fun startMiniGame(
        gameId: String,
        gameMode: LucraMiniGameMode,
        amount: Double? = null,
        matchupId: String? = null,
        onProgress: ((MiniGameLaunchStep) -> Unit)? = null,
        onResult: (StartMiniGameResult) -> Unit
    )

    /**
     * Result of [MiniGameInteractions.getMiniGames].
     */
    sealed interface GetMiniGamesResult {
        // Sealed, so a when over the result needs only these two branches. The list type allows an
        // empty catalog, so callers should handle zero games.
        data class Success(val games: List<MiniGameCatalogItem>) : GetMiniGamesResult
        // Errors reach the caller as this value inside onResult.
        data class Failure(val failure: LucraError) : GetMiniGamesResult
    }

    /**
     * Result of [MiniGameInteractions.startMiniGame].
     */
    sealed interface StartMiniGameResult {
        /**
         * A successful launch yields only the session. Steps passed to onProgress are separate
         * from this final result.
         */
        data class Success(val session: MiniGameSession) : StartMiniGameResult
        /**
         * Launch errors come back as a value here, under the same two-branch sealed rule as the
         * catalog result.
         */
        data class Failure(val failure: LucraError) : StartMiniGameResult
    }
}
