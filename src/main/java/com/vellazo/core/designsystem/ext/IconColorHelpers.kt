package com.vellazo.core.designsystem.ext

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import com.vellazo.matchup.RecreationalGameDetails
import com.vellazo.stats.GameStats
import com.vellazo.stats.LastFiveSport
import com.vellazo.stats.UserStatsContest

/**
 * Returns a tint ColorFilter to apply to sport icons based on data source.
 * API icons (new_icon_url present) should be displayed in their original full color.
 * Hardcoded icons (no URL) need to be tinted to match the text theme color.
 *
 * @param tintColor The color to apply to hardcoded icons
 * @return ColorFilter to apply, or null if no tinting is needed
 */
@Composable
fun LastFiveSport.iconColorFilter(tintColor: Color): ColorFilter? {
    // Blank includes empty and whitespace-only URLs, so these also get the tint. The tint uses the
    // default SrcIn blend, which recolours every opaque pixel with tintColor.
    return if (newIconUrl.isBlank()) {
        // No URL - hardcoded icon, needs tinting
        ColorFilter.tint(tintColor)
    } else {
        // Has URL - API icon, preserve original colors
        null
    }
}

/**
 * Returns a tint ColorFilter to apply to recreational game icons based on data source.
 * API icons (iconUrl present) should be displayed in their original full color.
 * Hardcoded icons (no URL) need to be tinted to match the text theme color.
 *
 * @param tintColor The color to apply to hardcoded icons
 * @return ColorFilter to apply, or null if no tinting is needed
 */
@Composable
fun RecreationalGameDetails.iconColorFilter(tintColor: Color): ColorFilter? {
    // Here the URL is nullable, so null, empty and blank URLs are all treated as a hardcoded icon
    // and tinted.
    return if (iconUrl.isNullOrBlank()) {
        // No URL - hardcoded icon, needs tinting
        ColorFilter.tint(tintColor)
    } else {
        // Has URL - API icon, preserve original colors
        null
    }
}

/**
 * Returns a tint ColorFilter to apply to game stats sport icons.
 *
 * @param tintColor The color to apply to hardcoded icons
 * @return ColorFilter to apply, or null if no tinting is needed
 */
@Composable
fun GameStats.iconColorFilter(tintColor: Color): ColorFilter? {
    // Same rule as the other helpers: only a non-blank newIconUrl keeps the icon's own colours.
    return if (newIconUrl.isBlank()) {
        // No URL - hardcoded icon, needs tinting
        ColorFilter.tint(tintColor)
    } else {
        // Has URL - API icon, preserve original colors
        null
    }
}

/**
 * Returns a tint ColorFilter to apply to monthly stats contest sport icons.
 *
 * @param tintColor The color to apply to hardcoded icons
 * @return ColorFilter to apply, or null if no tinting is needed
 */
@Composable
fun UserStatsContest.iconColorFilter(tintColor: Color): ColorFilter? {
    // A null return leaves the icon untinted, and callers pass it straight to the image's
    // colorFilter.
    return if (newIconUrl.isBlank()) {
        // No URL - hardcoded icon, needs tinting
        ColorFilter.tint(tintColor)
    } else {
        // Has URL - API icon, preserve original colors
        null
    }
}
