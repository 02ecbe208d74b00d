/*
 * Declares the current-user operations the app depends on: a StateFlow of the current user,
 * lookups, profile and username updates, identity verification, self-exclusion, notifications,
 * matchups and onboarding state. Most operations return a Flow of Async, so callers collect it and
 * read each emitted Async instead of getting a plain value. Many of these are also suspend
 * functions, so they must be called from a coroutine before the Flow exists.
 * updateUserProfileForFreeToPlay, the prepopulated-property methods and the wait methods instead
 * suspend and return their result directly.
 */
package com.vellazo.data.repository

import android.content.Context
import android.graphics.Bitmap
import com.vellazo.LucraNotification
import com.vellazo.LucraUser
import com.vellazo.PhoneNumberValidation
import com.vellazo.PrivateInfo
import com.vellazo.UsernameValidationResponse
import com.vellazo.VerificationProcedure
import com.vellazo.VerifyUser
import com.vellazo.common.Async
import com.vellazo.profile.matchups.ProfileMatchupStatus
import com.vellazo.profile.matchups.ProfileMatchupStatusSection
import com.vellazo.profile.matchups.ProfileMatchupType
import com.vellazo.profile.matchups.ProfileMatchups
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface UserRepository {
    /**
     * Being a StateFlow, it always holds a value, so a new collector receives the latest
     * Async<LucraUser> at once and then each distinct later one.
     */
    val currentUserFlow: StateFlow<Async<LucraUser>>
    fun publishCurrentUser(user: LucraUser)
    fun startCurrentUserSubscription()

    fun fetchLatestCurrentUserInfo(): Flow<Async<LucraUser?>>

    fun setupLoggerUser()

    fun saveProfileImageUrl(userId: String, avatarUrl: String): Flow<Async<Boolean>>

    fun saveProfileImage(user: LucraUser, bitmap: Bitmap): Flow<Async<Boolean>>

    fun isUsernameValid(username: String): Flow<Async<UsernameValidationResponse>>
    /**
     * Suspends and also returns a Flow; the Boolean is nullable, so a collector must handle null
     * as well as true and false.
     */
    suspend fun isUsernameTaken(username: String): Flow<Async<Boolean?>>

    fun signOutUser()
    /**
     * Every argument defaults to null, so a caller may name only the fields it wants to pass; the
     * result is PrivateInfo, not a LucraUser.
     */
    suspend fun updateUserProfile(
        lucraUser: LucraUser? = null,
        address: String? = null,
        addressCont: String? = null,
        city: String? = null,
        email: String? = null,
        lastName: String? = null,
        firstName: String? = null,
        username: String? = null,
        phoneNumber: String? = null,
        state: String? = null,
        zip: String? = null,
        metadata: Map<String, String>? = null,
    ): Flow<Async<PrivateInfo>>


    suspend fun updateUsername(
        userId: String,
        username: String,
    ): Flow<Async<LucraUser>>

    suspend fun findUserById(id: String): Flow<Async<LucraUser?>>
    suspend fun findUserByIdNoAuth(id: String): Flow<Async<LucraUser?>>
    suspend fun findUserByUsername(username: String): Flow<Async<LucraUser?>>

    /**
     * limit bounds each request; the by-type-and-status variant adds an offset alongside limit.
     */
    suspend fun getProfileMatchups(limit: Int): Flow<Async<ProfileMatchups>>
    suspend fun profileMatchupsStream(limit: Int): Flow<Async<ProfileMatchups?>>
    suspend fun getProfileMatchupsByTypeStatus(
        type: ProfileMatchupType,
        status: ProfileMatchupStatus,
        limit: Int,
        offset: Int,
    ): Flow<Async<ProfileMatchupStatusSection>>

    fun retrieveUserId(): String
    fun finalizeUserLoggedIn(context: Context)

    suspend fun getSelfExclusionDate(userId: String): Flow<Async<Date?>>
    suspend fun setSelfExclusion(date: Date?): Flow<Async<Date?>>
    suspend fun queryNotifications(limit: Int = 50): Flow<Async<List<LucraNotification>?>>
    /**
     * Same default limit of 50 as queryNotifications, but coroutineScope has no default, so a
     * caller keeping the default limit must pass the scope by name.
     */
    suspend fun subForNotifications(limit: Int = 50, coroutineScope: CoroutineScope): Flow<Async<List<LucraNotification>?>>
    fun clearNotifications(): Flow<Async<Boolean>>

    suspend fun verifyUser(
        dob: Calendar,
    ): Flow<Async<VerifyUser?>>

    /**
     * Takes the same nullable, defaulted profile fields as updateUserProfile, but dob and
     * procedure have no default and must always be passed.
     */
    suspend fun updateUserAndVerifyIdComply(
        lucraUser: LucraUser? = null,
        address: String? = null,
        addressCont: String? = null,
        city: String? = null,
        email: String? = null,
        lastName: String? = null,
        firstName: String? = null,
        username: String? = null,
        phoneNumber: String? = null,
        state: String? = null,
        zip: String? = null,
        dob: Calendar,
        procedure: VerificationProcedure
    ): Flow<Async<VerifyUser?>>

    fun sendUserTaxInformation(calendar: Calendar, ssn: String): Flow<Async<Boolean>>

    suspend fun checkIDComplyStatus(): Flow<Async<Boolean?>>

    suspend fun fetchIDComplyUrl(callbackUrl: String?): Flow<Async<String?>>


    suspend fun validatePhoneNumber(phoneNumber: String): Flow<Async<PhoneNumberValidation?>>

    fun insertUsersDevicesMutation(context: Context)

    /**
     * Returns Async directly, so the result arrives when the suspend call returns rather than
     * through a Flow.
     */
    suspend fun updateUserProfileForFreeToPlay(
        email: String,
        zip: String?,
        dateOfBirth: Calendar,
        firstName: String? = null,
        lastName: String? = null,
    ): Async<DemographicDataCollectResult>

    data class DemographicDataCollectResult(
        val isSuccessful: Boolean,
        val message: String
    )
    suspend fun setPrepopulatedUserProperties(prepopulatedUserProperties: PrepopulatedUserProperties)

    suspend fun getPrepopulatedUserProperties(): PrepopulatedUserProperties

    data class PrepopulatedUserProperties(
        val phoneNumber: String? = null,
    )
    suspend fun getCurrentUserOnboardingStatus(): Flow<Async<OnboardingStatus>>

    /**
     * Both suspend; only this one promises a non-null id, while waitForUserId may return null.
     */
    suspend fun waitForLoggedInStateAndGetId(): String
    suspend fun waitForUserId(): String?

    sealed class OnboardingStatus {
        // OnboardingStatus is sealed, so a when over these three cases needs no else branch; only
        // Completed carries the LucraUser.
        data object NeedsToLogin : OnboardingStatus()
        data object NeedsUsernamePhone : OnboardingStatus()
        class Completed(val user: LucraUser) : OnboardingStatus()
    }
}
