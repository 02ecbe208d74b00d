/*
 * Supplies a fixed TopLevelState snapshot as a zero-argument function, ignoring later state
 * changes.
 */
package com.vellazo.login_flow.phone_number_sign_in.state

import com.vellazo.login_flow.phone_number_sign_in.state.mvi.TopLevelState

internal class CapturedState(
    private val value: TopLevelState
) : () -> TopLevelState {

    override fun invoke(): TopLevelState = value
}
