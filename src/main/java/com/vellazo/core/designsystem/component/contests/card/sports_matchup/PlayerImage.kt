/*
 * Renders a 75dp player image, choosing network loading or a local drawable by whether a URL is
 * given. A non-null URL goes to Coil's AsyncImage, which shows the player placeholder while
 * loading and again on failure. A null URL draws the empty-player drawable tinted with the theme's
 * onSecondary color. The two private functions each call PlayerImage inside LucraTheme.
 */
package com.vellazo.core.designsystem.component.contests.card.sports_matchup

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.vellazo.core.designsystem.theme.LucraPlaceholder
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.onSecondaryColor

/**
 * Displays a player image with error handling and fallback support,
 * at a 75dp image size.
 *
 * @param playerImageUrl URL of the player's image, null shows an empty player placeholder
 */
@Composable
fun PlayerImage(playerImageUrl: String? = null) {
    // remember keeps the same size Modifier across recompositions, and both branches build on it.
    val playerImageSize = remember {
        Modifier.size(75.dp)
    }

    // An empty string is non-null, so it still takes the network branch.
    if (playerImageUrl != null) {
        AsyncImage(
            model = playerImageUrl,
            contentDescription = null,
            modifier = playerImageSize,
            placeholder = painterResource(id = LucraPlaceholder.playerImage),
            error = painterResource(id = LucraPlaceholder.playerImage),
            contentScale = ContentScale.Fit,
        )
    } else {
        // Padding applied after the size stays inside the 75dp box, so the drawable gets 59dp of
        // width (75 - 8 - 8) and 69dp of height (75 - 6).
        Image(
            painter = painterResource(id = LucraPlaceholder.emptyPlayer),
            contentDescription = null,
            modifier = playerImageSize.padding(start = 8.dp, top = 6.dp, end = 8.dp),
            contentScale = ContentScale.Fit,
            colorFilter = ColorFilter.tint(color = onSecondaryColor())
        )
    }

}

@Composable
private fun PlayerImageWithoutPreview() {
    LucraTheme {
        PlayerImage()
    }
}

@Composable
private fun PlayerImageWithUrlPreview() {
    LucraTheme {
        PlayerImage(playerImageUrl = "can we get a real URL here?")
    }
}
