/*
 * Loads a Typeface from an asset-relative path, exposed through the fixed ClientThemeKt JVM facade
 * class.
 */
@file:JvmName("ClientThemeKt")

package com.vellazo.sdk.core.style_guide

import android.content.res.AssetManager
import android.graphics.Typeface

internal fun String.toTypeface(assetManager: AssetManager): Typeface = Typeface.createFromAsset(assetManager, this)
