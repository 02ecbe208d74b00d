/*
 * Declares the VelveTec client operations the app uses, so code holding this type never touches
 * the library class directly. AndroidVelveTecClientAdapter forwards each member to the real
 * client. Geolocation is started with requestGeolocation, while a separate IP-monitoring service
 * is controlled through startMyIpService, ackMyIpSuccess and stopMyIpService.
 */
package com.vellazo.data.util.velvetec

import com.velvetec.client.ClientDeviceConfigListenerNotFoundException
import com.velvetec.client.DependenciesNotFoundException
import com.velvetec.client.VelveTecClientDeviceConfigListener
import com.velvetec.client.VelveTecClientIpChangeListener
import com.velvetec.client.GeolocationInProgressException
import com.velvetec.client.InvalidLicenseFormatException
import com.velvetec.client.IsUpdatingLocationException
import com.velvetec.client.NetworkConnectionException
import com.velvetec.client.PermissionNotGrantedException
import com.velvetec.client.ReasonCode

/**
 * Interface wrapper around the VelveTecClient
 */
interface VelveTecClientAdapter {
    @Throws(
        ClientDeviceConfigListenerNotFoundException::class,
        DependenciesNotFoundException::class,
        GeolocationInProgressException::class,
        InvalidLicenseFormatException::class,
        IsUpdatingLocationException::class,
        NetworkConnectionException::class,
        PermissionNotGrantedException::class,
    )
    fun requestGeolocation()
    /**
     * Stores one key-value pair among the client's custom fields.
     */
    fun putCustomField(key: String, value: String)
    @Throws(
        GeolocationInProgressException::class,
        InvalidLicenseFormatException::class,
        IsUpdatingLocationException::class,
    )
    fun setLicense(licenseKey: String)
    fun ackMyIpSuccess()
    fun startMyIpService(listener: VelveTecClientIpChangeListener)
    fun stopMyIpService()
    val isMyIpServiceRunning: Boolean
    /**
     * This is fully qualified because this package has its own VelveTecClientListener class,
     * which implements this library type.
     */
    var eventListener: com.velvetec.client.VelveTecClientListener?
    var deviceConfigEventListener: VelveTecClientDeviceConfigListener?
    var userId: String?
    var reasonCode: ReasonCode
    /**
     * This property is nullable, unlike reasonCode, which must always hold a value.
     */
    var geolocationReason: String?
    val isGeolocationInProgress: Boolean
}
