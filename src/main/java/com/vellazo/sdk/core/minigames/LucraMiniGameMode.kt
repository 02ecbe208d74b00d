/*
 * Mirrors MiniGameMode as a public enum and converts between the two one-to-one in both
 * directions. Each when is exhaustive, so a new constant on either side needs a branch before this
 * compiles.
 */
package com.vellazo.sdk.core.minigames

import com.vellazo.minigame.MiniGameMode

enum class LucraMiniGameMode {
    /**
     * Practice mode.
     */
    Practice,

    /**
     * User plays a 1v1 match vs another user.
     */
    OneVsOne,

    /**
     * User plays against multiple opponents.
     */
    FreeForAll,

    /**
     * Tournament mode.
     */
    Tournament,
}

/**
 * Returns null when fromApiValue finds no mode for the string; otherwise it maps the mode it
 * found.
 */
internal fun String.toLucraMiniGameMode(): LucraMiniGameMode? = MiniGameMode.fromApiValue(this)?.toLucraMiniGameMode()
internal fun MiniGameMode.toLucraMiniGameMode(): LucraMiniGameMode = when(this) {
    MiniGameMode.FreeForAll -> LucraMiniGameMode.FreeForAll
    MiniGameMode.OneVsOne -> LucraMiniGameMode.OneVsOne
    MiniGameMode.Practice -> LucraMiniGameMode.Practice
    MiniGameMode.Tournament -> LucraMiniGameMode.Tournament
}

internal fun LucraMiniGameMode.toMiniGameMode() = when(this) {
    LucraMiniGameMode.FreeForAll -> MiniGameMode.FreeForAll
    LucraMiniGameMode.OneVsOne -> MiniGameMode.OneVsOne
    LucraMiniGameMode.Practice -> MiniGameMode.Practice
    LucraMiniGameMode.Tournament -> MiniGameMode.Tournament
}
