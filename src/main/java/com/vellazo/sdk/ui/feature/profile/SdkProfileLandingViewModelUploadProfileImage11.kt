/*
 * Reacts to the profile-image upload result. Success and failure both clear the selected bitmap
 * and the uploading flag, failure also logs the error, and every other Async state is ignored.
 */
package com.vellazo.sdk.ui.feature.profile

import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success

internal class SdkProfileLandingViewModelUploadProfileImage11(
    private val model: SdkProfileLandingViewModel
) {
    suspend operator fun invoke(collect: Async<Boolean>) {
        when (collect) {
            is Success -> {
                model.selectedBitmap = null
                model.isUploadingProfile = false
                // Profile info is reloaded only after a successful upload.
                model.fetchUserProfileInfo()
            }

            is Fail -> {
                model.logger.logNonFatalException(
                    collect.error,
                    "Unable to save profile image"
                )
                model.selectedBitmap = null
                model.isUploadingProfile = false
            }

            else -> {}
        }
    }
}
