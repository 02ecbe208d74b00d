/*
 * Streams the latest configuration into WelcomeScreenConfigCollector, which turns on the welcome
 * screen when the background URL is not blank.
 */
package com.vellazo.login_flow.phone_number_sign_in.state

import com.vellazo.login_flow.phone_number_sign_in.state.mvi.SideEffect
import com.vellazo.login_flow.phone_number_sign_in.state.mvi.TopLevelState

import kotlinx.coroutines.flow.filterNotNull

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun PhoneNumberSignInViewModel.collectWelcomeScreenConfig(
    syntax: Syntax<TopLevelState, SideEffect>
) {
    // Null configurations are dropped first because the collector accepts only a non-null
    // Configuration.
    configurationRepository.getLatestConfiguration()
        .filterNotNull()
        .collect(WelcomeScreenConfigCollector(syntax))
}
