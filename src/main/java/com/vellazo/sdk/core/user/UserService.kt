package com.vellazo.sdk.core.user

import android.content.Context
import com.vellazo.DemographicUserProperties
import com.vellazo.FundsCheckStatus
import com.vellazo.LucraUser
import com.vellazo.PhoneNumberValidation
import com.vellazo.common.Async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The UserService is an interface that represents a manager of a user.
 * You can use it the UserService to get the user or update the user.
 *
 * @property currentUserFlow The user is the [CurrentUserResponse] data about the logged in user.
 * @property getCurrentUser The user is the [CurrentUserResponse] data about the logged in user.
 *
 */
public interface UserService {
    /**
     * Ideally, you want to call this at a top level flow of your applicaion after user is logged in.
     * Calling this function starts flows that can update a user or a user funds.
     *
     */
    public fun startSignedInSideEffects()

    /**
     * Grab the entry for the current user.
     * This is a cache of the last known user data.
     *
     */
    public val currentUserFlow: MutableStateFlow<CurrentUserResponse>

    /**
     * Grab the current user from the last known user that logged in.
     *
     */
    public val getCurrentUser: CurrentUserResponse

    /**
     * Register the device for push notifications.
     *
     * @param context [Context] to launch the notification service.
     */
    public fun registerUserDevice(context: Context)

    /**
     * Send information back to Lucra Sports to verify a phone number.
     *
     * @param phoneNumber The phone number in string form.
     */
    public suspend fun validatePhoneNumber(phoneNumber: String): Flow<Async<PhoneNumberValidation?>>

    /**
     * Check if the current user is out of data based on the given config and
     * the current user's data.
     *
     * @param user The user data to check.
     * @param config The config to check the user data against. Defaults to a default [DemographicUserProperties].
     * @return True if the user data is out of date, false otherwise.
     */
    public fun isMissingDemographicData(
        user: LucraUser,
        config: DemographicUserProperties = DemographicUserProperties()
    ): Boolean

    /**
     * Check if the current user has enough funds to perform a transaction of a given amount.
     * This function will determine whether the user's balance is sufficient or if they need to deposit more money.
     *
     * @param amount The amount of funds required for the transaction.
     * @param bypassVerification Optional parameter to bypass the verification check. Defaults to false.
     * @return The status of the user's funds indicating whether they have enough, need more, or if there's an error.
     */
    public fun hasSufficientFundsFor(
        amount: Double,
        bypassVerification: Boolean = false
    ): FundsCheckStatus?

    /**
     *  Update the username in the [SDKUser].
     *
     *  @param newUsername The username to update the [SDKUser] with.
     */
    public fun updateUsername(sdkUser: SDKUser, newUsername: String): Flow<SDKUserResult>

    /**
     * Update the [SDKUser] with the provided data of the user.
     *
     * @param sdkUser The [SDKUser] to update.
     */
    public fun updateSDKUser(sdkUser: SDKUser): Flow<SDKUserResult>

    /**
     * Check if the current user is verified.
     *
     * @return [UserVerificationStatus.Verified] if the user is verified, [UserVerificationStatus.Unverified] otherwise.
     */
    public fun validateUserState(): UserVerificationStatus

    /**
     * Value held by currentUserFlow and returned by getCurrentUser. Because the interface is
     * sealed, a when over it must cover User, NoUser and Initializing.
     */
    public sealed interface CurrentUserResponse {
        public data class User(val userData: LucraUser) : CurrentUserResponse

        /**
         * A missing user is reported with its cause as a Throwable, not as null.
         */
        public data class NoUser(val error: Throwable) : CurrentUserResponse

        /**
         * A single shared instance with no data, so every Initializing value compares equal.
         */
        public data object Initializing : CurrentUserResponse
    }

    /**
     * Returned by validateUserState. Verified carries nothing, while Unverified always carries the
     * AccountError explaining why.
     */
    public sealed interface UserVerificationStatus {

        public data object Verified : UserVerificationStatus

        /**
         * Not the same as AccountError.Unverified below. This wraps any AccountError, including
         * NotInitialized and NotAllowed.
         */
        public data class Unverified(val state: AccountError) : UserVerificationStatus
    }

    /**
     * Sealed, so adding a case breaks exhaustive when expressions over AccountError in callers.
     */
    public sealed interface AccountError {
        /**
         * The user has not been initialized or attempted to add a username or welcome gift code too early.
         *
         */
        public data object NotInitialized : AccountError

        /**
         * The user has not been verified.
         *
         */
        public data object Unverified : AccountError

        /**
         * The user is not allowed to perform the action.
         *
         */
        public data object NotAllowed : AccountError
    }
}
