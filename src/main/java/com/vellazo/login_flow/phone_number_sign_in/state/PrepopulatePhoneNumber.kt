/*
 * Fills the phone-number field from stored user properties, working through a sub-state view over
 * a captured TopLevelState. Reductions made through that view pass through
 * EnterPhoneNumberReducer, so they apply only while the enter-phone-number screen is showing.
 */
package com.vellazo.login_flow.phone_number_sign_in.state

import com.vellazo.common.Success
import com.vellazo.common.toUSPhoneNumber
import com.vellazo.login_flow.phone_number_sign_in.state.mvi.TopLevelState

import kotlinx.coroutines.withContext

import org.orbitmvi.orbit.syntax.SubStateContainerContext
import org.orbitmvi.orbit.syntax.SubStateSyntax
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Looks up the stored phone number, validates it off the main thread and writes its
 * US-formatted form into the enter-phone-number state (null when none is usable).
 */
internal suspend fun Syntax<TopLevelState, *>.prepopulatePhoneNumber(
    model: PhoneNumberSignInViewModel,
    state: TopLevelState?,
) {
    // Without a captured state there is nothing to read or reduce, so the function returns early.
    state ?: return
    // The getter always returns the state passed in rather than the live container state, while
    // reduce still acts on the real container.
    val subStateSyntax = with(containerContext) {
        SubStateSyntax(
            SubStateContainerContext(
                settings,
                postSideEffect,
                CapturedStateGetter(state),
                { reducer ->
                    containerContext.reduce(EnterPhoneNumberReducer(reducer))
                },
                subscribedCounter
            )
        )
    }
    val prepopulatedPhoneNumber = model.userRepository.getPrepopulatedUserProperties()
        ?.phoneNumber
        ?.takeIf { it.isNotBlank() }
        ?.let { rawPhoneNumber ->
            val validation = withContext(model.ioDispatcher) {
                model.validatePrepopulatedPhoneNumber(rawPhoneNumber)
            }
            // A valid, non-blank formatted number yields a value, while an invalid or blank result
            // gives null without a breadcrumb.
            when (validation) {
                is Success<*> -> validation()
                    ?.takeIf { it.isValid }
                    ?.formattedPhoneNumber
                    ?.takeIf { it.isNotBlank() }
                    ?.toUSPhoneNumber()
                else -> {
                    model.logger.breadcrumb("Unable to prepopulate phone number.")
                    null
                }
            }
        }
    // This runs even when the number is null, so an unusable number still reaches the reducer.
    subStateSyntax.reduce(PrepopulatedPhoneNumberReducer(prepopulatedPhoneNumber))
}
