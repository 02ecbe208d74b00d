// Stand-in for the VelveTec geolocation client SDK (com.velvetec.client), not served by any registry. Its licence check stays in force: no licence ever validates here, so a geolocation request always ends in onGeolocationFailed(CLIENT_LICENSE_UNAUTHORIZED).
package com.velvetec.client

import android.content.Context
import android.os.Handler
import android.os.Looper

enum class ReasonCode(val reason: String) {
    LOGIN("Login"),
    PRE_WAGER("Pre-wager"),
    TRANSACTION_DEPOSIT("Deposit"),
    TRANSACTION_WITHDRAWAL("Withdrawal"),
    TRANSACTION_PURCHASE_WAGER("Purchase wager"),
}

enum class Error(val code: Int) {
    GEOLOCATION_IN_PROGRESS(614),
    LICENSE_EXPIRED(608),
    CLIENT_LICENSE_UNAUTHORIZED(701),
    INVALID_LICENSE_FORMAT(602),
    REQUEST_CANCELED(620),
    PERMISSIONS_NOT_GRANTED(603),
}

interface VelveTecClientListener {
    fun onGeolocationAvailable(geoPacket: String?)
    fun onGeolocationFailed(error: Error, errorMessage: String)
}

typealias VelveTecClientDeviceConfigListener = (deviceConfigErrors: Int) -> Boolean

interface VelveTecClientIpChangeListener {
    fun onMyIpSuccess(ip: String)
    fun onMyIpFailure(errorCode: Int, errorMessage: String, timestamp: Long)
}

open class VelveTecClientException(val code: Error, message: String) : Exception(message)
class ClientDeviceConfigListenerNotFoundException : VelveTecClientException(Error.REQUEST_CANCELED, "No device config listener set")
class DependenciesNotFoundException : VelveTecClientException(Error.REQUEST_CANCELED, "Client dependencies missing")
class GeolocationInProgressException : VelveTecClientException(Error.GEOLOCATION_IN_PROGRESS, "A geolocation is already in progress")
class InvalidLicenseFormatException : VelveTecClientException(Error.INVALID_LICENSE_FORMAT, "The licence is not in the expected format")
class IsUpdatingLocationException : VelveTecClientException(Error.GEOLOCATION_IN_PROGRESS, "The client is updating its location")
class NetworkConnectionException : VelveTecClientException(Error.REQUEST_CANCELED, "No network connection")
class PermissionNotGrantedException : VelveTecClientException(Error.PERMISSIONS_NOT_GRANTED, "Location permission not granted")

class VelveTecClient private constructor(private val context: Context) {
    var eventListener: VelveTecClientListener? = null
    var deviceConfigEventListener: VelveTecClientDeviceConfigListener? = null
    var userId: String? = null
    var reasonCode: ReasonCode = ReasonCode.LOGIN
    var geolocationReason: String? = null
    val customFields: MutableMap<String, String>? = mutableMapOf()

    @Volatile var isGeolocationInProgress: Boolean = false
        private set
    @Volatile var isMyIpServiceRunning: Boolean = false
        private set

    private var license: String? = null
    private var ipListener: VelveTecClientIpChangeListener? = null
    private val main = Handler(Looper.getMainLooper())

    /** Licences are vendor-signed tokens: header.payload.signature. */
    fun setLicense(licenseKey: String) {
        if (isGeolocationInProgress) throw GeolocationInProgressException()
        if (licenseKey.isBlank() || licenseKey.split('.').size != 3) throw InvalidLicenseFormatException()
        license = licenseKey
    }

    fun requestGeolocation() {
        if (deviceConfigEventListener == null) throw ClientDeviceConfigListenerNotFoundException()
        if (isGeolocationInProgress) throw GeolocationInProgressException()
        if (license == null) throw InvalidLicenseFormatException()
        if (context.checkCallingOrSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) !=
            android.content.pm.PackageManager.PERMISSION_GRANTED
        ) throw PermissionNotGrantedException()
        isGeolocationInProgress = true
        main.post {
            isGeolocationInProgress = false
            // The vendor's signature over the licence cannot be verified here, so it never validates.
            eventListener?.onGeolocationFailed(Error.CLIENT_LICENSE_UNAUTHORIZED, "The licence could not be validated")
        }
    }

    fun ackMyIpSuccess() = Unit

    fun startMyIpService(listener: VelveTecClientIpChangeListener) {
        ipListener = listener
        isMyIpServiceRunning = true
    }

    fun stopMyIpService() {
        ipListener = null
        isMyIpServiceRunning = false
    }

    companion object {
        @Volatile private var instance: VelveTecClient? = null

        @JvmStatic
        fun getInstance(context: Context): VelveTecClient =
            instance ?: synchronized(this) { instance ?: VelveTecClient(context.applicationContext ?: context).also { instance = it } }
    }
}
