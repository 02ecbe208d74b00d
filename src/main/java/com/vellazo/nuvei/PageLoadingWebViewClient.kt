/*
 * Mirrors the WebView's page-load lifecycle into a Compose MutableState, true when a page starts
 * and false when it finishes, so composables reading it recompose.
 */
package com.vellazo.nuvei

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState

class PageLoadingWebViewClient(
    private val pageLoading: MutableState<Boolean>,
) : WebViewClient() {

    override fun onPageStarted(
        view: WebView?,
        url: String?,
        favicon: Bitmap?
    ) {
        super.onPageStarted(view, url, favicon)
        pageLoading.value = true
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        pageLoading.value = false
    }
}
