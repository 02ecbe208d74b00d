/*
 * Turns a style guide, supplied at runtime through a global nullable lambda, into a dark-mode
 * decision and concrete Compose colors. The dark flag comes from LocalLucraDarkTheme when that
 * local holds a value, and otherwise from the style guide's theme mode. resolveColor then picks a
 * dark or light entry for each ColorType. Until the provider lambda is assigned, a
 * default-constructed style guide is used.
 */
package com.vellazo.core.designsystem.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

import com.vellazo.common.style_guide.LucraStyleGuide
import com.vellazo.common.style_guide.LucraThemeMode

/**
 * Provider for backend-driven style guide.
 */
var lucraStyleGuideProvider: (() -> LucraStyleGuide?)? = null

/**
 * CompositionLocal for providing the resolved dark theme state.
 */
val LocalLucraDarkTheme = staticCompositionLocalOf<Boolean?> { null }

/**
 * Returns the current style guide from the provider, or null if not available.
 */
@Composable
fun provideStyleGuide(): LucraStyleGuide {
    // Falls back to a default-constructed LucraStyleGuide both when no provider is assigned and
    // when the provider returns null, so callers never receive null.
    return lucraStyleGuideProvider?.invoke() ?: LucraStyleGuide()
}

/**
 * Resolves the theme mode from the style guide and indicates if the dark theme should be used.
 */
@Composable
fun resolveDarkTheme(styleGuide: LucraStyleGuide?): Boolean {
    // A missing style guide resolves to LOCK_DARK, so the default is dark.
    val themeMode = styleGuide?.themeMode ?: LucraThemeMode.LOCK_DARK

    return when (themeMode) {
        LucraThemeMode.LOCK_DARK -> true
        LucraThemeMode.LOCK_LIGHT -> false
        // Only this mode reads the device setting.
        LucraThemeMode.FOLLOW_SYSTEM -> isSystemInDarkTheme()
    }
}

/**
 * Returns whether the app is currently in dark theme mode.
 */
@Composable
fun inDarkTheme(): Boolean {
    // A non-null LocalLucraDarkTheme value overrides the style guide's theme mode.
    return LocalLucraDarkTheme.current ?: resolveDarkTheme(provideStyleGuide())
}

/**
 * Defaults the dark flag the same way as inDarkTheme(), but resolves it from this receiver rather
 * than from the provider's guide; pass inDarkTheme explicitly to force a palette.
 */
@Composable
fun LucraStyleGuide.getColor(colorType: ColorType, inDarkTheme: Boolean = LocalLucraDarkTheme.current ?: resolveDarkTheme(this)): Color {
    return resolveColor(colorType, inDarkTheme)
}

fun LucraStyleGuide.resolveColor(colorType: ColorType, inDarkTheme: Boolean): Color {
    // Only PRIMARY, SECONDARY and TERTIARY and their ON_ colors can be overridden by this style;
    // for example, PRIMARY in dark mode with a null darkColorStyle.primary yields electric_Green.
    val dynamicStyle = if (inDarkTheme) darkColorStyle else lightColorStyle

    // The when has no else branch, so adding a ColorType value stops compilation until a branch is
    // added here.
    return when (colorType) {
        ColorType.BACKGROUND -> if (inDarkTheme) background else light_Background
        ColorType.BACKGROUND_DIM -> if (inDarkTheme) background_Dim else light_Background_Dim
        ColorType.BACKGROUND_INVERSE -> if (inDarkTheme) background_Inverse else light_Background_Inverse

        ColorType.SURFACE -> if (inDarkTheme) surface else light_Surface
        ColorType.SURFACE_DIM -> if (inDarkTheme) surface_Dim else light_Surface_Dim
        ColorType.SURFACE_BRIGHT -> if (inDarkTheme) surface_Bright else light_Surface_Bright

        ColorType.PRIMARY -> dynamicStyle?.primary?.toComposeColor() ?: if (inDarkTheme) electric_Green else light_Electric_Green
        // The SECONDARY fallback ignores inDarkTheme, as do the ON_SECONDARY and ON_TERTIARY
        // fallbacks.
        ColorType.SECONDARY -> dynamicStyle?.secondary?.toComposeColor() ?: medium_Purple
        ColorType.TERTIARY -> dynamicStyle?.tertiary?.toComposeColor() ?: if (inDarkTheme) tertiary else light_Tertiary

        ColorType.ON_BACKGROUND -> if (inDarkTheme) on_Background else light_On_Background
        ColorType.ON_BACKGROUND_VARIANT -> if (inDarkTheme) on_Background_Variant else light_On_Background_Variant
        ColorType.ON_BACKGROUND_OUTLINE -> if (inDarkTheme) on_Background_Outline else light_On_Background_Outline
        ColorType.ON_BACKGROUND_INVERSE -> if (inDarkTheme) on_Background_Inverse else light_On_Background_Inverse

        ColorType.ON_SURFACE -> if (inDarkTheme) on_Surface else light_On_Surface
        ColorType.ON_SURFACE_VARIANT -> if (inDarkTheme) on_Surface_Variant else light_On_Surface_Variant
        ColorType.ON_SURFACE_OUTLINE -> if (inDarkTheme) on_Surface_Outline else light_On_Surface_Outline
        ColorType.ON_SURFACE_BORDER -> if (inDarkTheme) on_Surface_Border else light_On_Surface_Border

        ColorType.ON_PRIMARY -> dynamicStyle?.onPrimary?.toComposeColor() ?: if (inDarkTheme) dark_Blue else light_On_Electric_Green
        ColorType.ON_SECONDARY -> dynamicStyle?.onSecondary?.toComposeColor() ?: white
        ColorType.ON_TERTIARY -> dynamicStyle?.onTertiary?.toComposeColor() ?: on_Tertiary
    }
}
