/*
 * Supplies a reducer that stores a prepopulated phone number, reading the current state from the
 * Orbit intent context.
 */
package com.vellazo.login_flow.phone_number_sign_in.state

import com.vellazo.login_flow.phone_number_sign_in.state.mvi.TopLevelState

import org.orbitmvi.orbit.syntax.IntentContext

internal class PrepopulatedPhoneNumberReducer (
    private val phoneNumber: String?,
) : (IntentContext<TopLevelState>) -> TopLevelState {

    override fun invoke(intentContext: IntentContext<TopLevelState>): TopLevelState {
        // A null number is stored as null, and loading is cleared in either case.
        return intentContext.state.copy(prepopulatedPhoneNumber = phoneNumber, loading = false)
    }
}
