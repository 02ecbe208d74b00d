package com.vellazo.minigame.presentation

import android.annotation.SuppressLint
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LifecycleResumeEffect
import com.vellazo.core.designsystem.logging.LocalLucraLogger
import com.vellazo.minigame.state.MiniGameReadySignal
import org.json.JSONObject

/**
 * The game page, in the same style as the Trackman linking WebView: the page talks back through
 * [MiniGameJsBridge], reached by the name "LucraMiniGameInterface". Game audio is paused while
 * the screen is paused.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
internal fun MiniGameWebView(
    iframeUrl: String,
    onReadySignal: (MiniGameReadySignal) -> Unit,
    onClose: () -> Unit,
    onHapticFeedback: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val logger = LocalLucraLogger.current
    // A new WebView is created whenever the url changes.
    key(iframeUrl) {
        val webViewHolder = remember { arrayOfNulls<WebView>(1) }
        LifecycleResumeEffect(Unit) {
            webViewHolder[0]?.let { MiniGameWebViewAudioController.resume(it) }
            onPauseOrDispose { webViewHolder[0]?.let { MiniGameWebViewAudioController.pause(it) } }
        }
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    // Must come before loadUrl: only pages loaded afterwards see the bridge.
                    addJavascriptInterface(
                        MiniGameJsBridge(
                            onReadySignal = onReadySignal,
                            onCloseGame = onClose,
                            onHapticFeedback = onHapticFeedback,
                            lucraLogger = logger,
                        ),
                        "LucraMiniGameInterface",
                    )
                    MiniGameWebViewAudioController.install(this)
                    webChromeClient = object : WebChromeClient() {}
                    webViewClient = object : WebViewClient() {
                        override fun onPageFinished(view: WebView, url: String?) {
                            // Covers WebViews without document-start scripts.
                            MiniGameWebViewAudioController.injectFallback(view)
                        }
                    }
                    settings.apply {
                        javaScriptEnabled = true
                        domStorageEnabled = true
                        mediaPlaybackRequiresUserGesture = false
                        allowFileAccess = false
                        allowContentAccess = false
                    }
                    webViewHolder[0] = this
                    loadUrl(iframeUrl)
                }
            },
            onRelease = { it.destroy() },
            modifier = modifier.fillMaxSize(),
        )
    }
}

/**
 * The haptic style a "haptic_feedback" message carries: either a plain string payload or an
 * object payload with a "type" (or "style") field. Empty when there is none.
 */
internal fun parseHapticPayload(json: JSONObject): String {
    val obj = json.optJSONObject("payload")
    return obj?.optString("type")?.takeIf { it.isNotEmpty() }
        ?: obj?.optString("style").orEmpty().takeIf { obj != null }
        ?: json.optString("payload")
}
