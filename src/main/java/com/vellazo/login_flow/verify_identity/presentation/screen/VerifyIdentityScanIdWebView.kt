package com.vellazo.login_flow.verify_identity.presentation.screen

import android.annotation.SuppressLint
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Hosts the ID scan web flow. It starts at [initialWebUrls]; when the flow redirects to
 * [finalWebUrl] (the app's return link) the scan is over and the screen is left through
 * [onBackPressed], as it is for a system back press.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
internal fun VerifyIdentityScanIdWebView(
    initialWebUrls: String,
    finalWebUrl: String,
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val currentOnBack = rememberUpdatedState(onBackPressed)
    BackHandler(onBack = onBackPressed)
    AndroidView(
        modifier = modifier,
        factory = { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                        // The return link is never loaded in the web view: reaching it ends the scan.
                        if (request.url.toString().startsWith(finalWebUrl)) {
                            currentOnBack.value()
                            return true
                        }
                        return false
                    }
                }
                loadUrl(initialWebUrls)
            }
        },
    )
}
