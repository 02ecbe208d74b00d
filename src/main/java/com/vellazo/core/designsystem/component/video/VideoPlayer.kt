package com.vellazo.core.designsystem.component.video

import android.net.Uri
import androidx.annotation.RawRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Decorative, muted background video that fills its bounds (center-cropped to cover — CSS
 * `object-fit: cover`). Use as a backdrop behind interactive app UI.
 *
 * Playback is looped by default and the track is always muted.
 *
 * Video failure (bad URL, network error, decode error) is a graceful no-op — the video surface
 * simply fails to render and the content behind it stays visible.
 *
 * @param videoUrl URL of the video to play.
 * @param modifier applied to the backing video view.
 * @param playing whether playback should run.
 * @param loop whether to loop playback.
 */
@Composable
public fun VideoPlayer(
    videoUrl: String,
    modifier: Modifier = Modifier,
    playing: Boolean = true,
    loop: Boolean = true,
) {
    // Keyed on videoUrl so the same Uri is reused, and the controller remembered on it is not
    // rebuilt on every recomposition.
    val uri = remember(videoUrl) { Uri.parse(videoUrl) }
    VideoPlayer(uri = uri, modifier = modifier, playing = playing, loop = loop)
}

/**
 * Overload for a bundled raw resource, played through an `android.resource://` URI.
 */
@Composable
public fun VideoPlayer(
    @RawRes videoRes: Int,
    modifier: Modifier = Modifier,
    playing: Boolean = true,
    loop: Boolean = true,
) {
    val context = LocalContext.current
    // Keyed only on videoRes; the package name comes from the current context.
    val uri = remember(videoRes) { Uri.parse("android.resource://${context.packageName}/$videoRes") }
    VideoPlayer(uri = uri, modifier = modifier, playing = playing, loop = loop)
}

@Composable
private fun VideoPlayer(uri: Uri, modifier: Modifier, playing: Boolean, loop: Boolean) {
    val context = LocalContext.current
    // A new uri creates a new controller. The application context keeps the player from holding
    // onto the activity.
    val controller = remember(uri) { MutedVideoController(context.applicationContext, uri) }

    // Push the latest playback flags to the controller after each composition.
    SideEffect {
        // Runs after every composition; both setters ignore unchanged values, so this is cheap.
        controller.playWhenReady = playing
        controller.loop = loop
    }

    // Release the player as soon as the controller leaves composition.
    DisposableEffect(controller) {
        // Keyed on controller, so a uri change releases the old player before the new one takes
        // the view.
        onDispose { controller.release() }
    }

    // The view is created once; update re-attaches it when the controller changes and is a no-op
    // otherwise.
    AndroidView(
        modifier = modifier,
        factory = { ctx -> CropVideoTextureView(ctx) },
        update = { view -> controller.attach(view) },
    )
}
