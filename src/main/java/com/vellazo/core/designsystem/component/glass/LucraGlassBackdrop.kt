package com.vellazo.core.designsystem.component.glass

import dev.chrisbanes.haze.HazeState

/**
 * The surface a glass effect blurs.
 *
 * - [Recorded]: blurs the content recorded in a [HazeState].
 * - [Window]: window-level backdrop blur.
 * - [None]: no backdrop blur.
 */
sealed interface LucraGlassBackdrop {
    /**
     * Plain class, so two instances wrapping the same HazeState compare unequal.
     */
    class Recorded(internal val state: HazeState) : LucraGlassBackdrop
    data object Window : LucraGlassBackdrop
    data object None : LucraGlassBackdrop
}
