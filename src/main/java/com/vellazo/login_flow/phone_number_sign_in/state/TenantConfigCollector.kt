/*
 * Copies the logo URL from each emitted tenant config into Orbit state as it arrives.
 */
package com.vellazo.login_flow.phone_number_sign_in.state

import com.vellazo.data.model.TenantConfig
import com.vellazo.login_flow.phone_number_sign_in.state.mvi.SideEffect
import com.vellazo.login_flow.phone_number_sign_in.state.mvi.TopLevelState

import kotlinx.coroutines.flow.FlowCollector

import org.orbitmvi.orbit.syntax.Syntax

internal class TenantConfigCollector(
    private val syntax: Syntax<TopLevelState, SideEffect>,
) : FlowCollector<TenantConfig?> {

    override suspend fun emit(config: TenantConfig?) {
        syntax.reduce {
            // A null config, a null URL and a blank URL such as "  " all store null, so logoUrl is
            // either non-blank or null.
            state.copy(logoUrl = config?.logoUrl?.takeUnless { it.isBlank() })
        }
    }
}
