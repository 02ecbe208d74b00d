/*
 * Models a contest outcome as one of three singleton states. Member extensions parse an upper-case
 * outcome string, flip an outcome to the other side's view, and give a lowercase label.
 */
package com.vellazo.sports_contests

sealed class WinState {
    data object Win : WinState()

    data object Loss : WinState()

    data object Tie : WinState()

    /**
     * Matching is exact and case-sensitive, so "win" or any unknown string yields null.
     */
    val String.asWinState: WinState?
        get() {
            return when (this) {
                "WIN" -> Win
                "LOSS" -> Loss
                "TIE" -> Tie
                else -> null
            }
        }

    val WinState.opposite: WinState
        get() {
            return when (this) {
                Win -> Loss
                Loss -> Win
                Tie -> Tie
            }
        }

    val WinState.toString: String
        get() {
            return when (this) {
                Win -> "win"
                Loss -> "loss"
                Tie -> "tie"
            }
        }
}
