/*
 * Declares callback-based profile operations: avatar upload and matchup fetching. Each operation
 * reports through a sealed result type with Success and Failure cases. Matchup failures use
 * FailedUserMatchupsCall, and avatar failures reuse its UserStateError, so both operations share
 * the NotInitialized and NotAllowed states.
 */
package com.vellazo.sdk.core.profile

import android.graphics.Bitmap

import com.vellazo.profile.matchups.ProfileMatchupStatus
import com.vellazo.profile.matchups.ProfileMatchupStatusSection
import com.vellazo.profile.matchups.ProfileMatchupType
import com.vellazo.profile.matchups.ProfileMatchups

interface ProfileInteractions {
    fun uploadUserAvatar(bitmap: Bitmap, onResult: (UploadAvatarResult) -> Unit)
    fun getUserMatchups(
        limit: Int,
        onResult: (GetUserMatchupsResult) -> Unit,
    )

    /**
     * Fetches a single type and status section. Limit and offset select a slice of it, unlike
     * getUserMatchups, which takes only a limit.
     */
    fun getUserMatchupsByTypeStatus(
        type: ProfileMatchupType,
        status: ProfileMatchupStatus,
        limit: Int,
        offset: Int,
        onResult: (GetUserMatchupsByTypeStatusResult) -> Unit,
    )

    sealed interface GetUserMatchupsResult {
        data class Success(
            val matchups: ProfileMatchups,
        ) : GetUserMatchupsResult

        data class Failure(
            val failure: FailedUserMatchupsCall,
        ): GetUserMatchupsResult
    }

    sealed interface GetUserMatchupsByTypeStatusResult {
        data class Success(
            val section: ProfileMatchupStatusSection,
        ) : GetUserMatchupsByTypeStatusResult

        data class Failure(
            val failure: FailedUserMatchupsCall,
        ): GetUserMatchupsByTypeStatusResult
    }

    /**
     * Reuses the matchup UserStateError, so user-state cases are the same objects for both
     * operations.
     */
    sealed interface FailedAvatarUpload {
        data class User(val error: FailedUserMatchupsCall.UserStateError) : FailedAvatarUpload

        data class CustomError(val message: String) : FailedAvatarUpload

        data object Unknown : FailedAvatarUpload
    }

    sealed interface UploadAvatarResult {
        data object Success : UploadAvatarResult

        data class Failure(val failure: FailedAvatarUpload) : UploadAvatarResult
    }

    /**
     * Sealed, so a when over it can cover User, CustomError and Unknown without an else branch.
     */
    sealed interface FailedUserMatchupsCall {
        data class User(val error: UserStateError) : FailedUserMatchupsCall

        data class CustomError(val message: String) : FailedUserMatchupsCall

        data object Unknown : FailedUserMatchupsCall

        sealed interface UserStateError {
            data object NotInitialized : UserStateError
            data object NotAllowed : UserStateError
        }
    }
}
