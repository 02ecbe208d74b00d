package com.vellazo.tournament_details.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.vellazo.tournament_details.state.mvi.Intention
import kotlinx.coroutines.delay

@Composable
internal fun Observers(
    onIntent: (Intention) -> Unit,
    lifecycleOwner: LifecycleOwner,
    showLetsPlayTransition: MutableState<Boolean>
) {
    LaunchedEffect(lifecycleOwner) {
        // The block reruns on every entry to RESUMED and is cancelled on leaving it.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            onIntent(Intention.OnResume) // Send the resume intent each time the owner is resumed
        }
    }

    // Keyed on the flag: clearing it early cancels the pending delay, and each switch to true
    // restarts the wait.
    LaunchedEffect(key1 = showLetsPlayTransition.value) {
        if (showLetsPlayTransition.value) {
            delay(1500) // Keep the transition shown for 1.5 seconds
            showLetsPlayTransition.value = false // Hide the transition
        }
    }
}
