package com.vellazo.sdk.core.style_guide

import com.vellazo.common.style_guide.LucraColorStyle
import com.vellazo.common.style_guide.hexStringToColorInt

/**
 * Configures the color palette for the Lucra SDK.
 *
 * All color values should be specified as hex color strings (e.g., `"#FF0000"` or `"FF0000"`).
 * The hash (#) prefix is optional.
 *
 * ## Usage
 *
 * ```kotlin
 * val darkStyle = ColorStyle(
 *     primary = "#FF0000",
 *     secondary = "#00FF00",
 *     tertiary = "#0000FF",
 *     onPrimary = "#FFFFFF",
 *     onSecondary = "#FFFFFF",
 *     onTertiary = "#FFFFFF"
 * )
 *
 * val theme = ClientTheme(
 *     lightColorStyle = lightStyle,
 *     darkColorStyle = darkStyle
 * )
 * ```
 *
 * @property primary Primary brand color (CTAs, primary actions, retry buttons, player avatar). Hex format: `"#FF0000"` or `"FF0000"`.
 * @property secondary Secondary brand color (secured lucra state, partner attribution). Hex format: `"#00FF00"` or `"00FF00"`.
 * @property tertiary Tertiary brand color (CTA accent, reward confetti). Hex format: `"#0000FF"` or `"0000FF"`.
 * @property onPrimary Color for content displayed on top of `primary`. Hex format: `"#FFFFFF"` or `"FFFFFF"`.
 * @property onSecondary Color for content displayed on top of `secondary`. Hex format: `"#000000"` or `"000000"`.
 * @property onTertiary Color for content displayed on top of `tertiary`. Hex format: `"#FFFFFF"` or `"FFFFFF"`.
 */
data class ColorStyle
    /**
     * The deprecated fields are still accepted so old call sites compile, but toLucraColorStyle
     * never reads them.
     */
    constructor(
        @Deprecated("Background color will be ignored.")
        val background: String? = null,
        @Deprecated("Surface color will be ignored.")
        val surface: String? = null,
        val primary: String? = null,
        val secondary: String? = null,
        val tertiary: String? = null,
        @Deprecated("onBackground color will be ignored.")
        val onBackground: String? = null,
        @Deprecated("onSurface color will be ignored.")
        val onSurface: String? = null,
        val onPrimary: String? = null,
        val onSecondary: String? = null,
        val onTertiary: String? = null,
    ) {
        // Each color is parsed only when set. A style with only primary yields the other five
        // colors as null, and background, surface, onBackground and onSurface are always dropped.
        fun toLucraColorStyle() =
            LucraColorStyle(
                primary = primary?.hexStringToColorInt(),
                secondary = secondary?.hexStringToColorInt(),
                tertiary = tertiary?.hexStringToColorInt(),
                onPrimary = onPrimary?.hexStringToColorInt(),
                onSecondary = onSecondary?.hexStringToColorInt(),
                onTertiary = onTertiary?.hexStringToColorInt(),
            )
    }
