/*
 * Feeds the latest tenant config into TenantConfigCollector, which copies its logo URL into state,
 * and suspends while the flow keeps emitting.
 */
package com.vellazo.login_flow.phone_number_sign_in.state

import com.vellazo.login_flow.phone_number_sign_in.state.mvi.SideEffect
import com.vellazo.login_flow.phone_number_sign_in.state.mvi.TopLevelState

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun PhoneNumberSignInViewModel.collectTenantConfig(
    syntax: Syntax<TopLevelState, SideEffect>
) {
    configurationRepository.getLatestTenantConfig().collect(TenantConfigCollector(syntax))
}
