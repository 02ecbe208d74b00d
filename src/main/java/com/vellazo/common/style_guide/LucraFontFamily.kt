/*
 * Groups four fonts, one field each for medium, normal, semi-bold and bold.
 */
package com.vellazo.common.style_guide

data class LucraFontFamily(
    val mediumFont: LucraFont,
    val normalFont: LucraFont,
    val semiBoldFont: LucraFont,
    val boldFont: LucraFont
)
