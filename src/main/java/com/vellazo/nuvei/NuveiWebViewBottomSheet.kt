/*
 * Shows a web page inside a modal bottom sheet whose visibility, title and loading visuals follow
 * the NuveiBottomSheetState passed in. The state becomes a host-name title and a showSheet flag,
 * and Header and the page content are handed to SlottedBottomSheetModal as slots.
 * PageLoadingWebViewClient writes one pageLoading state, which both Header's progress bar and the
 * full-size LoadingIndicator overlay read. showSheet turns false only after the caller moves to
 * Hidden and the hide animation finishes, because the close icon, back and dismiss callbacks only
 * call onBack.
 */
package com.vellazo.nuvei

import android.graphics.Color
import android.view.MotionEvent
import android.webkit.WebView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.vellazo.core.designsystem.component.LoadingIcon
import com.vellazo.core.designsystem.component.bottom_sheet.SlottedBottomSheetModal
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.sessionreplay.maskForSessionReplay
import com.vellazo.core.designsystem.theme.H5Font
import com.vellazo.core.designsystem.theme.LucraFont
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.primaryColor
import com.vellazo.core.designsystem.theme.white
import kotlinx.coroutines.launch
import java.net.URI

@Composable
fun NuveiWebViewBottomSheet(
    state: NuveiBottomSheetState,
    onBack: () -> Unit,
) {
    // Starts false, so the modal stays hidden until a non-Hidden state is composed.
    val showSheet = remember { mutableStateOf(false) }
    // Keyed on state, so the title is recomputed for each new state, and a new URL on the same
    // host keeps the same title.
    val title = remember(state) {
        when (state) {
            NuveiBottomSheetState.Hidden -> "Loading..."
            NuveiBottomSheetState.Loading -> "Loading..."
            is NuveiBottomSheetState.Loaded -> try {
                // A string that URI rejects throws, and a URL with no host (a relative path, or an
                // opaque form such as about:blank) gives a null host; both fall back to
                // "Loading...".
                val uri = URI(state.url)
                uri.host ?: "Loading..."
            } catch (_: Exception) {
                "Loading..."
            }
        }
    }
    // Starts true, so the loading visuals show before the first onPageStarted arrives.
    val pageLoading = remember { mutableStateOf(true) }
    // Passing true skips the partially expanded stop, so the sheet opens straight to full height.
    val sheetState = rememberModalBottomSheetState(true)
    val scope = rememberCoroutineScope()

    fun dismissSheet() = scope.launch {
        sheetState.hide()
    }.invokeOnCompletion {
        // Completion also runs when the hide is cancelled, so showSheet stays true if the sheet is
        // still visible.
        if (!sheetState.isVisible) {
            showSheet.value = false
        }
    }

    if (state == NuveiBottomSheetState.Hidden) {
        // Keyed on Unit, so the hide starts once each time the Hidden branch enters composition,
        // and it is cancelled if state leaves Hidden first.
        LaunchedEffect(Unit) {
            dismissSheet()
        }
    } else {
        // Runs during composition for both Loading and Loaded, so leaving Hidden reopens the
        // sheet.
        showSheet.value = true
    }

    // Back presses do not dismiss the sheet directly; like the close icon, they go to onBack, and
    // the caller decides whether to move to Hidden.
    SlottedBottomSheetModal(
        showBottomSheet = showSheet.value,
        headerSlot = {
            Header(
                title = title,
                isLoading = pageLoading.value,
                onDismiss = onBack
            )
        },
        onSystemNavigationBack = onBack,
        onDismiss = onBack,
        sheetState = sheetState,
        properties = ModalBottomSheetProperties(shouldDismissOnBackPress = false),
        contentSlot = {
            Column(modifier = Modifier.fillMaxWidth()) {
                when (state) {
                    NuveiBottomSheetState.Hidden -> {}
                    is NuveiBottomSheetState.Loaded -> Box(modifier = Modifier.fillMaxSize()) {
                        AndroidView(
                            factory = { context ->
                                WebView(context).apply {
                                    setBackgroundColor(Color.TRANSPARENT)
                                    // Each page the WebView starts, including links followed
                                    // inside it, brings the header bar and overlay back until that
                                    // page finishes.
                                    webViewClient = PageLoadingWebViewClient(pageLoading)
                                    settings.apply {
                                        javaScriptEnabled = true
                                        domStorageEnabled = true
                                        allowFileAccess = false
                                        allowContentAccess = false
                                        safeBrowsingEnabled = true
                                    }
                                    // Keep the sheet from stealing scroll gestures inside the page
                                    setOnTouchListener { view, event ->
                                        view.parent?.requestDisallowInterceptTouchEvent(true)
                                        // Dispatches the click once per gesture, on finger lift, so click and
                                        // accessibility handling still run when a listener takes over touches.
                                        if (event.action == MotionEvent.ACTION_UP) view.performClick()
                                        // Returning WebView's own result keeps scrolling, taps and
                                        // input working in the page.
                                        view.onTouchEvent(event)
                                    }
                                    // The factory runs when the view is first created, so this
                                    // uses the URL of the Loaded state at that moment.
                                    loadUrl(state.url)
                                }
                            },
                            modifier = Modifier.fillMaxSize().maskForSessionReplay()
                        )
                        // Drawn after the WebView and filled with the background color, so it
                        // hides the page until onPageFinished clears pageLoading.
                        if (pageLoading.value) {
                            LoadingIndicator()
                        }
                    }

                    // Before a URL exists, only this spinner shows, while the header bar also runs
                    // because pageLoading starts true.
                    NuveiBottomSheetState.Loading -> LoadingIndicator()
                }
            }
        }
    )
}

/**
 * A spinner with a one-line label 16dp below it, ellipsized rather than wrapped.
 */
@Composable
private fun LoadingIndicator() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        LoadingIcon()
        Spacer(Modifier.size(16.dp))
        Text(
            text = "Loading...",
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            color = onBackgroundColor(white),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = H5Font()
        )
    }
}

@Composable
private fun Header(
    title: String,
    isLoading: Boolean,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        Box(modifier = Modifier.fillMaxWidth()) {
            Image(
                painter = painterResource(id = LucraIcons.closeIcon),
                contentDescription = "Close",
                modifier = Modifier
                    .padding(16.dp)
                    .size(18.dp)
                    .clickable(onClick = onDismiss),
                colorFilter = ColorFilter.tint(onBackgroundColor(white))
            )

            // The close icon takes 16 + 18 + 16 = 50dp from the start edge, so the 60dp side
            // padding leaves a 10dp gap before the centered title.
            if (title.isNotEmpty() && title != "about:blank") {
                Text(
                    text = title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 60.dp)
                        .align(Alignment.Center),
                    color = onBackgroundColor(white),
                    style = LucraFont.PageTitle.textStyle,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1
                )
            }
        }
        // With no progress value, the bar is indeterminate.
        if (isLoading) {
            LinearProgressIndicator(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(2.dp),
                color = primaryColor(),
                trackColor = onBackgroundColor(),
                strokeCap = StrokeCap.Square,
                gapSize = 0.dp
            )
        }
    }
}
