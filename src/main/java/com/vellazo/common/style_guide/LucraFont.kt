/*
 * Pairs a typeface with its weight, which defaults to Medium.
 */
package com.vellazo.common.style_guide

import android.graphics.Typeface

data class LucraFont(
    val typeface: Typeface,
    val weight: LucraFontWeight = LucraFontWeight.Medium
)
