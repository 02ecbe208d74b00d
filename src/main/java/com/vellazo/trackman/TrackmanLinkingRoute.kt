/*
 * Hosts a web-based linking flow in Compose. The route gets a view model, collects its UI state
 * and one-shot side effects, and passes them to a stateless screen. The screen draws a web view
 * under a plain top bar with a close button, and back presses go to the same close callback. Each
 * web view starts from cleared cookies, storage, cache and history, and exposes a JavaScript
 * bridge whose strings go to the view model, whose side effects then drive completion or closing.
 */
package com.vellazo.trackman

import android.annotation.SuppressLint
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import com.vellazo.LucraUser
import com.vellazo.core.designsystem.component.topbar.LucraTopBarDefaults
import com.vellazo.core.designsystem.component.topbar.LucraTopBar
import com.vellazo.core.designsystem.component.topbar.LucraTopBarStyle
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.di.LocalSdkDependencies
import com.vellazo.sdk.core.di.LucraSdkGraph

/**
 * The default view model needs the provided SDK dependencies to be a LucraSdkGraph, or the cast
 * throws.
 */
@Composable
internal fun TrackmanLinkingRoute(
    onCloseClicked: () -> Unit,
    onCompleted: (LucraUser) -> Unit,
    viewModel: TrackmanLinkingViewModel = viewModel(
        factory = TrackmanLinkingViewModel.Factory(LocalSdkDependencies.current as LucraSdkGraph),
    ),
) {
    val uiState by viewModel.uiState.collectAsState()
    // Keyed on the view model, so collection restarts only when the instance changes. A Completed
    // effect hands its linked user to the caller, and Close reuses the close-button callback.
    LaunchedEffect(viewModel) {
        viewModel.sideEffects.collect { effect ->
            when (effect) {
                is TrackmanLinkingSideEffect.Completed -> onCompleted(effect.linkedUser)
                is TrackmanLinkingSideEffect.Close -> onCloseClicked()
            }
        }
    }
    TrackmanLinkingScreen(
        uiState = uiState,
        onCloseClicked = onCloseClicked,
        onBridgeMessageReceived = viewModel::onBridgeMessageReceived,
    )
}

@Composable
private fun TrackmanLinkingScreen(
    uiState: TrackmanLinkingUiState,
    onCloseClicked: () -> Unit,
    onBridgeMessageReceived: (String) -> Unit,
) {
    BackHandler(onBack = onCloseClicked)
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor()),
        contentAlignment = Alignment.TopStart,
    ) {
        // While the url is null, only the top bar is shown.
        uiState.url?.let { url ->
            TrackmanWebView(
                url = url,
                onBridgeMessageReceived = onBridgeMessageReceived,
                modifier = Modifier.fillMaxSize(),
            )
        }
        // Drawn after the web view in the Box, so the bar sits on top of the page at the top
        // start.
        LucraTopBar(
            style = LucraTopBarStyle.Plain,
            navigationIcon = {
                LucraTopBarDefaults.BackButton(
                    onClick = onCloseClicked,
                    icon = painterResource(LucraIcons.closeIcon),
                    contentDescription = "Close",
                )
            },
            minHeight = 40.dp,
            contentPadding = PaddingValues(16.dp),
        )
    }
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
private fun TrackmanWebView(url: String, onBridgeMessageReceived: (String) -> Unit, modifier: Modifier = Modifier) {
    // This scope is tied to the composition and is handed to the bridge.
    val scope = rememberCoroutineScope()
    // A new WebView is created whenever the url changes.
    key(url) {
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    // The cookie manager and web storage are process-wide, so this clears data
                    // shared with any other WebView in the app, not just this one.
                    CookieManager.getInstance().apply {
                        removeAllCookies(null)
                        flush()
                    }
                    WebStorage.getInstance().deleteAllData()
                    clearCache(true)
                    clearHistory()
                    // Registered before loadUrl, so the first page can already reach the object
                    // under this name.
                    addJavascriptInterface(
                        TrackmanJavascriptBridge(scope = scope, onBridgeMessageReceived = onBridgeMessageReceived),
                        "LucraTrackmanInterface",
                    )
                    webChromeClient = object : WebChromeClient() {}
                    // A bare WebViewClient keeps link navigation inside this view instead of
                    // handing it to another app.
                    webViewClient = object : WebViewClient() {}
                    settings.apply {
                        javaScriptEnabled = true
                        domStorageEnabled = true
                        javaScriptCanOpenWindowsAutomatically = true
                        // With the default chrome client, requests to open a new window are not
                        // fulfilled.
                        setSupportMultipleWindows(true)
                        allowFileAccess = false
                        allowContentAccess = false
                        safeBrowsingEnabled = true
                    }
                    // Loaded last, after clearing, the bridge and the settings are all in place.
                    loadUrl(url)
                }
            },
            modifier = modifier.fillMaxSize(),
        )
    }
}
