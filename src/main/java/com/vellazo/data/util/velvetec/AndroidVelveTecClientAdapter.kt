/*
 * Adapts the VelveTec library client to the VelveTecClientAdapter interface by forwarding each
 * property and call to a single VelveTecClient obtained when the adapter is built. Values pass
 * through unchanged, so reads of listeners, user id, reason code and geolocation reason always
 * show the client's current state. Geolocation results can reach the app's VelveTecClientListener
 * once it is assigned to eventListener.
 */
package com.vellazo.data.util.velvetec

import android.content.Context
import com.velvetec.client.ClientDeviceConfigListenerNotFoundException
import com.velvetec.client.DependenciesNotFoundException
import com.velvetec.client.VelveTecClient
import com.velvetec.client.VelveTecClientDeviceConfigListener
import com.velvetec.client.VelveTecClientIpChangeListener
import com.velvetec.client.GeolocationInProgressException
import com.velvetec.client.InvalidLicenseFormatException
import com.velvetec.client.IsUpdatingLocationException
import com.velvetec.client.NetworkConnectionException
import com.velvetec.client.PermissionNotGrantedException
import com.velvetec.client.ReasonCode

/**
 * Implementation of VelveTecClientAdapter that wraps the actual VelveTecClient
 */
class AndroidVelveTecClientAdapter(
    context: Context,
) : VelveTecClientAdapter {

    /**
     * Obtained from VelveTecClient.getInstance using the given context, and every member below
     * delegates to this reference.
     */
    private val client: VelveTecClient = VelveTecClient.getInstance(context)

    /**
     * Assigning null sets the client's own listener to null.
     */
    override var eventListener: com.velvetec.client.VelveTecClientListener?
        get() = client.eventListener
        set(value) {
            client.eventListener = value
        }
    override var deviceConfigEventListener: VelveTecClientDeviceConfigListener?
        get() = client.deviceConfigEventListener
        set(value) {
            client.deviceConfigEventListener = value
        }
    override val isMyIpServiceRunning: Boolean
        get() = client.isMyIpServiceRunning
    override var userId: String?
        get() = client.userId
        set(value) {
            client.userId = value
        }
    override var reasonCode: ReasonCode
        get() = client.reasonCode
        set(value) {
            client.reasonCode = value
        }
    override var geolocationReason: String?
        get() = client.geolocationReason
        set(value) {
            client.geolocationReason = value
        }
    override val isGeolocationInProgress: Boolean
        get() = client.isGeolocationInProgress

    @Throws(
        ClientDeviceConfigListenerNotFoundException::class,
        DependenciesNotFoundException::class,
        GeolocationInProgressException::class,
        InvalidLicenseFormatException::class,
        IsUpdatingLocationException::class,
        NetworkConnectionException::class,
        PermissionNotGrantedException::class,
    )
    override fun requestGeolocation() {
        client.requestGeolocation()
    }

    override fun putCustomField(key: String, value: String) {
        // customFields is nullable on the client. When it is null, the safe call skips the put, so
        // the field is dropped without any error reaching the caller.
        client.customFields?.put(key, value)
    }

    @Throws(
        GeolocationInProgressException::class,
        InvalidLicenseFormatException::class,
        IsUpdatingLocationException::class,
    )
    override fun setLicense(licenseKey: String) {
        client.setLicense(licenseKey)
    }

    override fun ackMyIpSuccess() {
        client.ackMyIpSuccess()
    }

    /**
     * The listener is handed to the client, and isMyIpServiceRunning reads the client's own flag
     * rather than anything tracked here.
     */
    override fun startMyIpService(listener: VelveTecClientIpChangeListener) {
        client.startMyIpService(listener)
    }

    override fun stopMyIpService() {
        client.stopMyIpService()
    }
}
