/*
 * Receives string messages from the game page's JavaScript and routes them to callbacks supplied
 * by its owner. The page calls postMessage with JSON whose type field picks the action; a missing
 * type reads as an empty string and, like any unknown type, is ignored.
 */
package com.vellazo.minigame.presentation

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import com.vellazo.logger.LucraLogger
import com.vellazo.minigame.state.MiniGameReadySignal
import org.json.JSONObject

internal class MiniGameJsBridge(
    private val onReadySignal: (MiniGameReadySignal) -> Unit,
    private val onCloseGame: () -> Unit,
    private val onHapticFeedback: (String) -> Unit,
    private val lucraLogger: LucraLogger,
) {
    private val mainHandler = Handler(Looper.getMainLooper())

    @JavascriptInterface
    fun postMessage(message: String) {
        // Interface methods run on a WebView background thread, so the work is posted to the main
        // looper. Callbacks therefore run on the UI thread in arrival order, after postMessage has
        // already returned.
        mainHandler.post {
            try {
                val json = JSONObject(message)
                val type = json.optString("type")
                lucraLogger.debug("MiniGame JS: type = $type")
                when (type) {
                    "loaded" -> {
                        onReadySignal(MiniGameReadySignal.Loaded)
                    }
                    "hide_loading_screen" -> {
                        onReadySignal(MiniGameReadySignal.HideLoadingScreen)
                    }
                    "close_game" -> {
                        onCloseGame()
                    }
                    "log" -> {
                        lucraLogger.debug("MiniGame JS: ${json.optString("payload")}")
                    }
                    "haptic_feedback" -> {
                        val payload = parseHapticPayload(json)
                        lucraLogger.debug("MiniGame JS: haptic_feedback payload = $payload")
                        onHapticFeedback(payload)
                    }
                    else -> {}
                }
            } catch (e: Exception) {
                // Malformed JSON and any exception thrown by a callback end up here and are logged
                // as non-fatal, so a bad message or a failing callback does not crash the main
                // thread.
                lucraLogger.logNonFatalException(e, "MiniGame JS bridge parse error")
            }
        }
    }
}
