/*
 * Reflects a username submission's outcome in the view model's update state. Success clears
 * loading and any error, failure clears loading and sets a fixed message, and other states change
 * nothing.
 */
package com.vellazo.sdk.ui.feature.profile

import com.vellazo.LucraUser
import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success
import kotlinx.coroutines.flow.FlowCollector

internal class SubmitUsernameCollector internal constructor(
    private val viewModel: SdkProfileLandingViewModel
) : FlowCollector<Async<LucraUser>> {
    override suspend fun emit(value: Async<LucraUser>) {
        when (value) {
            is Success -> {
                // copy keeps every other field of the update state and changes only the loading
                // flag and the error.
                viewModel.usernameUpdateState = viewModel.usernameUpdateState.copy(
                    updateLoading = false,
                    error = null,
                )
            }

            is Fail -> {
                viewModel.usernameUpdateState = viewModel.usernameUpdateState.copy(
                    error = "Unable to update username at this time, please try again later.",
                    updateLoading = false,
                )
            }
            else -> {}
        }
    }

}
