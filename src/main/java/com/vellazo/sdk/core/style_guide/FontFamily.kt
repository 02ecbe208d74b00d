/*
 * Holds four font asset references, one per weight, and turns them into a LucraFontFamily. Each
 * asset path becomes a typeface through the supplied AssetManager and is tagged with its matching
 * LucraFontWeight.
 */
package com.vellazo.sdk.core.style_guide

import android.content.res.AssetManager

import com.vellazo.common.style_guide.LucraFont
import com.vellazo.common.style_guide.LucraFontFamily
import com.vellazo.common.style_guide.LucraFontWeight

data class FontFamily(
    val mediumFont: Font,
    val normalFont: Font,
    val semiBoldFont: Font,
    val boldFont: Font
) {
    /**
     * Each local val reuses a property name, but inside its own initializer the name still means
     * the constructor Font. The returned family is built from the converted locals.
     */
    fun toLucraFontFamily(assetManager: AssetManager): LucraFontFamily {
        val mediumFont = LucraFont(
            typeface = mediumFont.fontAssetFilePath.toTypeface(assetManager),
            weight = LucraFontWeight.Medium
        )
        val normalFont = LucraFont(
            typeface = normalFont.fontAssetFilePath.toTypeface(assetManager),
            weight = LucraFontWeight.Normal
        )
        val semiBoldFont = LucraFont(
            typeface = semiBoldFont.fontAssetFilePath.toTypeface(assetManager),
            weight = LucraFontWeight.SemiBold
        )
        val boldFont = LucraFont(
            typeface = boldFont.fontAssetFilePath.toTypeface(assetManager),
            weight = LucraFontWeight.Bold
        )
        return LucraFontFamily(
            mediumFont = mediumFont,
            normalFont = normalFont,
            semiBoldFont = semiBoldFont,
            boldFont = boldFont
        )
    }
}
