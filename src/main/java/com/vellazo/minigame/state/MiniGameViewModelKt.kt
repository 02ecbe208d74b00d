/*
 * Turns a raw haptic name into a HapticType, ignoring surrounding whitespace and letter case under
 * US locale rules, so " Success " gives Success. Any other text is logged as a warning and falls
 * back to Medium.
 */
@file:JvmName("MiniGameViewModelKt")

package com.vellazo.minigame.state

import com.vellazo.logger.LucraLogger
import java.util.Locale

internal fun resolveMiniGameHapticType(raw: String, lucraLogger: LucraLogger): HapticType =
    when (raw.trim().lowercase(Locale.US)) {
        "light" -> HapticType.Light
        "medium" -> HapticType.Medium
        "heavy" -> HapticType.Heavy
        "rigid" -> HapticType.Rigid
        "selection" -> HapticType.Selection
        "success" -> HapticType.Success
        "failure" -> HapticType.Failure
        "warning" -> HapticType.Warning
        else -> {
            lucraLogger.warning("MiniGame haptics: unrecognized payload \"$raw\"; defaulting to medium")
            HapticType.Medium
        }
    }
