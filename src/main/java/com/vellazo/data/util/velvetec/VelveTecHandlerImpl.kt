/*
 * Supplies callers with the device's location plus a geo packet from the VelveTec client, and runs
 * their block with that pair. A call enters through getCoordinateWithGeoPacket, which makes up to
 * three attempts. Each attempt holds a mutex, checks network, sign-in and location, then reuses a
 * cached token for the context or asks the client for a new packet. It then runs the block and
 * sorts the result into success, retry or final failure. The client, license service and listeners
 * are built in a coroutine launched from init. From then on, sign-in changes drive the client
 * settings and the IP monitoring service.
 */
package com.vellazo.data.util.velvetec

import android.content.Context
import com.velvetec.client.Error
import com.velvetec.client.VelveTecClientException
import com.velvetec.client.ReasonCode
import com.vellazo.auth.AuthManager
import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.common.isLocationEnabled
import com.vellazo.data.repository.ConfigurationRepository
import com.vellazo.data.repository.UserRepository
import com.vellazo.data.util.location.LatLong
import com.vellazo.data.util.location.LocationMonitor
import com.vellazo.data.util.network.NetworkMonitor
import com.vellazo.data.util.security.VelveTecTokenPreferencesManager
import com.vellazo.velvetec.ExpiredVelvetecTokenException
import com.vellazo.velvetec.VelveTecContext
import com.vellazo.velvetec.VelvetecRuleErrorException
import com.vellazo.logger.LucraLogger
import com.vellazo.logger.model.AnalyticEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resumeWithException

/**
 * The lateinit fields are set only inside the coroutine that init launches on the main dispatcher.
 * Any method that reads client, licenseService or the listeners must run after that block has
 * finished. The clock and the client can be passed in; without a client, init builds an
 * AndroidVelveTecClientAdapter.
 */
