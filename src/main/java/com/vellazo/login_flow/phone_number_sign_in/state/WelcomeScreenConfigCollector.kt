package com.vellazo.login_flow.phone_number_sign_in.state

import com.vellazo.data.model.Configuration
import com.vellazo.login_flow.phone_number_sign_in.state.mvi.SideEffect
import com.vellazo.login_flow.phone_number_sign_in.state.mvi.TopLevelState

import kotlinx.coroutines.flow.FlowCollector

import org.orbitmvi.orbit.syntax.Syntax

/**
 * Shows the welcome screen once a configuration has a non-blank background URL; a blank URL never
 * resets welcomeScreenEnabled to false.
 */
internal class WelcomeScreenConfigCollector(
    private val syntax: Syntax<TopLevelState, SideEffect>,
): FlowCollector<Configuration> {

    override suspend fun emit(value: Configuration) {
        // Check if the URL is not blank
        if (!value.welcomeScreenBgUrl.isBlank()) {
            syntax.reduce {
                state.copy(welcomeScreenEnabled = true)
            }
        }
    }
}
