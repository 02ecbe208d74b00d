/*
 * Keeps an observable view of the signed-in user and turns it into verification, funds and profile
 * answers for the SDK. At construction a coroutine starts mirroring the repository's user stream
 * into currentUserFlow, and every synchronous check reads its latest value. updateSDKUser and
 * updateUsername are cold flows that report Loading, Success or Error as they run repository
 * calls; updateSDKUser waits for a signed-in user first. startSignedInSideEffects registers the
 * device and logging traits on each signed-in emission. A remembered last successful payload lets
 * repeated identical updates skip the network, and is cleared whenever the user stream reports no
 * user or a failure.
 */
package com.vellazo.sdk.core.user

import android.content.Context

import com.vellazo.DemographicUserProperties
import com.vellazo.FundsCheckStatus
import com.vellazo.LucraUser
import com.vellazo.PhoneNumberValidation
import com.vellazo.VerificationProcedure
import com.vellazo.VerificationStatus
import com.vellazo.auth.AuthManager
import com.vellazo.common.Async
import com.vellazo.common.Async.Companion.asFail
import com.vellazo.common.Async.Companion.asSuccess
import com.vellazo.common.Async.Companion.isFail
import com.vellazo.common.Async.Companion.isSuccessful
import com.vellazo.common.Fail
import com.vellazo.common.Loading
import com.vellazo.common.Success
import com.vellazo.common.environment.LucraInstance
import com.vellazo.common.firstCompletion
import com.vellazo.data.repository.UserRepository
import com.vellazo.logger.LucraLogger
import com.vellazo.sdk.core.user.UserService.AccountError
import com.vellazo.sdk.core.user.UserService.CurrentUserResponse
import com.vellazo.sdk.core.user.UserService.UserVerificationStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * All coroutines here run in the supplied sdkScope through delegation, so cancelling that scope
 * stops the user mirror and the side-effects collector.
 */
