package com.vellazo.core.designsystem.logging

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

import com.vellazo.logger.LucraLogger

/**
 * The [LucraLogger] instance provided throughout the app composition.
 *
 * The default value is a [LucraLogger] built with its default arguments, so
 * components that read [LocalLucraLogger] without a provider still render.
 * Provide a different logger with `CompositionLocalProvider` where needed.
 */
val LocalLucraLogger: ProvidableCompositionLocal<LucraLogger> =
    staticCompositionLocalOf {
        // Static local: providing a different logger recomposes the whole subtree under the
        // provider, so it suits a value that rarely changes.
        LucraLogger()
    }
