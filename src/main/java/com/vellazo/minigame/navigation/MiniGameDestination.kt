/*
 * Names the mini-game navigation destination and builds concrete route strings for it. Game id and
 * mode go into path segments. Optional values become query parameters only when they differ from
 * their defaults. The argument keys are kept as constants here so the graph registration can share
 * them.
 */
package com.vellazo.minigame.navigation

import com.vellazo.LucraNavigationDestination
import com.vellazo.minigame.MiniGameEntryPoint
import com.vellazo.sdk.core.minigames.LucraMiniGameMode
import com.vellazo.sdk.core.minigames.toMiniGameMode

internal object MiniGameDestination : LucraNavigationDestination {

    const val GAME_ID_ARG = "gameId"
    const val GAME_MODE_ARG = "gameMode"
    const val AMOUNT_ARG = "amount"
    const val MATCHUP_ID_ARG = "matchupId"
    const val HANDLE_POST_NAVIGATION_ARG = "handlePostNavigation"
    const val ENTRY_POINT_ARG = "entryPoint"

    override val destination: String
        get() = "minigame_destination"

    override val route: String
        get() = "minigame_route/{gameId}/{gameMode}"

    fun createRoute(
        gameId: String,
        gameMode: LucraMiniGameMode,
        amount: Double? = null,
        matchupId: String? = null,
        handlePostNavigation: Boolean = false,
        entryPoint: MiniGameEntryPoint = MiniGameEntryPoint.Unknown
    ): String {
        // The mode is normalized through toMiniGameMode, and its apiValue goes into the path.
        val base = "minigame_route/$gameId/${gameMode.toMiniGameMode().apiValue}"
        // Example: amount 5.0 with handlePostNavigation true gives
        // base?amount=5.0&handlePostNavigation=true.
        val queryParams = buildList {
            amount?.let { add("amount=$it") }
            matchupId?.let { add("matchupId=$it") }
            if (handlePostNavigation) add("handlePostNavigation=true")
            // Unknown is left out, so the receiving side sees the entryPoint argument as null.
            if (entryPoint != MiniGameEntryPoint.Unknown) {
                add("entryPoint=${entryPoint.analyticsValue}")
            }
        }
        // With no optional values the bare path is returned, without a trailing '?'.
        return if (queryParams.isEmpty()) {
            base
        } else {
            "$base?${queryParams.joinToString("&")}"
        }
    }
}
