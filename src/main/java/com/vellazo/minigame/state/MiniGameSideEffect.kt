/*
 * One-off actions the screen emits for the UI to perform: dismissing, navigating, requesting
 * location permission, or playing a haptic cue.
 */
package com.vellazo.minigame.state

internal sealed interface MiniGameSideEffect {
    data object Dismiss : MiniGameSideEffect

    data class NavigateToMatchupDetails(val matchupId: String) : MiniGameSideEffect

    data object NavigateToVerifyId : MiniGameSideEffect

    data object NavigateToAddFunds : MiniGameSideEffect

    data object NavigateToCollectDemographicInfo : MiniGameSideEffect

    data object RequestLocationPermission : MiniGameSideEffect

    data class TriggerHaptic(val type: HapticType) : MiniGameSideEffect
}
