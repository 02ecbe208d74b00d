/*
 * Turns sign-in status values into a side effect: a value whose result is true posts
 * AuthenticationCompleted through the Orbit syntax it was built with.
 */
package com.vellazo.login_flow.phone_number_sign_in.state

import com.vellazo.common.Async
import com.vellazo.login_flow.phone_number_sign_in.state.mvi.SideEffect
import com.vellazo.login_flow.phone_number_sign_in.state.mvi.TopLevelState

import kotlinx.coroutines.flow.FlowCollector

import org.orbitmvi.orbit.syntax.Syntax

internal class SignedInCompletionCollector(
    private val syntax: Syntax<TopLevelState, SideEffect>
) : FlowCollector<Async<Boolean>> {

    override suspend fun emit(value: Async<Boolean>) {
        // Only a true result posts, and any other value leaves state untouched.
        if (value() == true) {
            syntax.postSideEffect(SideEffect.AuthenticationCompleted)
        }
    }
}
