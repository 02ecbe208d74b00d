/*
 * Sends the user's date of birth, email and optional name and zip through the free-to-play update
 * mutation. On success, it fetches the refreshed current user and publishes it. The server's
 * success flag and message are returned as the collection result.
 */
package com.vellazo.data.repository.implementations

import com.apollographql.apollo3.api.Optional
import com.vellazo.UpdateUserFreeToPlayMutation
import com.vellazo.apollo.api.extensions.ApolloNullResponseError
import com.vellazo.common.Async.Companion.asSuccess
import com.vellazo.common.Async.Companion.isFail
import com.vellazo.common.Async.Companion.isSuccessful
import com.vellazo.common.datetime.getDateMonthYear
import com.vellazo.data.repository.UserRepository
import com.vellazo.type.UpdateUserFreeToPlayInput
import java.util.Calendar
import kotlinx.coroutines.flow.first

internal suspend fun UserRepositoryImpl.updateUserProfileForFreeToPlay(
    dateOfBirth: Calendar,
    zip: String?,
    firstName: String?,
    lastName: String?,
    email: String
): UserRepository.DemographicDataCollectResult {
    // The input takes the birth date as three separate day, month and year fields.
    val dateMonthYear = dateOfBirth.getDateMonthYear()
    // A missing response or payload throws ApolloNullResponseError; null name or zip values become
    // absent fields instead of explicit nulls.
    val result = api.executeMutation(
        mutation = UpdateUserFreeToPlayMutation(
            params = UpdateUserFreeToPlayInput(
                dob_day = dateMonthYear.date,
                dob_month = dateMonthYear.month,
                dob_year = dateMonthYear.year,
                email = email,
                first_name = Optional.presentIfNotNull(firstName),
                last_name = Optional.presentIfNotNull(lastName),
                zip = Optional.presentIfNotNull(zip)
            )
        )
    )
        ?.data?.update_user__free_to_play
        ?: throw ApolloNullResponseError()

    if (result.success) {
        // Refresh the current user once the update succeeded and publish it
        val user = fetchLatestCurrentUserInfo()
            .first { it.isSuccessful || it.isFail }
            .asSuccess()
            ?.invoke()
        // If the refresh ends in failure, user is null and nothing is published, but the server's
        // success result is still returned.
        user?.let { publishCurrentUser(it) }
    }

    return UserRepository.DemographicDataCollectResult(result.success, result.message)
}
