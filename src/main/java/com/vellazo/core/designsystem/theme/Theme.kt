/*
 * Builds the app's Material 3 theme from an optional style guide. The light and dark scheme
 * builders take the primary, secondary and tertiary roles, with their container and "on" variants,
 * from the guide's matching color style when it is present. Each role falls back on its own to a
 * fixed palette constant. Background, surface, error and outline always come from constants.
 * LucraTheme picks the light or dark set, derives a background theme from that scheme, and
 * publishes the gradients, background theme and dark flag through composition locals before
 * wrapping content in MaterialTheme.
 */
package com.vellazo.core.designsystem.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.vellazo.common.style_guide.LucraStyleGuide

/**
 * Each container role reuses its base color, so primaryContainer equals primary. A null guide, a
 * null light style or a single null color falls back only for that role; for example, a guide with
 * just primary set still gets Purple for secondary.
 */
fun lightColorScheme(styleGuide: LucraStyleGuide?): ColorScheme = lightColorScheme(
    primary = styleGuide?.lightColorStyle?.primary?.toComposeColor() ?: Light_Electric_Green,
    onPrimary = styleGuide?.lightColorStyle?.onPrimary?.toComposeColor() ?: Color.White,
    primaryContainer = styleGuide?.lightColorStyle?.primary?.toComposeColor() ?: Light_Electric_Green,
    onPrimaryContainer = styleGuide?.lightColorStyle?.onPrimary?.toComposeColor() ?: Color.White,
    secondary = styleGuide?.lightColorStyle?.secondary?.toComposeColor() ?: Purple,
    onSecondary = styleGuide?.lightColorStyle?.onSecondary?.toComposeColor() ?: Color.White,

    secondaryContainer = styleGuide?.lightColorStyle?.secondary?.toComposeColor() ?: Purple,
    onSecondaryContainer = styleGuide?.lightColorStyle?.onSecondary?.toComposeColor() ?: Color.White,
    tertiary = styleGuide?.lightColorStyle?.tertiary?.toComposeColor() ?: Light_Tertiary,
    onTertiary = styleGuide?.lightColorStyle?.onTertiary?.toComposeColor() ?: On_Tertiary,
    tertiaryContainer = styleGuide?.lightColorStyle?.tertiary?.toComposeColor() ?: Light_Tertiary,
    onTertiaryContainer = styleGuide?.lightColorStyle?.onTertiary?.toComposeColor() ?: On_Tertiary,
    background = Light_Background,
    onBackground = Light_On_Background,

    surface = Light_Surface,
    onSurface = Light_On_Surface,

    surfaceVariant = Light_Surface_Dim,
    onSurfaceVariant = Light_On_Surface_Variant,

    error = Error_Light,
    onError = Color.White,
    errorContainer = Error_Dark,
    onErrorContainer = Color.White,

    outline = Light_On_Surface_Outline
)

/**
 * Uses the same mapping from darkColorStyle, but with no guide the primary fallback is
 * On_Background, the same constant used for onBackground.
 */
fun darkColorScheme(styleGuide: LucraStyleGuide?): ColorScheme = darkColorScheme(
    primary = styleGuide?.darkColorStyle?.primary?.toComposeColor() ?: On_Background,
    onPrimary = styleGuide?.darkColorStyle?.onPrimary?.toComposeColor() ?: Color.White,
    primaryContainer = styleGuide?.darkColorStyle?.primary?.toComposeColor() ?: On_Background,
    onPrimaryContainer = styleGuide?.darkColorStyle?.onPrimary?.toComposeColor() ?: Color.White,
    secondary = styleGuide?.darkColorStyle?.secondary?.toComposeColor() ?: Purple,
    onSecondary = styleGuide?.darkColorStyle?.onSecondary?.toComposeColor() ?: Color.White,

    secondaryContainer = styleGuide?.darkColorStyle?.secondary?.toComposeColor() ?: Purple,
    onSecondaryContainer = styleGuide?.darkColorStyle?.onSecondary?.toComposeColor() ?: Color.White,
    tertiary = styleGuide?.darkColorStyle?.tertiary?.toComposeColor() ?: Tertiary,
    onTertiary = styleGuide?.darkColorStyle?.onTertiary?.toComposeColor() ?: On_Tertiary,
    tertiaryContainer = styleGuide?.darkColorStyle?.tertiary?.toComposeColor() ?: Tertiary,
    onTertiaryContainer = styleGuide?.darkColorStyle?.onTertiary?.toComposeColor() ?: On_Tertiary,

    background = Background,
    onBackground = On_Background,
    surface = Surface,
    onSurface = On_Surface,

    surfaceVariant = Surface_Dim,
    onSurfaceVariant = On_Surface_Variant,

    error = Error_Light,
    onError = Color.White,
    errorContainer = Error_Dark,
    onErrorContainer = Color.White,
    outline = On_Surface_Outline
)

/**
 * Returns four transparent colors whatever style guide is passed.
 */
fun lightGradientColors(styleGuide: LucraStyleGuide?) = GradientColors(
    Color.Transparent,
    Color.Transparent,
    Color.Transparent,
    Color.Transparent
)

/**
 * Like the light variant, returns four transparent colors for any style guide.
 */
fun darkGradientColors(styleGuide: LucraStyleGuide?) = GradientColors(
    Color.Transparent,
    Color.Transparent,
    Color.Transparent,
    Color.Transparent
)

/**
 * Defaults are evaluated in parameter order, so darkTheme's default sees the styleGuide already
 * resolved. resolveDarkTheme is called only when LocalLucraDarkTheme's current value is null.
 */
@Composable
fun LucraTheme(
    styleGuide: LucraStyleGuide? = provideStyleGuide(),
    darkTheme: Boolean = LocalLucraDarkTheme.current ?: resolveDarkTheme(styleGuide),
    content: @Composable () -> Unit
) {
    val colorScheme = if (darkTheme) darkColorScheme(styleGuide) else lightColorScheme(styleGuide)
    val gradientColors = if (darkTheme) darkGradientColors(styleGuide) else lightGradientColors(styleGuide)
    // The background color follows whichever scheme was chosen, with a fixed 2.dp tonal elevation.
    val backgroundTheme = BackgroundTheme(color = colorScheme.background, tonalElevation = 2.dp)

    // Providing darkTheme here gives nested LucraTheme calls a non-null local, so they inherit
    // this choice unless passed darkTheme explicitly.
    CompositionLocalProvider(
        LocalGradientColors provides gradientColors,
        LocalBackgroundTheme provides backgroundTheme,
        LocalLucraDarkTheme provides darkTheme
    ) {
        // Typography is always LucraTypography, so only colors change with the style guide.
        MaterialTheme(
            colorScheme = colorScheme,
            typography = LucraTypography,
            content = content
        )
    }
}
