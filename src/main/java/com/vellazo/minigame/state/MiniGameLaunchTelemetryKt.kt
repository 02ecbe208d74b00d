/*
 * Maps an SDK error to the reason string carried on SessionFailed events. Each listed user-state
 * error gets its own snake_case name, while any LocationError or any APIError collapses into one
 * shared value.
 */
@file:JvmName("MiniGameLaunchTelemetryKt")

package com.vellazo.minigame.state

import com.vellazo.sdk.core.contest.APIError
import com.vellazo.sdk.core.contest.LocationError
import com.vellazo.sdk.core.contest.LucraError
import com.vellazo.sdk.core.contest.UserStateError

internal fun LucraError.toFailureReason(): String =
    when (this) {
        UserStateError.NotInitialized -> "not_initialized"
        UserStateError.Unverified -> "unverified"
        UserStateError.NotAllowed -> "not_allowed"
        UserStateError.InsufficientFunds -> "insufficient_funds"
        UserStateError.DemographicInformationMissing -> "demographic_information_missing"
        is LocationError -> "location_error"
        is APIError -> "api_error"
    }
