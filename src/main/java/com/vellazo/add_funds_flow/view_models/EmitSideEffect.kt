/*
 * Shorthand extension that posts an add-funds side effect through Orbit's intent syntax.
 */
package com.vellazo.add_funds_flow.view_models

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<AddFundsUiState, AddFundsSideEffect>.emitSideEffect(
    effect: AddFundsSideEffect
) = postSideEffect(effect)
