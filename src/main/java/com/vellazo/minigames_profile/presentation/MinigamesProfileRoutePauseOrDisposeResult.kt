/*
 * A lifecycle pause-or-dispose result that holds the effect scope but runs nothing when the
 * lifecycle pauses or the effect is disposed.
 */
package com.vellazo.minigames_profile.presentation

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

private class MinigamesProfileRoutePauseOrDisposeResult(
    private val scope: LifecycleResumePauseEffectScope,
) : LifecyclePauseOrDisposeEffectResult {
    override fun runPauseOrOnDisposeEffect() {
    }
}
