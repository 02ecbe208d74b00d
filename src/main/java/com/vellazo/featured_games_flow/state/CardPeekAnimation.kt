/*
 * Process-wide flag that starts false and, once set, is never reset.
 */
package com.vellazo.featured_games_flow.state

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

object CardPeekAnimation {
    /**
     * Backed by Compose state, so composables calling wasShown recompose when it flips.
     */
    private var shownPeekAnimation by mutableStateOf(false)
    fun setToShown() {
        shownPeekAnimation = true
    }

    fun wasShown(): Boolean {
        return shownPeekAnimation
    }
}