class VelveTecHandlerImpl(
    private val applicationContext: Context,
    internal val velveTecTokenPreferencesManager: VelveTecTokenPreferencesManager,
    private val authManager: AuthManager,
    private val configurationRepository: ConfigurationRepository,
    private val networkMonitor: NetworkMonitor,
    private val locationMonitor: LocationMonitor,
    private val userRepository: UserRepository,
    private val sdkScope: CoroutineScope,
    internal val lucraLogger: LucraLogger,
    private val currentTimeMillis: () -> Long = { System.currentTimeMillis() },
    private val velveTecClient: VelveTecClientAdapter? = null,
) : VelveTecHandler, CoroutineScope by sdkScope {

    // Written under geoLocationRequestMutex at the start of each attempt.
    // tryCallWithCoordinateWithGeoPacket and requestGeoPacket then read it instead of taking the
    // context as a parameter.
    private lateinit var currentVelveTecContext: VelveTecContext
    // Stays LOGIN until the first attempt overwrites it. So updateVelveTecClientParams pushes
    // LOGIN if it runs before any request.
    private var currentReasonCode: ReasonCode = ReasonCode.LOGIN
    // Lets only one attempt at a time use the shared current context, reason code and client
    // request.
    private val geoLocationRequestMutex = Mutex()
    private var velveTecRequestRetryCount = 0
    internal lateinit var licenseService: VelveTecLicenseService
    private lateinit var client: VelveTecClientAdapter
    private lateinit var clientListener: VelveTecClientListener
    private lateinit var ipChangeListener: VelveTecIpChangeListener
    // Kept so that each new signed-in emission cancels the previous collector before starting
    // another. Only one monitorIp job should then be active.
    private var ipMonitorJob: Job? = null

    // The block ignores the packet and returns Success(Unit). The call only fetches and caches a
    // token for the context under the PRE_WAGER reason, and its result is discarded.
    override suspend fun preloadGeoToken(velveTecContext: VelveTecContext) {
        lucraLogger.breadcrumb("VelveTecHandlerImpl: preloadGeoToken: context=${velveTecContext.value}")
        getCoordinateWithGeoPacketForWager(velveTecContext) { Success(Unit) }
    }

    override suspend fun <T> getCoordinateWithGeoPacketForWager(
        velveTecContext: VelveTecContext,
        block: suspend (coordinateWithGeoPacket: VelveTecHandler.CoordinateWithGeoPacket) -> Async<T>,
    ): Async<T> {
        return getCoordinateWithGeoPacket(ReasonCode.PRE_WAGER, velveTecContext, block)
    }

    override suspend fun <T> getCoordinateWithGeoPacket(
        reasonCode: ReasonCode,
        velveTecContext: VelveTecContext,
        block: suspend (coordinateWithGeoPacket: VelveTecHandler.CoordinateWithGeoPacket) -> Async<T>,
    ): Async<T> {
        lucraLogger.breadcrumb(
            "VelveTecHandlerImpl: getCoordinateWithGeoPacket: start context=${velveTecContext.value}, reasonCode=${reasonCode.reason}",
        )

        // Runs at most MAX_VELVETEC_RETRIES + 1 attempts, so 3 with the value 2. A null result
        // means "try again"; any non-null Async, success or failure, ends the loop at once.
        for (attempt in 0..MAX_VELVETEC_RETRIES) {
            // Each attempt takes and releases the mutex by itself. Calls from other coroutines can
            // therefore run between one caller's retries.
            val result = attemptCoordinateWithGeoPacket(
                reasonCode = reasonCode,
                velveTecContext = velveTecContext,
                block = block,
            )

            if (result != null) {
                lucraLogger.breadcrumb(
                    "VelveTecHandlerImpl: getCoordinateWithGeoPacket: complete context=${velveTecContext.value}, result=${result::class.simpleName}, error=${(result as? Fail<*>)?.error?.javaClass?.simpleName}",
                )
                return result
            }

            lucraLogger.breadcrumb(
                "VelveTecHandlerImpl: Retrying getCoordinateWithGeoPacket, context=${velveTecContext.value}, attempt=${attempt + 1}",
            )
        }

        lucraLogger.breadcrumb(
            "VelveTecHandlerImpl: getCoordinateWithGeoPacket: max retries reached context=${velveTecContext.value}",
        )
        // Reached only when all three attempts returned null, meaning token expiries or license
        // refreshes.
        val error: Fail<T> = Fail(
            VelveTecError.FatalError(
                "We were unable to verify your location after multiple attempts. Please try again.",
            ),
        )
        lucraLogger.logNonFatalException(IllegalStateException("VelveTecHandlerImpl: max retries reached context=${velveTecContext.value}, reasonCode=${reasonCode.reason}"))
        return error
    }

    /**
     * Returns:
     * - null: retry is needed (expired token or refreshed license)
     * - Async<T>: final result (success or terminal failure)
     */
    private suspend fun <T> attemptCoordinateWithGeoPacket(
        reasonCode: ReasonCode,
        velveTecContext: VelveTecContext,
        block: suspend (coordinateWithGeoPacket: VelveTecHandler.CoordinateWithGeoPacket) -> Async<T>,
    ): Async<T>? = geoLocationRequestMutex.withLock {
        lucraLogger.breadcrumb(
            "VelveTecHandlerImpl: attemptCoordinateWithGeoPacket: acquired lock context=${velveTecContext.value}, reasonCode=${reasonCode.reason}",
        )

        // Returns the first failing precondition as its own Fail. Nothing is cached or requested
        // in that case.
        val preconditionsResult = checkGeolocationPreconditions()
        if (preconditionsResult is Fail) {
            lucraLogger.breadcrumb(
                "VelveTecHandlerImpl: attemptCoordinateWithGeoPacket: preconditions failed context=${velveTecContext.value}, error=${preconditionsResult.error?.javaClass?.simpleName}",
            )
            return Fail(preconditionsResult.error)
        }

        // Any non-Fail precondition result that carries no LatLong ends the call as
        // FailedToFindLocation.
        val locationLatLong = Async.asSuccess(preconditionsResult)?.invoke() ?: run {
            lucraLogger.breadcrumb(
                "VelveTecHandlerImpl: attemptCoordinateWithGeoPacket: preconditions returned no location context=${velveTecContext.value}",
            )
            return Fail(VelveTecError.FailedToFindLocation)
        }

        // Set before the token lookup so that requestGeoPacket and the block's logging use this
        // attempt's reason and context.
        currentReasonCode = reasonCode
        currentVelveTecContext = velveTecContext

        lucraLogger.breadcrumb(
            "VelveTecHandlerImpl: attemptCoordinateWithGeoPacket: updated current context=${velveTecContext.value}, reasonCode=${currentReasonCode.reason}",
        )

        // Tokens are stored per context value, so each context keeps its own cached packet.
        val cachedTokenOnDevice = velveTecTokenPreferencesManager.getToken(velveTecContext.value)
        // Null when nothing is cached. A null age also fails the freshness test below.
        val deviceTokenAgeMillis = cachedTokenOnDevice?.let { currentTimeMillis() - it.createdAtMillis }

        var cachedToken = if (cachedTokenOnDevice != null) {
            // A cached token is reused only if its creation time is positive and it is under
            // CACHED_VELVETEC_TOKEN_TTL_MS old. For example, a token made 29 minutes ago is
            // reused, while one made 31 minutes ago is removed and a new packet is requested.
            if (cachedTokenOnDevice.createdAtMillis > 0 &&
                deviceTokenAgeMillis != null &&
                deviceTokenAgeMillis < CACHED_VELVETEC_TOKEN_TTL_MS
            ) {
                lucraLogger.breadcrumb(
                    "VelveTecHandlerImpl: attemptCoordinateWithGeoPacket: cached token on device is valid " +
                        "context=${velveTecContext.value}, ageMillis=$deviceTokenAgeMillis",
                )
                cachedTokenOnDevice
            } else {
                lucraLogger.breadcrumb(
                    "VelveTecHandlerImpl: attemptCoordinateWithGeoPacket: cached token expired on device, " +
                        "forcing refresh before hitting server context=${velveTecContext.value}, ageMillis=$deviceTokenAgeMillis",
                )
                // The stale entry is deleted so that later attempts do not meet it again.
                velveTecTokenPreferencesManager.removeToken(velveTecContext.value)
                null
            }
        } else {
            null
        }

        if (cachedToken != null) {
            lucraLogger.breadcrumb(
                "VelveTecHandlerImpl: attemptCoordinateWithGeoPacket: using cached token context=${velveTecContext.value}",
            )
            return tryCallWithCoordinateWithGeoPacket(
                coordinateWithGeoPacket = VelveTecHandler.CoordinateWithGeoPacket(
                    lat = locationLatLong.lat,
                    long = locationLatLong.long,
                    geoPacket = cachedToken.token,
                ),
                block = block,
            )
        } else {
            try {
                lucraLogger.breadcrumb(
                    "VelveTecHandlerImpl: attemptCoordinateWithGeoPacket: no cached token, requesting new packet context=${velveTecContext.value}, reasonCode=${reasonCode.reason}",
                )
                // The client is configured and asked for geolocation on the main dispatcher, the
                // same dispatcher init uses to build it.
                val newGeoPacket = withContext(Dispatchers.Main) {
                    requestGeoPacket(velveTecContext)
                }
                lucraLogger.breadcrumb(
                    "VelveTecHandlerImpl: attemptCoordinateWithGeoPacket: new packet received, caching context=${velveTecContext.value}",
                )
                // Cached before the block runs, so later calls within the TTL reuse it. If the
                // block reports the token as expired, tryCallWithCoordinateWithGeoPacket removes
                // the entry again.
                velveTecTokenPreferencesManager.setToken(velveTecContext.value, newGeoPacket)
                return tryCallWithCoordinateWithGeoPacket(
                    coordinateWithGeoPacket = VelveTecHandler.CoordinateWithGeoPacket(
                        lat = locationLatLong.lat,
                        long = locationLatLong.long,
                        geoPacket = newGeoPacket,
                    ),
                    block = block,
                )
            } catch (e: VelveTecError) {
                lucraLogger.breadcrumb(
                    "VelveTecHandlerImpl: Exception getting geoPacket: context=${velveTecContext.value}, error=${e::class.simpleName}, message=${e.message}",
                )
                lucraLogger.logNonFatalException(e)
                // Any VelveTecError other than LicenseError, for example
                // RequestAlreadyInProgress, is returned as a final failure without a retry.
                return when (e) {
                    is VelveTecError.LicenseError -> {
                        lucraLogger.breadcrumb(
                            "VelveTecHandlerImpl: refreshing license after VelveTecError.LicenseError context=${velveTecContext.value}",
                        )
                        // The refresh runs while the mutex is still held. The next loop iteration
                        // in getCoordinateWithGeoPacket then starts a fresh attempt.
                        licenseService.refreshLicense()
                        null // trigger retry
                    }
                    else -> Fail(e)
                }
            } catch (e: Exception) {
                // The SDK's own license errors are handled like VelveTecError.LicenseError:
                // refresh, then retry.
                if (e is VelveTecClientException && (e.code == Error.INVALID_LICENSE_FORMAT || e.code == Error.LICENSE_EXPIRED)) {
                    lucraLogger.breadcrumb(
                        "VelveTecHandlerImpl: refreshing license after VelveTecClientException context=${velveTecContext.value}, code=${e.code}",
                    )
                    licenseService.refreshLicense()
                    return null // trigger retry
                }

                if (e is VelveTecClientException) {
                    lucraLogger.breadcrumb(
                        "VelveTecHandlerImpl: VelveTecClientException: context=${velveTecContext.value}, code=${e.code}, message=${e.message}",
                    )
                }

                lucraLogger.breadcrumb(
                    "VelveTecHandlerImpl: Unhandled exception: context=${velveTecContext.value}, error=${e::class.simpleName}, message=${e.message}",
                )
                lucraLogger.logNonFatalException(e)
                // Every other exception ends the call without a retry, and its message becomes the
                // FatalError text.
                return Fail(VelveTecError.FatalError(e.message ?: "Unknown error"))
            }
        }
    }

    @Suppress("CognitiveComplexMethod")
    private suspend fun <T> tryCallWithCoordinateWithGeoPacket(
        coordinateWithGeoPacket: VelveTecHandler.CoordinateWithGeoPacket,
        block: suspend (coordinateWithGeoPacket: VelveTecHandler.CoordinateWithGeoPacket) -> Async<T>,
    ): Async<T>? {
        lucraLogger.breadcrumb(
            "VelveTecHandlerImpl: Calling block with geo packet context=${currentVelveTecContext.value}, reasonCode=${currentReasonCode.reason}",
        )
        // The caller's block runs on the IO dispatcher while the mutex is still held, so another
        // attempt cannot start until the block returns.
        val result = withContext(Dispatchers.IO) { block(coordinateWithGeoPacket) }

        lucraLogger.breadcrumb(
            "VelveTecHandlerImpl: Block call completed context=${currentVelveTecContext.value}, result=${result::class.simpleName}, error=${(result as? Fail<*>)?.error?.javaClass?.simpleName}",
        )
        // A Fail whose error is ExpiredVelvetecTokenException asks for a retry. A
        // VelvetecRuleErrorException drops every cached token but is still returned as the final
        // result.
        val isTokenExpired = (result as? Fail<*>)?.error is ExpiredVelvetecTokenException

        val isRulesException = (result as? Fail<*>)?.error is VelvetecRuleErrorException

        lucraLogger.breadcrumb(
            "VelveTecHandlerImpl: Block call classification context=${currentVelveTecContext.value}, tokenExpired=$isTokenExpired, rulesException=$isRulesException",
        )

        if (isTokenExpired) {
            lucraLogger.breadcrumb(
                "VelveTecHandlerImpl: Token expired; removing token and indicating retry is needed. context=${currentVelveTecContext.value}",
            )
            lucraLogger.logNonFatalException(
                exception = IllegalStateException("VelveTecHandlerImpl: token expired context=${currentVelveTecContext.value}, reasonCode=${currentReasonCode.reason}"),
            )
            velveTecTokenPreferencesManager.removeToken(currentVelveTecContext.value)
            // The expired token for this context is already removed here. The retry therefore
            // skips the cache and requests a new packet.
            return null // trigger retry
        } else if (isRulesException) {
            lucraLogger.breadcrumb(
                "VelveTecHandlerImpl: Rule error; clearing all tokens context=${currentVelveTecContext.value}",
            )
            lucraLogger.logNonFatalException(
                exception = IllegalStateException(
                    "VelveTecHandlerImpl: rule error context=${currentVelveTecContext.value}, reasonCode=${currentReasonCode.reason}",
                    (result as Fail<*>).error,
                ),
            )
            // Clears the cached tokens of every context, not just the current one. The rule error
            // itself is still handed back to the caller.
            velveTecTokenPreferencesManager.clearAllToken()
        }

        return result
    }

    // The checks run in this order: retry count, network, sign-in, then location. The first one
    // that fails decides the error.
    private suspend fun checkGeolocationPreconditions(): Async<LatLong> {
        // Fails at once when the counter exceeds MAX_VELVETEC_RETRIES, so at a value of 3 or more.
        if (velveTecRequestRetryCount > MAX_VELVETEC_RETRIES) {
            lucraLogger.breadcrumb("VelveTecHandlerImpl: Error requesting geolocation, retried ${MAX_VELVETEC_RETRIES + 1} times")
            return Fail(VelveTecError.FatalError("There was an error retrieving your location, please try again."))
        }

        if (velveTecRequestRetryCount != 0) {
            lucraLogger.breadcrumb("VelveTecHandlerImpl: retrying... count: $velveTecRequestRetryCount")
        }

        if (!networkMonitor.isOnline().value) {
            lucraLogger.breadcrumb("VelveTecHandlerImpl: checkGeolocationPreconditions: failed NetworkRequired")
            return Fail(VelveTecError.NetworkRequired)
        }

        // Counts as signed in only when the current auth value is exactly true. Both false and
        // null fail here.
        val isAuthenticated = authManager.isSignedIn().value.invoke() == true
        if (!isAuthenticated) {
            lucraLogger.breadcrumb("VelveTecHandlerImpl: checkGeolocationPreconditions: failed AuthenticationRequired")
            return Fail(VelveTecError.AuthenticationRequired)
        }

        lucraLogger.breadcrumb("VelveTecHandlerImpl: checkGeolocationPreconditions: fetching location")
        val lastKnownLocationResult = withContext(Dispatchers.IO) {
            // Skips emissions that have neither a location nor a failure. The call suspends until
            // the flow emits a location or a Fail.
            locationMonitor.fetchLastKnownLocation().first { response -> response.invoke() != null || response is Fail }
        }
        lucraLogger.breadcrumb("VelveTecHandlerImpl: checkGeolocationPreconditions: location fetched")

        if (lastKnownLocationResult is Fail) {
            lucraLogger.breadcrumb(
                "VelveTecHandlerImpl: checkGeolocationPreconditions: failed LocationServicesDisabled, locationError=${lastKnownLocationResult.error?.javaClass?.simpleName}",
            )
            // Every failure from the location monitor is reported as LocationServicesDisabled,
            // whatever its underlying error.
            return Fail(VelveTecError.LocationServicesDisabled)
        }

        lastKnownLocationResult.invoke()?.let {
            lucraLogger.breadcrumb("VelveTecHandlerImpl: checkGeolocationPreconditions: success")
            return Success(it)
        } ?: run {
            lucraLogger.breadcrumb("VelveTecHandlerImpl: checkGeolocationPreconditions: failed missing location")
            return Fail(VelveTecError.FatalError("There was an error retrieving your location, please try again."))
        }
    }

    @Suppress("TooGenericExceptionCaught")
    private suspend fun requestGeoPacket(velveTecContext: VelveTecContext): String {
        // Suspends until the continuation is resumed. It receives its packet string once the
        // continuation handed to clientListener is resumed with a value.
        return suspendCancellableCoroutine { continuation ->
            if (client.isGeolocationInProgress) {
                lucraLogger.breadcrumb(
                    "VelveTecHandlerImpl: clientListener: requestGeolocation: Geolocation already in progress context=${velveTecContext.value}, reasonCode=${currentReasonCode.reason}",
                )
                // Thrown into attemptCoordinateWithGeoPacket as a VelveTecError. Because it is not
                // LicenseError, it ends the call as a Fail with no retry.
                return@suspendCancellableCoroutine continuation.resumeWithException(VelveTecError.RequestAlreadyInProgress)
            }

            try {
                lucraLogger.breadcrumb(
                    "VelveTecHandlerImpl: requestGeoPacket: configuring client context=${velveTecContext.value}, reasonCode=${currentReasonCode.reason}",
                )
                client.reasonCode = currentReasonCode
                client.geolocationReason = currentReasonCode.reason
                // Tags the outgoing request with the context value under the identifier_type key.
                client.putCustomField("identifier_type", velveTecContext.value)
                client.eventListener = clientListener
                // Must come before requestGeolocation, so the listener already holds the
                // continuation by the time the client answers.
                clientListener.setRequestContinuation(continuation)

                lucraLogger.log(
                    AnalyticEvent.VelvetecFetchPacket(packetType = velveTecContext.value),
                )

                lucraLogger.breadcrumb(
                    "VelveTecHandlerImpl: requestGeoPacket: requesting geolocation context=${velveTecContext.value}, reasonCode=${currentReasonCode.reason}",
                )
                client.requestGeolocation()
            } catch (e: Exception) {
                lucraLogger.breadcrumb(
                    "VelveTecHandlerImpl: Exception requesting geolocation: context=${velveTecContext.value}, error=${e::class.simpleName}, message=${e.message}",
                )
                lucraLogger.logNonFatalException(e)
                // The continuation may already have been resumed through the listener before the
                // exception. Resuming it a second time would throw IllegalStateException, which
                // this check prevents.
                if (continuation.isActive) {
                    continuation.resumeWithException(e)
                }
            }
        }
    }

    // The build order matters. licenseService and ipChangeListener both take client, and
    // monitorUserAuthStatus starts only after every listener exists.
    init {
        launch(Dispatchers.Main) {
            client = velveTecClient ?: AndroidVelveTecClientAdapter(applicationContext)

            licenseService = VelveTecLicenseService(
                configurationRepository = configurationRepository,
                velveTecClient = client,
                sdkScope = sdkScope,
                lucraLogger = lucraLogger,
            )

            ipChangeListener =
                VelveTecIpChangeListener(
                    velveTecClient = client,
                    velveTecTokenPreferencesManager = velveTecTokenPreferencesManager,
                    velveTecLicenseService = licenseService,
                    lucraLogger = lucraLogger,
                    sdkScope = sdkScope,
                )
            clientListener = VelveTecClientListener(lucraLogger = lucraLogger)

            lucraLogger.breadcrumb("VelveTecHandlerImpl: init done")

            monitorUserAuthStatus()
        }
    }

    // Only Success emissions count. A true value pushes client settings and restarts IP
    // monitoring, while false or null cancels the monitor and stops the service.
    private fun monitorUserAuthStatus() = launch(Dispatchers.IO) {
        lucraLogger.breadcrumb("VelveTecHandlerImpl: monitorUserAuthStatus")
        authManager.isSignedIn()
            .filter { it is Success }
            .collect { signedIn ->
                if (signedIn.invoke() == true) {
                    updateVelveTecClientParams()
                    // Cancels the previous license collector so that a repeated signed-in emission
                    // does not leave two of them running.
                    ipMonitorJob?.cancel()
                    ipMonitorJob = monitorIp()
                } else {
                    ipMonitorJob?.cancel()
                    ipMonitorJob = null
                    stopIpMonitoring()
                }
            }
    }

    // Each emission from the license flow calls startIPScanning. That call does nothing when the
    // service is already running.
    internal fun monitorIp() = launch(Dispatchers.IO) {
        // Start Geo-Comply IP scanning
        licenseService.velveTecLicense
            .collect {
                startIPScanning()
            }
    }

    // Stops the client's IP service only when it reports itself as running.
    internal fun stopIpMonitoring() {
        if (client.isMyIpServiceRunning) {
            client.stopMyIpService()
        }
    }

    // A null user id or tenant id leaves the client's previous value in place. The reason code is
    // whatever the last attempt set, or LOGIN before any attempt.
    internal fun updateVelveTecClientParams() {
        userRepository.retrieveUserId()?.let {
            client.userId = it
        }
        client.reasonCode = currentReasonCode
        client.geolocationReason = currentReasonCode.reason
        authManager.retrieveTenantId()?.let {
            client.putCustomField("tenant_id", it)
        }
        client.eventListener = clientListener

        // Device config errors are only written to the breadcrumb log, and the listener returns
        // false to the client.
        client.deviceConfigEventListener = { deviceConfigErrors ->
            lucraLogger.breadcrumb("VelveTecHandlerImpl: updateVelveTecClientParams: Device config error: $deviceConfigErrors")
            false
        }
    }

    // Starts the service only when it is not already running and location is enabled. Exceptions
    // are logged and swallowed, so the collector in monitorIp keeps running.
    internal suspend fun startIPScanning() {
        try {
            if (!client.isMyIpServiceRunning && applicationContext.isLocationEnabled()) {
                lucraLogger.breadcrumb("VelveTecHandlerImpl: startIPScanning - starting service")
                withContext(Dispatchers.Main) {
                    client.startMyIpService(ipChangeListener)
                }
            }
        } catch (e: Exception) {
            lucraLogger.breadcrumb("VelveTecHandlerImpl: startIPScanning error: ${e.message}")
            lucraLogger.logNonFatalException(e)
        }
    }

    private companion object {
        /**
         * Caps both the attempt loop (0..2, three attempts) and the counter check in
         * checkGeolocationPreconditions.
         */
        const val MAX_VELVETEC_RETRIES = 2
        /**
         * Equals 30 × 60 × 1000 = 1,800,000 ms, which is thirty minutes.
         */
        const val CACHED_VELVETEC_TOKEN_TTL_MS = 30 * 60 * 1000L
    }
}
