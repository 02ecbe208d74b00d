package com.vellazo.create_sports_contest_flow.view_models

import android.util.Range

/**
 * One tap on the spread stepper: moves the spread by half a point up (Plus) or down (Minus). A
 * team spread stays inside the range it was offered with; a player spread has no range.
 */
sealed class SpreadIncrement(private val step: Double) {
    class Plus : SpreadIncrement(SPREAD_STEP)

    class Minus : SpreadIncrement(-SPREAD_STEP)

    fun modify(inputValue: Double, availableSpreadRange: Range<Double>? = null): Double {
        val next = inputValue + step
        return availableSpreadRange?.clamp(next) ?: next
    }

    private companion object {
        const val SPREAD_STEP = 0.5
    }
}