internal class UserServiceImpl(
    internal val userRepository: UserRepository,
    private val authManager: AuthManager,
    internal val logger: LucraLogger,
    private val lucraInstance: LucraInstance,
    private val versionInfoMap: Map<String, String>,
    internal val applicationContext: Context,
    sdkScope: CoroutineScope
) : UserService, CoroutineScope by sdkScope {

    /**
     * Set only after a profile update fully succeeds, and reset by observeUserState when the user
     * disappears or the stream fails, so an identical request after signing in again still reaches
     * the server.
     */
    private var lastSuccessfulSdkUserUpdatePayload: SDKUser? = null

    /**
     * Kept so startSignedInSideEffects can tell whether its collector is already running.
     */
    private var signedInSideEffectsJob: Job? = null

    /**
     * Starts as Initializing and is written only by observeUserState.
     */
    override val currentUserFlow =
        MutableStateFlow<UserService.CurrentUserResponse>(UserService.CurrentUserResponse.Initializing)

    /**
     * A snapshot of the flow's current value; it can be Initializing right after construction,
     * before the repository emits.
     */
    override val getCurrentUser: UserService.CurrentUserResponse
        get() = currentUserFlow.value

    init {
        // Must run at construction so the getters and waiting flows see updates from the start.
        observeUserState()
    }

    override fun registerUserDevice(context: Context) {
        userRepository.insertUsersDevicesMutation(context)
    }

    private fun observeUserState() {
        // Never finishes on its own; it lives as long as the delegated scope.
        launch {
            userRepository.currentUserFlow
                .collect { userAsync ->
                    val response = when (userAsync) {
                        is Success -> userAsync()?.let {
                            UserService.CurrentUserResponse.User(userData = it)
                        } ?: run {
                            lastSuccessfulSdkUserUpdatePayload = null
                            UserService.CurrentUserResponse.NoUser(error = IllegalStateException("User is not signed in"))
                        }

                        is Fail -> {
                            lastSuccessfulSdkUserUpdatePayload = null
                            UserService.CurrentUserResponse.NoUser(error = userAsync.error)
                        }

                        is Loading -> UserService.CurrentUserResponse.Initializing
                        else -> UserService.CurrentUserResponse.Initializing
                    }
                    currentUserFlow.value = response
                }
        }
    }

    override fun startSignedInSideEffects() {
        // A second call while the collector is still active returns at once instead of starting a
        // duplicate collector; after the job ends, a new call starts a fresh one.
        if (signedInSideEffectsJob?.isActive == true) return

        signedInSideEffectsJob = launch {
            authManager.isSignedIn().collect { signedInAsync ->
                if (signedInAsync is Fail) {
                    logger.logNonFatalException(
                        signedInAsync.error,
                        "UserService failed while evaluating signed in side effects"
                    )
                    // A failure is only logged; the collector keeps listening for later emissions.
                    return@collect
                }

                // Only an explicit true triggers the work, and it repeats on every true emission,
                // so device registration and traits are sent again each time the sign-in state
                // re-emits true.
                if (signedInAsync is Success && signedInAsync.invoke() == true) {
                    registerUserDevice(applicationContext)
                    setupTrackTraits()
                }
            }
        }
    }

    internal fun setupTrackTraits() {
        // Without a tenant id no traits are set at all.
        val tenantId = authManager.retrieveTenantId() ?: return
        // Falls back to "Anonymous" below when userId is not a Success or holds null.
        val userId = authManager.userId.value.asSuccess()?.invoke()
        val commitHash = versionInfoMap["version-code"] ?: ""
        val version = versionInfoMap["version-name"] ?: ""

        val tags = mapOf(
            "tenant" to tenantId,
            "environment" to lucraInstance.environment.name,
            "sdk_version" to "8.0.0",
            "client_version" to "$commitHash($version)"
        )
        logger.setUserId(userId = userId ?: "Anonymous", traitsMap = tags)
    }

    /**
     * Evaluates the current user's verification state via [CurrentUserResponse].
     *
     * Demographic data is not checked here; see [isMissingDemographicData].
     */
    override fun validateUserState(): UserVerificationStatus {
        // Anything other than User, including Initializing, is treated as not initialized.
        val currentUser = getCurrentUser as? CurrentUserResponse.User
        if (currentUser == null) {
            logger.info("[validateUserState] No current user — treating as NotInitialized")
            return UserVerificationStatus.Unverified(state = AccountError.NotInitialized)
        }
        val info = currentUser.userData.privateInfo
        if (info == null) {
            logger.warning("[validateUserState] Current user has no privateInfo — NotInitialized")
            return UserVerificationStatus.Unverified(state = AccountError.NotInitialized)
        }
        logger.debug("[validateUserState] accountStatus=${info.accountStatus}")
        // The when has no else, so each VerificationStatus must appear in one branch; a new status
        // value needs a branch here.
        return when (info.accountStatus) {
            VerificationStatus.Verified, VerificationStatus.AGE_ASSURED_VERIFIED ->
                UserVerificationStatus.Verified

            VerificationStatus.Unverified, VerificationStatus.FailedVerification,
            VerificationStatus.ErroredVerification, VerificationStatus.PendingScanVerification,
            VerificationStatus.ShouldScan ->
                UserVerificationStatus.Unverified(state = AccountError.Unverified)

            VerificationStatus.Closed, VerificationStatus.ClosedPending,
            VerificationStatus.Blocked, VerificationStatus.Suspended ->
                UserVerificationStatus.Unverified(state = AccountError.NotAllowed)
        }
    }

    override fun isMissingDemographicData(
        user: LucraUser,
        config: DemographicUserProperties
    ): Boolean {
        val missing = user.requiresDemographicCollection(config = config)
        logger.debug("[isMissingDemographicData] missing=$missing deferKycUntilWithdrawal=${config.deferKycUntilWithdrawal}")
        return missing
    }

    override fun hasSufficientFundsFor(
        amount: Double,
        bypassVerification: Boolean
    ): FundsCheckStatus? {
        // Returns null rather than a FundsCheckStatus when nobody is signed in, so callers must
        // tell "no user" apart from a failed check.
        val currentUser = getCurrentUser as? CurrentUserResponse.User
        if (currentUser == null) {
            logger.info("[hasSufficientFundsFor] No current user — wallet check skipped")
            return null
        }
        val walletCheck =
            currentUser.userData.checkAvailableFunds(
                requiredVerificationProcedure = VerificationProcedure.FullKYCVerification,
                amount = amount,
                bypassVerification = bypassVerification
            )
        logger.debug("[hasSufficientFundsFor] amount=$amount bypassVerification=$bypassVerification status=$walletCheck")
        return walletCheck
    }

    override fun updateSDKUser(_sdkUser: SDKUser): Flow<SDKUserResult> = flow {
        // Read once at the start, before the phone check can suspend.
        val originalCurrentUser = getCurrentUser

        // Invalid or unverifiable phone numbers are dropped here, so both the prepopulated
        // properties and the profile update get null for them.
        val sdkUser = omitPhoneIfInvalid(_sdkUser)

        userRepository.setPrepopulatedUserProperties(
            UserRepository.PrepopulatedUserProperties(
                phoneNumber = sdkUser.phoneNumber
            )
        )

        // If the login is pending, wait for it so we can configure the user properly
        val currentUser = if (originalCurrentUser is UserService.CurrentUserResponse.User) {
            originalCurrentUser
        } else {
            logger.breadcrumb("updateSDKUser waiting for login before continuing")
            emit(SDKUserResult.WaitingForLogin)
            // Suspends until the mirror publishes a User; nothing in this flow bounds the wait.
            currentUserFlow
                .filterIsInstance<UserService.CurrentUserResponse.User>()
                .first()
        }

        // A match against the server user or a repeat of the last successful payload both report
        // Success without a request. For example, sending the same SDKUser twice after the first
        // update succeeded returns Success immediately on the second call.
        if (lucraUserMatchesSdkUser(currentUser, sdkUser)) {
            emit(SDKUserResult.Success(sdkUser))
            return@flow
        } else if (lastSuccessfulSdkUserUpdatePayload == sdkUser) {
            logger.breadcrumb("updateSDKUser users differ but payload matches last successful SDKUser update, ignoring duplicate request")
            emit(SDKUserResult.Success(sdkUser))
            return@flow
        }

        logger.breadcrumb("updateSDKUser users differ, starting profile update network request")

        emit(SDKUserResult.Loading)

        val updateFlow = userRepository.updateUserProfile(
            lucraUser = currentUser.userData,
            address = sdkUser.address,
            addressCont = sdkUser.addressCont,
            city = sdkUser.city,
            email = sdkUser.email,
            lastName = sdkUser.lastName,
            firstName = sdkUser.firstName,
            username = sdkUser.username,
            phoneNumber = sdkUser.phoneNumber,
            state = sdkUser.state,
            zip = sdkUser.zip,
            metadata = sdkUser.metadata,
        )

        // Only Fail is treated as an error; any other result of firstCompletion falls through to
        // the reload.
        when (val updateUserResult = updateFlow.firstCompletion()) {
            is Fail -> {
                logger.breadcrumb("updateSDKUser network request failed: ${updateUserResult.error.message}")
                emit(SDKUserResult.Error(updateUserResult.error))
            }

            else -> {
                // Reload the user to build the result from the latest server state
                val currentSDKUser =
                    userRepository
                        .fetchLatestCurrentUserInfo()
                        .firstCompletion()
                        .takeIf { it.isSuccessful }
                        ?.invoke()
                        ?.let(SDKUser::fromLucraUser)

                if (currentSDKUser == null) {
                    emit(
                        SDKUserResult.Error(
                            IllegalStateException("Unable to find user after configuration!")
                        )
                    )
                } else {
                    var avatarUrl: String? = null
                    // A blank or null avatarUrl keeps the fetched avatar in the result. Otherwise
                    // the requested URL is reported once the save succeeds; a failed save emits Error.
                    if (!sdkUser.avatarUrl.isNullOrBlank()) {
                        val saveResult = userRepository.saveProfileImageUrl(
                            userId = currentSDKUser.userId.toString(),
                            avatarUrl = sdkUser.avatarUrl
                        ).firstCompletion()
                        if (saveResult is Fail) {
                            logger.breadcrumb("updateSDKUser avatar save failed: ${saveResult.error.message}")
                            emit(SDKUserResult.Error(saveResult.error))
                            return@flow
                        }
                        avatarUrl = sdkUser.avatarUrl
                    }

                    // Recorded only on this full success path, after the avatar save, so a failed
                    // request is never treated as a duplicate.
                    lastSuccessfulSdkUserUpdatePayload = sdkUser

                    emit(
                        SDKUserResult.Success(
                            currentSDKUser.copy(
                                avatarUrl = avatarUrl ?: currentSDKUser.avatarUrl
                            )
                        )
                    )
                }
            }
        }
    }

    private suspend fun omitPhoneIfInvalid(sdkUser: SDKUser): SDKUser {
        // Null and empty numbers pass through unchanged without a validation call.
        val phoneNumber = sdkUser.phoneNumber ?: return sdkUser
        if (phoneNumber.isEmpty()) return sdkUser

        // Waits for the first complete emission of the validation flow.
        val result = validatePhoneNumber(phoneNumber).first { it.complete }
        val validation = result.invoke()
        // A validation result reporting invalid drops the number.
        if (validation != null && !validation.isValid) {
            logger.breadcrumb("Phone number is not valid")
            return sdkUser.copy(phoneNumber = null)
        }
        // A failed validation also drops the number; a successful result with null validation
        // keeps it.
        if (result.isFail) {
            logger.breadcrumb("Unable to validate phone number" + result.asFail()?.error?.message)
            return sdkUser.copy(phoneNumber = null)
        }
        return sdkUser
    }

    override suspend fun validatePhoneNumber(phoneNumber: String): Flow<Async<PhoneNumberValidation?>> =
        userRepository.validatePhoneNumber(phoneNumber)

    private fun lucraUserMatchesSdkUser(
        user: UserService.CurrentUserResponse,
        sdkUser: SDKUser
    ): Boolean = user is UserService.CurrentUserResponse.User &&
            SDKUser.same(user.userData, sdkUser, logger, !lucraInstance.environment.isProduction)

    override fun updateUsername(sdkUser: SDKUser, newUsername: String): Flow<SDKUserResult> =
        flow {
            val response = getCurrentUser
            // Checks the signed-in state once, without waiting for login as updateSDKUser does.
            if (response !is UserService.CurrentUserResponse.User) {
                emit(SDKUserResult.NotLoggedIn)
                return@flow
            }

            // A null userId throws an IllegalStateException from error(), carrying the text of the
            // built Error result, so the flow fails instead of emitting.
            if (sdkUser.userId == null) {
                SDKUserResult.Error(
                    IllegalStateException(
                        "Unable to update username, User id is null."
                    )
                ).let { error(it.toString()) }
            }

            emit(SDKUserResult.Loading)
            userRepository
                .isUsernameTaken(newUsername)
                .flatMapConcat { async ->
                    when {
                        async is Fail -> flowOf(SDKUserResult.Error(async.error))
                        // Non-final states such as Loading produce no result.
                        async !is Success -> flowOf<SDKUserResult>()
                        // True means the name is already taken, so no update is attempted.
                        async() == true -> flowOf(SDKUserResult.InvalidUsername)
                        else -> {
                            userRepository
                                .updateUsername(sdkUser.userId, newUsername)
                                .map {
                                    return@map when (it) {
                                        is Fail -> SDKUserResult.Error(it.error)
                                        is Success -> SDKUserResult.Success(
                                            sdkUser.copy(username = newUsername)
                                        )

                                        else -> null
                                    }
                                }
                        }
                    }
                }.collect { result ->
                    if (result != null) emit(result)
                }
        }
}
