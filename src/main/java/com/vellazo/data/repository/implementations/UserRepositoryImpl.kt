/*
 * Implements the user repository on top of the GraphQL api client. Most calls are lambdas handed
 * to requireNetwork or requireNetworkAndAuth, whose results come back as Flow<Async<...>>. Two
 * long-running pipelines keep state here: startCurrentUserSubscription turns the auth user id into
 * live user updates in _currentUserFlow, and finalizeUserLoggedIn sets the logger's user, restarts
 * the push-token upload job and records device identifiers. Profile matchups are streamed from a
 * small in-memory cache keyed by user id, followed by the network result. Fire-and-forget work
 * runs in the class's own IO scope, while the user pipeline runs in the injected coroutineScope.
 */
package com.vellazo.data.repository.implementations

import android.content.Context
import android.graphics.Bitmap
import androidx.ads.identifier.AdvertisingIdClient
import com.google.android.gms.appset.AppSet
import com.vellazo.ClearNotificationsMutation
import com.vellazo.GetNotificationsSubscription
import com.vellazo.GetUserSettingsQuery
import com.vellazo.GetUserSubscription
import com.vellazo.InsertDeviceTokenMutation
import com.vellazo.InsertUsersDevicesMutation
import com.vellazo.LucraNotification
import com.vellazo.LucraUser
import com.vellazo.PhoneNumberValidation
import com.vellazo.PreloadGetNotificationsQuery
import com.vellazo.PreloadGetUserQuery
import com.vellazo.PrivateInfo
import com.vellazo.SetSelfExclusionMutation
import com.vellazo.UpdateAvatarUrlMutation
import com.vellazo.UpdateUsernameMutation
import com.vellazo.UserPreferences
import com.vellazo.UserProfileMatchupsByTypeStatusQuery
import com.vellazo.UserProfileMatchupsQuery
import com.vellazo.UsernameValidationQuery
import com.vellazo.UsernameValidationResponse
import com.vellazo.VerificationProcedure
import com.vellazo.VerifyUser
import com.vellazo.apollo.api.ApolloApi
import com.vellazo.apollo.api.SubForQueryFlow
import com.vellazo.apollo.api.extensions.ApolloNullResponseError
import com.vellazo.apollo.api.extensions.toLucraNotification
import com.vellazo.apollo.api.extensions.toUser
import com.vellazo.auth.AuthException
import com.vellazo.auth.AuthManager
import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Loading
import com.vellazo.common.Success
import com.vellazo.common.asyncMap
import com.vellazo.common.environment.LucraInstance
import com.vellazo.common.firstCompletion
import com.vellazo.common.formatDateToServerAcceptedString
import com.vellazo.common.parseDate
import com.vellazo.data.common.ApiPredicates
import com.vellazo.data.mappers.toMatchupStatusSection
import com.vellazo.data.mappers.toProfileMatchups
import com.vellazo.data.repository.UserRepository
import com.vellazo.data.repository.UserRepository.OnboardingStatus
import com.vellazo.identity.DeviceIdentityProvider
import com.vellazo.logger.LucraLogger
import com.vellazo.profile.matchups.ProfileMatchupStatus
import com.vellazo.profile.matchups.ProfileMatchupStatusSection
import com.vellazo.profile.matchups.ProfileMatchupType
import com.vellazo.profile.matchups.ProfileMatchups
import com.vellazo.type.ProfileMatchupStatusEnum
import com.vellazo.type.ProfileMatchupTypesEnum
import com.vellazo.type.users_devices_types_enum
import com.vellazo.type.users_settings_types_enum
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.tasks.await

/**
 * The class is itself a CoroutineScope on Dispatchers.IO by delegation, so bare launch calls use
 * that private scope rather than the injected coroutineScope; only the current-user pipeline is
 * launched in the injected one.
 */
