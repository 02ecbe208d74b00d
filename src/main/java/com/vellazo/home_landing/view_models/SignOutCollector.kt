package com.vellazo.home_landing.view_models

import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Loading
import com.vellazo.common.Success
import com.vellazo.common.Uninitialized
import kotlinx.coroutines.flow.FlowCollector

internal class SignOutCollector(
    private val model: SettingsViewModel,
    private val navigateSignOut: () -> Unit
) : FlowCollector<Async<Unit>> {
    override suspend fun emit(value: Async<Unit>) {
        // A failed sign-out (already logged by the auth manager) puts the screen back in its initial
        // state. Uninitialized changes nothing.
        when (value) {
            is Fail -> model._uiState.value = SettingsUiState.Initialized
            is Loading -> model._uiState.value = SettingsUiState.Loading("Logging out...")
            is Success -> {
                // Local user data is cleared before navigating away.
                model.userRepository.signOutUser()
                navigateSignOut()
            }

            Uninitialized -> Unit
        }
    }
}
