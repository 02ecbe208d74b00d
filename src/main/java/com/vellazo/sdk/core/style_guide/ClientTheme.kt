package com.vellazo.sdk.core.style_guide

import android.content.res.AssetManager
import com.vellazo.common.style_guide.LucraStyleGuide
import com.vellazo.common.style_guide.LucraThemeMode
import com.vellazo.logger.LucraLogger

/**
 * Configures the visual appearance of the Lucra SDK for a specific partner.
 *
 * ## Usage
 *
 * ```kotlin
 * val theme = ClientTheme(
 *     lightColorStyle = ColorStyle(
 *         primary = "#FF0000",
 *         secondary = "#00FF00",
 *         tertiary = "#0000FF",
 *         onPrimary = "#FFFFFF",
 *         onSecondary = "#000000",
 *         onTertiary = "#FFFFFF"
 *     ),
 *     darkColorStyle = ColorStyle(
 *         primary = "#FF0000",
 *         secondary = "#00FF00",
 *         tertiary = "#0000FF",
 *         onPrimary = "#FFFFFF",
 *         onSecondary = "#000000",
 *         onTertiary = "#FFFFFF"
 *     ),
 *     fontFamily = FontFamily(
 *         regular = Font("fonts/Roboto-Regular.ttf")
 *     )
 * )
 * ```
 *
 * @property lightColorStyle Color palette applied when the host app is in
 *   [Light mode][android.content.res.Configuration.UI_MODE_NIGHT_NO]. Supply BOTH
 *   [lightColorStyle] and [darkColorStyle] when providing a theme. If only one is
 *   supplied, it is reused for both appearances (you might want this to keep one
 *   branch of rendering) - but a palette chosen for the opposite appearance may not
 *   meet `onPrimary` contrast against it.
 * @property darkColorStyle Color palette applied when the host app is in
 *   [Dark mode][android.content.res.Configuration.UI_MODE_NIGHT_YES]. See
 *   [lightColorStyle] above for the fallback rule when only one is supplied.
 * @property fontFamily Font configuration for the Lucra SDK. If null, system default fonts will be used.
 */
data class ClientTheme(
    val lightColorStyle: ColorStyle? = null,
    val darkColorStyle: ColorStyle? = null,
    val fontFamily: FontFamily? = null,
    // When null, `toLucraStyleGuide` derives the mode from which palettes were supplied.
    val themeMode: ThemeMode? = null,
) {
    /**
     * Use primary constructor with lightColorStyle and darkColorStyle instead
     */
    @Deprecated(
        "Use primary constructor with lightColorStyle and darkColorStyle instead",
        ReplaceWith(
            expression = "ClientTheme(lightColorStyle, darkColorStyle, fontFamily)",
        ),
    )
    /**
     * The single palette becomes the dark one and light stays null, so with themeMode null the
     * result locks to dark and that palette is also reused for light.
     */
    constructor(
        colorStyle: ColorStyle? = null,
        fontFamily: FontFamily? = null,
    ) : this(lightColorStyle = null, darkColorStyle = colorStyle, fontFamily = fontFamily)

    fun toLucraStyleGuide(assetManager: AssetManager) =
        run {
            // These keep the palettes as supplied. The null checks below must see these values,
            // because once one side falls back to the other both resolved values are non-null.
            val lightColorStyle = lightColorStyle?.toLucraColorStyle()
            val darkColorStyle = darkColorStyle?.toLucraColorStyle()

            // A side with no supplied palette reuses the palette of the opposite side.
            val resolvedLightColorStyle = lightColorStyle ?: darkColorStyle
            val resolvedDarkColorStyle = darkColorStyle ?: lightColorStyle
            LucraStyleGuide(
                lightColorStyle = resolvedLightColorStyle,
                darkColorStyle = resolvedDarkColorStyle,
                fontFamily = fontFamily?.toLucraFontFamily(assetManager),
                themeMode = when (themeMode) {
                    ThemeMode.LIGHT -> LucraThemeMode.LOCK_LIGHT
                    ThemeMode.DARK -> LucraThemeMode.LOCK_DARK
                    ThemeMode.AUTO -> LucraThemeMode.FOLLOW_SYSTEM
                    // Uses the unresolved palettes. Testing the resolved ones would pick
                    // FOLLOW_SYSTEM whenever any palette exists.
                    null -> when {
                        lightColorStyle != null && darkColorStyle != null ->
                            // Both palettes provided - adapt to system appearance.
                            LucraThemeMode.FOLLOW_SYSTEM
                        // Reached only when dark is null, so light alone locks to light.
                        lightColorStyle != null ->
                            // Only light supplied - lock to light.
                            LucraThemeMode.LOCK_LIGHT
                        else ->
                            // Only dark (or neither) supplied - lock to dark.
                            LucraThemeMode.LOCK_DARK
                    }
                },
            )
        }

    /**
     * Logs a warning when exactly one [ColorStyle] is supplied and its palette is likely being applied to a branch it
     * was not chosen for.
     */
    internal fun warnOnReusedPalette(lucraLogger: LucraLogger) {
        // Stay silent while themeMode is null (the palette-derived default).
        val mode = themeMode ?: return
        // No palette provided - nothing is reused.
        if (lightColorStyle == null && darkColorStyle == null) return

        // The mode decides which missing side matters. With AUTO and only dark supplied, this
        // names "lightColorStyle". With DARK and only light supplied, the first branch is skipped
        // and it names "darkColorStyle". With DARK and only dark supplied, or with both supplied,
        // it returns without logging.
        val missing =
            when {
                // No light palette - the dark one is reused for light (unless dark was chosen explicitly)
                lightColorStyle == null && mode != ThemeMode.DARK ->
                    "lightColorStyle"
                // No dark palette - the light one is reused for dark (unless light was chosen explicitly)
                darkColorStyle == null && mode != ThemeMode.LIGHT ->
                    "darkColorStyle"
                else -> return
            }
        // Interpolates the explicit themeMode, which is never null here because of the early
        // return above.
        lucraLogger.warning(
            "ClientTheme(themeMode = $themeMode) has no $missing, so the palette you did supply is " +
                "reused for that appearance. Those colors were chosen for the opposite appearance " +
                "and may not meet contrast against it - supply $missing to control them.",
        )
    }
}
