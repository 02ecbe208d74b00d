/*
 * Static composition local for the SDK container. Reading it with no provider above throws
 * IllegalStateException from error.
 */
@file:JvmName("SdkDependenciesKt")

package com.vellazo.di

import androidx.compose.runtime.staticCompositionLocalOf

/** Provides [SdkDependencies] to the composition tree. */
val LocalSdkDependencies =
    staticCompositionLocalOf<SdkDependencies> {
        error("LocalSdkDependencies not provided. Ensure it is set in the composition root.")
    }
