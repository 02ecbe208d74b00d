/*
 * Bundles light and dark colors, a font family and the theme mode, which defaults to LOCK_DARK.
 */
package com.vellazo.common.style_guide

data class LucraStyleGuide(
    val lightColorStyle: LucraColorStyle? = null,
    val darkColorStyle: LucraColorStyle? = lightColorStyle,
    val fontFamily: LucraFontFamily? = null,
    val themeMode: LucraThemeMode = LucraThemeMode.LOCK_DARK
)
