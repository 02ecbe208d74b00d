/*
 * Shows a full-screen background image loaded from a URL, with a close icon at the top and a play
 * button at the bottom, and both call the same continue callback. The route reads the URL from its
 * view model and wraps the screen in the theme. When the image loads, the screen stores its
 * bitmap, and an effect keyed on that bitmap sets the close icon tint to white on dark images and
 * black on light ones.
 */
package com.vellazo.login_flow.welcome_screen

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.vellazo.common.isDark
import com.vellazo.core.designsystem.component.LucraTopAppBar
import com.vellazo.core.designsystem.component.button.LucraTextButton
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.logging.LocalLucraLogger
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.black
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.white
import com.vellazo.di.LocalSdkDependencies

/**
 * The default model comes from a factory given the current SDK dependencies, so callers only need
 * to pass onContinue.
 */
@Composable
internal fun WelcomeScreenRoute(
    onContinue: () -> Unit,
    model: WelcomeScreenViewModel = viewModel(
        factory = WelcomeScreenViewModel.Factory(
            deps = LocalSdkDependencies.current,
        )
    ),
) {
    // Reading the model's value through delegation means a changed URL recomposes the screen with
    // the new image.
    val imageUrl by model.imageUrl

    LucraTheme {
        WelcomeScreen(
            onContinue = onContinue,
            imageUrl = imageUrl,
        )
    }
}

@Composable
private fun WelcomeScreen(
    onContinue: () -> Unit,
    imageUrl: String,
) {
    val initialTint = onBackgroundColor()
    val logger = LocalLucraLogger.current
    // The tint is remembered without keys, so initialTint is taken only on first composition and
    // stays until an image loads.
    var backIconTint: Color by remember { mutableStateOf(initialTint) }
    var imageUrlBitmap: Bitmap? by remember { mutableStateOf(null) }

    // Pick a close icon tint that contrasts with the loaded background image.
    LaunchedEffect(imageUrlBitmap) {
        // The bitmap is null before any load succeeds, so the effect does nothing and the theme
        // tint stays.
        val bitmap = imageUrlBitmap ?: return@LaunchedEffect

        // If the darkness check throws, the exception is logged as non-fatal and the previous tint
        // is kept.
        try {
            backIconTint = if (bitmap.isDark()) white else black
        } catch (e: Exception) {
            logger.logNonFatalException(e, "Unable to detect pixel color of imageUrlBitmap")
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // On success the loaded drawable is cast to a BitmapDrawable and its bitmap is stored,
        // which restarts the tint effect above.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(imageUrl)
                .crossfade(true)
                .build(),
            contentDescription = "Welcome screen background",
            contentScale = ContentScale.Crop,
            onSuccess = { imageUrlBitmap = (it.result.drawable as BitmapDrawable).bitmap },
            modifier = Modifier.fillMaxSize(),
        )

        Column(modifier = Modifier.fillMaxSize()) {
            LucraTopAppBar(
                backIcon = painterResource(LucraIcons.closeIcon),
                customTintColor = backIconTint,
                onBackClick = { onContinue() },
            )

            // The weighted spacer takes all free height, pushing the play button to the bottom of
            // the screen.
            Spacer(modifier = Modifier.weight(1f))

            LucraTextButton(
                modifier = Modifier.padding(32.dp),
                text = "LET'S PLAY",
                rightIcon = painterResource(LucraIcons.rightArrowNeck),
                onClick = { onContinue() },
            )
        }
    }
}

/**
 * Renders the screen directly with a fixed URL, bypassing the route's view model and theme
 * wrapper.
 */
@Composable
private fun WelcomeScreenPreview() {
    WelcomeScreen(
        onContinue = {},
        imageUrl = "https://images.unsplash.com/cat",
    )
}
