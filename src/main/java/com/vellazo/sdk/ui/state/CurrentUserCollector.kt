/*
 * Copies each current-user emission into the view model. A signed-in user is stored, and its
 * account status goes to userVerificationState when private info is present. No user, or a
 * still-initializing user service, clears currentUser.
 */
package com.vellazo.sdk.ui.state

import com.vellazo.sdk.core.user.UserService
import kotlinx.coroutines.flow.FlowCollector

internal class CurrentUserCollector(
    private val viewModel: LucraUiSdkViewModel,
) : FlowCollector<UserService.CurrentUserResponse> {
    override suspend fun emit(value: UserService.CurrentUserResponse) {
        when (value) {
            is UserService.CurrentUserResponse.User -> {
                viewModel.currentUser = value.userData
                // Without private info, userVerificationState keeps whatever status it last held.
                value.userData.privateInfo?.let { privateInfo ->
                    viewModel.userVerificationState.emit(privateInfo.accountStatus)
                }
            }
            is UserService.CurrentUserResponse.NoUser,
            UserService.CurrentUserResponse.Initializing -> {
                viewModel.currentUser = null
            }
        }
    }
}
