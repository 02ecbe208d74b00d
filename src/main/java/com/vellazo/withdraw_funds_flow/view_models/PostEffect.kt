/*
 * Thin wrapper that lets view model code post a WithdrawFundsSideEffect from an Orbit Syntax block
 * through postSideEffect.
 */
package com.vellazo.withdraw_funds_flow.view_models

import com.vellazo.withdraw_funds_flow.states.WithdrawFundsSideEffect
import com.vellazo.withdraw_funds_flow.states.WithdrawFundsUiState
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<
    WithdrawFundsUiState,
    WithdrawFundsSideEffect,
>.postEffect(sideEffect: WithdrawFundsSideEffect) {
    postSideEffect(sideEffect)
}