class UserRepositoryImpl(
    private val userPreferences: UserPreferences,
    internal val authManager: AuthManager,
    private val predicates: ApiPredicates,
    internal val lucraLogger: LucraLogger,
    internal val lucraInstance: LucraInstance,
    internal val coroutineScope: CoroutineScope,
    internal val api: ApolloApi,
    private val identity: DeviceIdentityProvider,
) : UserRepository, CoroutineScope by CoroutineScope(Dispatchers.IO) {

    /**
     * Kept so a second start cancels the previous pipeline; without this, two collectors would
     * race to write _currentUserFlow.
     */
    private var currentUserSubscriptionJob: Job? = null
    /**
     * Held for the same reason: each login replaces the old token collector instead of adding
     * another.
     */
    private var fcmTokenUpdatesJob: Job? = null
    /**
     * Built once per repository from the api client and reused by currentUserSubscriptionFlow for
     * every user id.
     */
    internal var userSubFlow: SubForQueryFlow = api.createSubForQueryFlow()
    /**
     * Separate from userSubFlow so the notification subscription never shares state with the user
     * subscription.
     */
    private var notificationSubFlow: SubForQueryFlow = api.createSubForQueryFlow()

    /**
     * Starts as Loading until the user pipeline or publishCurrentUser writes a value; consumers
     * only ever see the read-only view below.
     */
    internal val _currentUserFlow: MutableStateFlow<Async<LucraUser>> = MutableStateFlow(Loading())

    override val currentUserFlow: StateFlow<Async<LucraUser>> =
        _currentUserFlow.asStateFlow()

    /**
     * Held in memory only; just the phone number is kept from the prepopulated properties.
     */
    private var prepopulatedUserPhone: String? = null
    override suspend fun setPrepopulatedUserProperties(prepopulatedUserProperties: UserRepository.PrepopulatedUserProperties) {
        this.prepopulatedUserPhone = prepopulatedUserProperties?.phoneNumber
    }

    override suspend fun getPrepopulatedUserProperties(): UserRepository.PrepopulatedUserProperties {
        val number = prepopulatedUserPhone
        // A null or empty stored number is reported as null, so callers need only one check for
        // "no phone".
        return UserRepository.PrepopulatedUserProperties(
            phoneNumber = number.takeUnless { it.isNullOrEmpty() }
        )
    }

    /**
     * Awaits the Play services app set id task. Any exception, including a null id hitting the !!
     * operator, is logged and swallowed, so callers always get a String back.
     */
    private suspend fun getAppSetId(context: Context): String {
        return try {
            val client = AppSet.getClient(context.applicationContext)
            val result = client.appSetIdInfo.await()
            result.id!!
        } catch (ex: Exception) {
            lucraLogger.logNonFatalException(ex, "Unable to fetch appSetIdInfo")
            ""
        }
    }

    @Suppress("DEPRECATION")
    private fun getAdId(context: Context): String? {
        return try {
            if (!AdvertisingIdClient.isAdvertisingIdProviderAvailable(context)) {
                null
            } else {
                val adInfo =
                    AdvertisingIdClient.getAdvertisingIdInfo(context.applicationContext).get()
                adInfo.id
            }
        } catch (ex: Exception) {
            lucraLogger.logNonFatalException(ex, "Unable to fetch advertisingId")
            null
        }
    }

    /**
     * Order matters: the old token job is cancelled before its replacement is stored, so repeated
     * logins leave exactly one token collector running.
     */
    override fun finalizeUserLoggedIn(context: Context) {
        setupLoggerUser()
        fcmTokenUpdatesJob?.cancel()
        fcmTokenUpdatesJob = sendUserFCMTokenUpdates()
        insertUsersDevicesMutation(context)
    }

    override fun startCurrentUserSubscription() {
        lucraLogger.debug("startCurrentUserSubscription called, restarting current user pipeline")
        currentUserSubscriptionJob?.cancel()
        // transformLatest cancels the inner pipeline for the previous user id whenever
        // authManager.userId emits, so updates for an old account stop as soon as the id changes.
        currentUserSubscriptionJob = authManager.userId
            .transformLatest { StartCurrentUserSubscriptionFlatMapLatest(this@UserRepositoryImpl)(this, it) }
            .onEach {
                when (it) {
                    is Success -> {
                        lucraLogger.debug(
                            "current user flow emitted success hasUser=${it() != null}",
                        )
                        // The cast lets a Success whose user is null through as Success, so a
                        // missing user is published as a successful null value; the hasUser log
                        // above records which case occurred.
                        _currentUserFlow.value = Success(it()) as Async<LucraUser>
                    }
                    is Fail -> {
                        lucraLogger.logNonFatalException(
                            it.error,
                            "unable to fetch current user"
                        )
                        _currentUserFlow.value = Fail(it.error)
                    }
                    else -> {
                        lucraLogger.debug("current user flow emitted loading")
                        _currentUserFlow.value = Loading()
                    }
                }
            }
            .launchIn(coroutineScope)
    }

    /**
     * Reads the self-exclusion setting from the user's settings. If the setting is absent or its
     * value is "false", the result is null. Otherwise the expiration is parsed when it is a String
     * and becomes null when it is not.
     */
    override suspend fun getSelfExclusionDate(userId: String): Flow<Async<Date?>> {
        return predicates.requireNetworkAndAuth {
            val query = GetUserSettingsQuery(userId)
            api.executeQuery(query)?.data
                ?.users_settings
                ?.firstOrNull { it.name == users_settings_types_enum.USER_SELF_EXCLUDED }
                ?.let { setting ->
                    if (setting.value == "false") {
                        null
                    } else {
                        (setting.expiration_datetime as? String)?.let { date ->
                            date.parseDate()
                        }
                    }
                }
        }
    }

    /**
     * Always writes the self-excluded setting with value "true" and is_alert_only false, and
     * returns the expiration date echoed back by the server, parsed the same way as in
     * getSelfExclusionDate.
     */
    override suspend fun setSelfExclusion(date: Date?): Flow<Async<Date?>> {
        return predicates.requireNetworkAndAuth {
            api.executeMutation(
                SetSelfExclusionMutation(
                    name = users_settings_types_enum.USER_SELF_EXCLUDED,
                    date = date?.formatDateToServerAcceptedString() as Any,
                    is_alert_only = false,
                    value = "true"
                ),
            )?.data?.insert_users_settings_one?.expiration_datetime.let { date ->
                (date as? String)?.let {
                    it.parseDate()
                }
            }
        }
    }

    /**
     * Runs on IO because getAdId blocks. The advertising id is preferred, and the app set id is
     * used when that is null. Both identifiers are fetched before the signed-in check, so with no
     * user id the work is done and then dropped without a mutation.
     */
    override fun insertUsersDevicesMutation(context: Context) {
        launch(Dispatchers.IO) {
            val adId = getAdId(context) ?: getAppSetId(context)
            val userId = Async.asSuccess(authManager.userId.value)?.invoke()
            val uuid = identity.getUUIDFromDeviceId()
            if (userId == null) return@launch
            try {
                api.executeMutation(
                    InsertUsersDevicesMutation(
                        apps_flyer_id = "",
                        device_tracking_id = adId,
                        lucra_tracking_id = uuid,
                        user_id = userId,
                        os = users_devices_types_enum.android
                    )
                )
            } catch (ex: Exception) {
                // Failures are only logged; nothing is reported to the caller of this
                // fire-and-forget method.
                lucraLogger.logNonFatalException(ex, "Unable to insert user devices")
            }
        }
    }

    override fun setupLoggerUser() {
        launch {
            // Sets the logger's user id every time the fetch emits a non-null user, so a Loading
            // or Fail emission leaves it unchanged.
            fetchLatestCurrentUserInfo().collect { userAsync ->
                userAsync()?.let { user -> lucraLogger.setUserId(user.id.toString()) }
            }
        }
    }

    private fun sendUserFCMTokenUpdates(): Job {
        // Null and empty tokens are skipped. flatMapLatest cancels an in-flight send when a newer
        // token arrives, and only Fail results are logged. The returned Job is what
        // finalizeUserLoggedIn cancels on the next login.
        return launch {
            userPreferences.getFCMToken()
                .filterNotNull()
                .filter { it.isNotEmpty() }
                .flatMapLatest { sendUserFCMTokenUpdate(it) }
                .collect { result ->
                    if (result is Fail) {
                        lucraLogger.logNonFatalException(result.error, "Unable to send FCM token")
                    }
                }
        }
    }

    /**
     * Yields false rather than failing when the response has no insert_device_token payload.
     */
    internal fun sendUserFCMTokenUpdate(fcmToken: String): Flow<Async<Boolean>> {
        val mutation = InsertDeviceTokenMutation(fcmToken, "Android")
        return predicates.requireNetworkAndAuth {
            api.executeMutation(mutation)?.data?.insert_device_token?.success ?: false
        }
    }

    /**
     * Signing out here only leaves a breadcrumb and releases the api client.
     */
    override fun signOutUser() {
        lucraLogger.breadcrumb("User signed out")
        api.release()
    }

    /**
     * True only when the server reported success; the cached user is then marked as having given
     * tax information (SendUserTaxInformationLambda).
     */
    override fun sendUserTaxInformation(
        calendar: Calendar,
        ssn: String,
    ): Flow<Async<Boolean>> {
        return predicates.requireNetworkAndAuth {
            SendUserTaxInformationLambda(calendar, this@UserRepositoryImpl, ssn)()
        }
    }

    override suspend fun getCurrentUserOnboardingStatus(): Flow<Async<UserRepository.OnboardingStatus>> {
        // Uses requireNetwork without auth, because a missing sign-in is a normal outcome here. No
        // user id, or no user found, gives NeedsToLogin. A user with a null or empty phone gives
        // NeedsUsernamePhone. Any other user gives Completed carrying that user.
        return predicates.requireNetwork {
            val userId =
                Async.asSuccess(authManager.userId.value)?.invoke()
                    ?: return@requireNetwork OnboardingStatus.NeedsToLogin
            val user = api.getFullerUserById(userId) ?: return@requireNetwork OnboardingStatus.NeedsToLogin
            if (user.privateInfo?.phoneNumber.isNullOrEmpty()) {
                OnboardingStatus.NeedsUsernamePhone
            } else {
                OnboardingStatus.Completed(user)
            }
        }
    }

    override fun fetchLatestCurrentUserInfo(): Flow<Async<LucraUser?>> {
        return predicates.requireNetworkAndAuth {
            // With no current user id the lambda returns null rather than throwing, so signed-out
            // callers receive a null user.
            val userId = authManager.userId.value() ?: return@requireNetworkAndAuth null
            api.getFullerUserById(userId)
        }
    }

    override fun publishCurrentUser(user: LucraUser) {
        // Only a user whose id equals the signed-in id is published; when nobody is signed in the
        // ids differ and the call is ignored, so a stale object cannot overwrite another account's
        // state.
        val signedInUserId = Async.asSuccess(authManager.userId.value)?.invoke()
        if (signedInUserId != user.id) {
            lucraLogger.debug(
                "ignoring publishCurrentUser: user does not match the signed-in user, isSignedIn=${signedInUserId != null}",
            )
            return
        }
        _currentUserFlow.value = Success(user)
    }

    override fun saveProfileImage(
        user: LucraUser,
        bitmap: Bitmap,
    ): Flow<Async<Boolean>> {
        return predicates.requireNetworkAndAuth {
            uploadProfileImage(bitmap, user)
        }
    }

    override fun saveProfileImageUrl(userId: String, avatarUrl: String): Flow<Async<Boolean>> {
        return predicates.requireNetworkAndAuth {
            // True only when the mutation returns the updated user fragment; a missing payload
            // gives false rather than an error.
            api.executeMutation(
                UpdateAvatarUrlMutation(
                    id = userId,
                    avatar_url = avatarUrl,
                )
            )?.data?.update_users_by_pk?.fullUser != null
        }
    }

    override suspend fun isUsernameTaken(username: String): Flow<Async<Boolean?>> {
        // A found user maps to true and no user maps to false; non-success states pass through
        // asyncMap.
        return findUserByUsername(username).asyncMap { it != null }
    }

    override fun isUsernameValid(username: String): Flow<Async<UsernameValidationResponse>> {
        val argument = UsernameValidationQuery(username)
        // No auth is required, so usernames can be checked before sign-in. A missing
        // validate_username payload throws ApolloNullResponseError inside the lambda, and flowOn
        // moves the upstream work onto IO.
        return predicates.requireNetwork {
            api.executeQuery(argument)?.data?.validate_username?.let {
                UsernameValidationResponse(
                    it.success,
                    it.reason
                )
            } ?: throw ApolloNullResponseError()
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun findUserByUsername(username: String): Flow<Async<LucraUser?>> {
        return predicates.requireNetworkAndAuth {
            api.getUserByUsername(username)
        }
    }

    override suspend fun updateUsername(
        userId: String,
        username: String
    ): Flow<Async<LucraUser>> {
        // A response without the updated user throws ApolloNullResponseError instead of returning
        // null.
        return predicates.requireNetworkAndAuth {
            api.executeMutation(
                UpdateUsernameMutation(id = userId, username = username)
            )?.data?.update_users_by_pk?.fullUser?.toUser() ?: throw ApolloNullResponseError()
        }
    }

    /**
     * Identical lookup to findUserByIdNoAuth except that this one also requires auth.
     */
    override suspend fun findUserById(id: String): Flow<Async<LucraUser?>> {
        return predicates.requireNetworkAndAuth {
            api.getFullerUserById(id)
        }
    }

    override suspend fun findUserByIdNoAuth(id: String): Flow<Async<LucraUser?>> {
        return predicates.requireNetwork {
            api.getFullerUserById(id)
        }
    }

    override suspend fun updateUserProfileForFreeToPlay(
        email: String,
        zip: String?,
        dateOfBirth: Calendar,
        firstName: String?,
        lastName: String?
    ): Async<UserRepository.DemographicDataCollectResult> {
        // The inner call is a different overload with Calendar first, not recursion. The flow is
        // collapsed into a single Async, so the caller suspends until a result is available.
        return predicates.requireNetworkAndAuth {
            updateUserProfileForFreeToPlay(dateOfBirth, zip, firstName, lastName, email)
        }.firstCompletion()
    }

    override suspend fun updateUserProfile(
        lucraUser: LucraUser?,
        address: String?,
        addressCont: String?,
        city: String?,
        email: String?,
        lastName: String?,
        firstName: String?,
        username: String?,
        phoneNumber: String?,
        state: String?,
        zip: String?,
        metadata: Map<String, String>?,
    ): Flow<Async<PrivateInfo>> {
        // A null result from the update helper is turned into ApolloNullResponseError, so success
        // always carries PrivateInfo.
        return predicates.requireNetworkAndAuth {
            updateUserProfileCoroutine(
                lucraUser = lucraUser,
                repository = this,
                address = address,
                addressCont = addressCont,
                city = city,
                email = email,
                lastName = lastName,
                firstName = firstName,
                username = username,
                phoneNumber = phoneNumber,
                state = state,
                zip = zip,
                metadata = metadata,
            ) ?: throw ApolloNullResponseError()
        }
    }

    override suspend fun updateUserAndVerifyIdComply(
        lucraUser: LucraUser?,
        address: String?,
        addressCont: String?,
        city: String?,
        email: String?,
        lastName: String?,
        firstName: String?,
        username: String?,
        phoneNumber: String?,
        state: String?,
        zip: String?,
        dob: Calendar,
        procedure: VerificationProcedure,
    ): Flow<Async<VerifyUser?>> {
        return predicates.requireNetworkAndAuth {
            // Unlike updateUserProfile, a null verification result is passed on as a successful
            // null and is not turned into an error.
            updateUserAndVerifyIdComplyCoroutine(
                lucraUser = lucraUser,
                repository = this,
                dob = dob,
                address = address,
                addressCont = addressCont,
                city = city,
                email = email,
                lastName = lastName,
                firstName = firstName,
                username = username,
                phoneNumber = phoneNumber,
                state = state,
                zip = zip,
                procedure = procedure,
            )
        }
    }

    override suspend fun validatePhoneNumber(phoneNumber: String): Flow<Async<PhoneNumberValidation?>> {
        // Network only: a phone number can be validated before the user is signed in.
        return predicates.requireNetwork {
            api.validatePhoneNumber(phoneNumber)
        }
    }

    override suspend fun verifyUser(dob: Calendar): Flow<Async<VerifyUser?>> {
        return predicates.requireNetworkAndAuth { api.verifyUser(dob) }
    }

    override suspend fun fetchIDComplyUrl(callbackUrl: String?): Flow<Async<String?>> {
        return predicates.requireNetworkAndAuth {
            // A null callback is replaced by an empty string, so the api always receives a
            // non-null argument.
            api.fetchIDComplyUrl(callbackUrl ?: "")
        }
    }

    override suspend fun checkIDComplyStatus(): Flow<Async<Boolean?>> {
        return predicates.requireNetworkAndAuth {
            api.checkIDComplyStatus()
        }
    }

    override fun clearNotifications(): Flow<Async<Boolean>> {
        // The sign-in check happens before any predicate runs; with no user id the caller gets a
        // single Fail with NotSignedIn and no request is made. Success means the response carried
        // data.
        val userId = Async.asSuccess(authManager.userId.value)?.invoke() ?: return flowOf(Fail(AuthException.NotSignedIn()))
        return predicates.requireNetworkAndAuth {
            api.executeMutation(
                ClearNotificationsMutation(userId),
            )?.data != null
        }
    }

    override suspend fun waitForLoggedInStateAndGetId(): String {
        // Suspends until a Success with a non-null id appears, so the !! cannot fail; while the
        // user stays signed out this never returns.
        return Async.asSuccess(
            authManager.userId.first { it is Success && it() != null }
        )?.invoke()!!
    }

    internal fun currentUserSubscriptionFlow(
        coroutineScope: CoroutineScope,
        userId: String?
    ): Flow<Async<LucraUser?>> {
        // Starts the shared subscription with a preload query for the same user id, tagging it
        // with the id. Success values are mapped to a user, or to null when users_by_pk is
        // missing, and Fail and other states are passed on.
        return userSubFlow
            .startSharedWithExplicitError(
                coroutineScope = coroutineScope,
                subscription = GetUserSubscription(userId as Any),
                query = PreloadGetUserQuery(userId as Any),
                metaData = userId,
            )
            .map { async ->
                when (async) {
                    is Success -> Success(async().data?.users_by_pk?.fullUser?.toUser())
                    is Fail -> Fail(async.error)
                    else -> Loading()
                }
            }
    }

    override suspend fun subForNotifications(
        limit: Int,
        coroutineScope: CoroutineScope
    ): Flow<Async<List<LucraNotification>>> {
        // Same shape as the user subscription. flatMapLatest over a single-value flowOf acts as a
        // plain per-item map, and a missing feed becomes an empty list rather than an error.
        return notificationSubFlow
            .startSharedWithExplicitError(
                coroutineScope = coroutineScope,
                subscription = GetNotificationsSubscription(limit),
                query = PreloadGetNotificationsQuery(limit)
            )
            .flatMapLatest { async ->
                flowOf(
                    when (async) {
                        is Success -> Success(
                            async().data?.notification_feed?.map {
                                it.notificationFragment.toLucraNotification
                            } ?: emptyList()
                        )
                        is Fail -> Fail(async.error)
                        else -> Loading()
                    }
                )
            }
    }

    override suspend fun queryNotifications(limit: Int): Flow<Async<List<LucraNotification>>> {
        return predicates.requireNetworkAndAuth {
            // One-shot version of the notification subscription's mapping: a null response or feed
            // gives an empty list.
            api.executeQuery(
                PreloadGetNotificationsQuery(limit)
            )?.data?.notification_feed?.map {
                it.notificationFragment.toLucraNotification
            } ?: emptyList()
        }
    }

    override fun retrieveUserId(): String {
        // Throws NotSignedIn whenever the current auth value yields no id, so callers can rely on
        // a non-null result.
        return authManager.userId.value() ?: throw AuthException.NotSignedIn()
    }

    override suspend fun waitForUserId(): String? {
        // Waits only until the auth state settles; the result can still be null, so a settled
        // signed-out state ends the wait with null.
        return authManager.userId.first { it !is Loading }()
    }

    /**
     * Volatile so writes from one stream collection are seen by the next; the matchups and their
     * owner id are written together only on a Success.
     */
    @Volatile internal var cachedProfileMatchups: ProfileMatchups? = null
    @Volatile internal var cachedProfileMatchupsUserId: String? = null

    override suspend fun getProfileMatchups(limit: Int): Flow<Async<ProfileMatchups>> {
        return predicates.requireNetworkAndAuth {
            // retrieveUserId already throws NotSignedIn, so this elvis fallback does not change
            // the outcome.
            val userId = retrieveUserId() ?: throw AuthException.NotSignedIn()
            api.executeQuery(
                UserProfileMatchupsQuery(
                    limit = limit,
                    userId = userId,
                )
            )?.data?.toProfileMatchups() ?: throw ApolloNullResponseError()
        }
    }

    override suspend fun profileMatchupsStream(limit: Int): Flow<Async<ProfileMatchups>> {
        return flow {
            // The user id is read once, when collection starts, and that id is both the cache key
            // and the owner recorded on update.
            val currentUserId = retrieveUserId()
            // Invalidate cache if user changed
            if (currentUserId != cachedProfileMatchupsUserId) {
                cachedProfileMatchups = null
            }
            // Snapshot taken before the network call: Loading suppression below depends on whether
            // a cache existed at start. For example, if user A's matchups are cached and user B
            // collects, the cache is cleared, nothing cached is emitted, and B sees Loading and
            // then B's result. If A collects again, the cached value comes first, Loading is
            // hidden and the fresh Success replaces it.
            val cached = cachedProfileMatchups
            if (cached != null) emit(Success(cached))
            getProfileMatchups(limit).collect { async ->
                when (async) {
                    is Success -> {
                        cachedProfileMatchups = async()
                        cachedProfileMatchupsUserId = currentUserId
                        lucraLogger.debug(
                            "Profile matchups: cache updated for userId=$currentUserId",
                        )
                        emit(async)
                    }
                    is Loading -> {
                        // Suppress Loading when we already have cached data
                        if (cached == null) emit(async)
                    }
                    is Fail -> {
                        // Always forward errors
                        emit(async)
                    }
                    else -> Unit
                }
            }
        }
    }

    override suspend fun getProfileMatchupsByTypeStatus(
        type: ProfileMatchupType,
        status: ProfileMatchupStatus,
        limit: Int,
        offset: Int
    ): Flow<Async<ProfileMatchupStatusSection>> {
        // Paged by limit and offset; the domain type and status are converted to the API enums by
        // the helpers below.
        return predicates.requireNetworkAndAuth {
            val userId = retrieveUserId() ?: throw AuthException.NotSignedIn()
            api.executeQuery(
                UserProfileMatchupsByTypeStatusQuery(
                    type = type.toType(),
                    status = status.toStatus(),
                    limit = limit,
                    offset = offset,
                    userId = userId,
                )
            )?.data?.toMatchupStatusSection() ?: throw ApolloNullResponseError()
        }
    }

    /**
     * The when is exhaustive without an else branch, so adding a ProfileMatchupType value stops
     * compilation until it is mapped here.
     */
    private fun ProfileMatchupType.toType(): ProfileMatchupTypesEnum {
        return when (this) {
            ProfileMatchupType.TOURNAMENTS -> ProfileMatchupTypesEnum.TOURNAMENTS
            ProfileMatchupType.GAMES -> ProfileMatchupTypesEnum.GAMES
            ProfileMatchupType.SPORTS -> ProfileMatchupTypesEnum.SPORTS
        }
    }

    /**
     * The same exhaustiveness rule applies: every new ProfileMatchupStatus value needs its own API
     * enum mapping.
     */
    private fun ProfileMatchupStatus.toStatus(): ProfileMatchupStatusEnum {
        return when (this) {
            ProfileMatchupStatus.RESULTS -> ProfileMatchupStatusEnum.RESULTS
            ProfileMatchupStatus.IN_PROGRESS -> ProfileMatchupStatusEnum.IN_PROGRESS
            ProfileMatchupStatus.UPCOMING -> ProfileMatchupStatusEnum.UPCOMING
            ProfileMatchupStatus.PENDING -> ProfileMatchupStatusEnum.PENDING
        }
    }
}
