/*
 * Receives IP callbacks from the VelveTec client. A successful IP check is acknowledged to the
 * client adapter and clears all stored tokens. A failure is logged as a breadcrumb and, for two
 * specific error codes, starts a license refresh. The refresh runs in a coroutine launched in the
 * delegated scope (sdkScope on the IO dispatcher), so the callback returns without waiting for it.
 */
package com.vellazo.data.util.velvetec

import com.velvetec.client.VelveTecClientIpChangeListener
import com.vellazo.data.util.security.VelveTecTokenPreferencesManager
import com.vellazo.logger.LucraLogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

/**
 * Handles VelveTec IP callbacks; coroutines it launches run in sdkScope on the IO dispatcher.
 */
class VelveTecIpChangeListener(
    private val velveTecClient: VelveTecClientAdapter,
    private val velveTecTokenPreferencesManager: VelveTecTokenPreferencesManager,
    private val velveTecLicenseService: VelveTecLicenseService,
    private val lucraLogger: LucraLogger,
    private val sdkScope: CoroutineScope,
) : VelveTecClientIpChangeListener, CoroutineScope by (sdkScope + Dispatchers.IO) {
    override fun onMyIpSuccess(ip: String) {
        velveTecClient.ackMyIpSuccess()
        velveTecTokenPreferencesManager.clearAllToken()
    }

    override fun onMyIpFailure(
        errorCode: Int,
        errorMessage: String,
        timestamp: Long
    ) {
        lucraLogger.breadcrumb("VelveTecIpChangeListener: onMyIpFailure: code: $errorCode - message: $errorMessage")
        // Any other error code is only logged.
        when (errorCode) {
            608, 701 -> {
                launch {
                    velveTecLicenseService.refreshLicense()
                }
            }
        }
    }
}
