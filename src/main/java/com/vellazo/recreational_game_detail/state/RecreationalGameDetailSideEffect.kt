/*
 * Sealed set of the game detail screen's side effects, so a when over them can be checked for
 * exhaustiveness. Events with a link, game id or message are data classes, and the rest are data
 * objects.
 */
package com.vellazo.recreational_game_detail.state

sealed interface RecreationalGameDetailSideEffect {
    data class CopyLink(
        val link: String,
    ) : RecreationalGameDetailSideEffect

    data object MatchupCanceled : RecreationalGameDetailSideEffect

    data object MatchupStarted : RecreationalGameDetailSideEffect

    /**
     * This and ReturnToJoinGame both carry only a gameId, so a handler tells them apart by type,
     * not by payload.
     */
    data class NavigateToMinigameDetails(
        val gameId: String,
    ) : RecreationalGameDetailSideEffect

    data class ReturnToJoinGame(
        val gameId: String,
    ) : RecreationalGameDetailSideEffect

    data class ShareByText(
        val link: String,
    ) : RecreationalGameDetailSideEffect

    data class ShowErrorDialog(
        val errorMessage: String,
    ) : RecreationalGameDetailSideEffect

    data class ShowToast(
        val message: String,
    ) : RecreationalGameDetailSideEffect

    data object ErrorHaptic : RecreationalGameDetailSideEffect
}
