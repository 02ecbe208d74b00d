package com.vellazo.sdk.core.style_guide

/**
 * Configures a custom font.
 *
 * The SDK renders all Lucra surfaces in a single font family, using the [normal][FontFamily.normal],
 * [medium][FontFamily.medium], and [bold][FontFamily.bold] weights it defines, if provided.
 *
 * ## Assets
 *
 * To use a custom font, you must include it in your app's `assets/` folder. The [fontAssetFilePath]
 * is the path relative to `assets/` (e.g., `"fonts/Inter-Regular.ttf"` for `assets/fonts/Inter-Regular.ttf`).
 *
 * ## License
 *
 * Ensure you have a valid license to use and distribute the font in your app.
 *
 * ## Usage
 *
 * ```kotlin
 * val font = Font(fontAssetFilePath = "fonts/Inter-Regular.ttf")
 * ```
 *
 * @property fontAssetFilePath The font file path relative to the assets folder (e.g., `"fonts/Inter-Regular.ttf"`).
 */
data class Font(
    val fontAssetFilePath: String,
)
