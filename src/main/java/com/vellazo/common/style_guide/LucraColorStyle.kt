/*
 * Holds optional color ints for background, surface, primary, secondary and tertiary plus their
 * matching on-colors; every field defaults to null.
 */
package com.vellazo.common.style_guide

data class LucraColorStyle(
    val background: Int? = null,
    val surface: Int? = null,
    val primary: Int? = null,
    val secondary: Int? = null,
    val tertiary: Int? = null,
    val onBackground: Int? = null,
    val onSurface: Int? = null,
    val onPrimary: Int? = null,
    val onSecondary: Int? = null,
    val onTertiary: Int? = null
)
