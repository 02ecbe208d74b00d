/*
 * Passes strings posted by page JavaScript to a callback on the main thread.
 */
package com.vellazo.trackman

import android.webkit.JavascriptInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class TrackmanJavascriptBridge(
    private val scope: CoroutineScope,
    private val onBridgeMessageReceived: (String) -> Unit
) {

    @JavascriptInterface
    fun postMessage(message: String) {
        // JavascriptInterface methods run on a WebView background thread, hence the switch.
        scope.launch(Dispatchers.Main.immediate) {
            onBridgeMessageReceived(message)
        }
    }
}
