package com.vellazo.minigame.state

/**
 * Which game signal marked the game as ready. Its analytics value is carried onto the
 * `AnalyticEvent.MiniGamePlayer.GameReady` event.
 */
internal enum class MiniGameReadySignal(val analyticsValue: String) {
    /**
     * Besides GameReady, this signal also triggers a GameLoaded event.
     */
    Loaded("loaded"),
    HideLoadingScreen("hide_loading_screen"),
}
