/*
 * Forwards each user response unchanged to the view model's handleUserResponse, suspending until
 * it returns.
 */
package com.vellazo.sdk.ui.feature.profile

import com.vellazo.LucraUser
import com.vellazo.common.Async

internal class UserProfileResponseHandler(private val viewModel: SdkProfileLandingViewModel) {
    suspend operator fun invoke(response: Async<LucraUser>) {
        viewModel.handleUserResponse(response)
    }
}
