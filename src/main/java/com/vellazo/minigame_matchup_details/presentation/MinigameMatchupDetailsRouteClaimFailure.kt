/*
 * Shows a fixed reward-claim failure snackbar and suspends until the snackbar is dismissed.
 */
package com.vellazo.minigame_matchup_details.presentation

import androidx.compose.material3.SnackbarHostState

internal suspend fun SnackbarHostState.showClaimFailedSnackbar() {
    showSnackbar(message = "Couldn't claim your reward. Please try again.")
}
