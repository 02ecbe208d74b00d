/*
 * Keeps a VelveTec client's license in step with configuration. monitorLicense launches a job on
 * the IO dispatcher of the injected scope that applies the license from each non-null
 * configuration. refreshLicense suspends until a one-off key refresh completes and then applies
 * that key. Both routes go through setVelveTecLicense, which pushes the key into the client first
 * and only then publishes it on velveTecLicense, resetting the flow to null if the client throws.
 * At most one monitoring job runs at a time, and stopMonitoringLicense cancels it.
 */
package com.vellazo.data.util.velvetec

import com.vellazo.common.Async.Companion.asSuccess
import com.vellazo.common.Async.Companion.isComplete
import com.vellazo.common.Fail
import com.vellazo.data.repository.ConfigurationRepository
import com.vellazo.logger.LucraLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.plus
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

class VelveTecLicenseService(
    private val configurationRepository: ConfigurationRepository,
    private val velveTecClient: VelveTecClientAdapter,
    private val sdkScope: CoroutineScope,
    private val lucraLogger: LucraLogger,
) : CoroutineScope by sdkScope + Dispatchers.IO {

    private var monitoringJob: Job? = null

    private val _velveTecLicense = MutableStateFlow<String?>(null)
    internal val velveTecLicense: StateFlow<String?> = _velveTecLicense.asStateFlow()

    /**
     * Collects the latest configuration and sets the VelveTec client license from it.
     */
    internal fun monitorLicense() {
        // Cancelling the earlier job first means repeated calls never leave two collectors
        // applying licenses concurrently.
        monitoringJob?.cancel()
        monitoringJob = launch {
            lucraLogger.breadcrumb("LicenseDelegate: monitorLicense")
            configurationRepository.getLatestConfiguration().filterNotNull()
                .collect {
                    setVelveTecLicense(it.velveTecLicense)
                }
        }
    }

    /**
     * Cancels license monitoring.
     */
    internal fun stopMonitoringLicense() {
        monitoringJob?.cancel()
        monitoringJob = null
    }

    /**
     * Refreshes the VelveTec license key immediately and applies it on success.
     */
    internal suspend fun refreshLicense() {
        lucraLogger.breadcrumb("LicenseDelegate: refreshLicense")
        // first skips incomplete emissions such as loading and takes the first complete result; a
        // success whose value or licenseKey is null only logs a breadcrumb.
        configurationRepository
            .refreshLicenseKey()
            .first { it.isComplete }
            .let { async ->
                val success = async.asSuccess()
                if (success != null) {
                    success
                        .invoke()
                        ?.licenseKey
                        ?.let(::setVelveTecLicense)
                        ?: run {
                            lucraLogger.breadcrumb("LicenseDelegate: refreshLicense failed with null license")
                        }
                } else if (async is Fail) {
                    lucraLogger.breadcrumb("LicenseDelegate: refreshLicense failed: ${async.error.localizedMessage}")
                    lucraLogger.logNonFatalException(async.error)
                }
            }
    }

    private fun setVelveTecLicense(licenseKey: String) {
        try {
            velveTecClient.setLicense(licenseKey)
            // The key is published only after setLicense returns, so collectors never see a key
            // the client rejected.
            _velveTecLicense.value = licenseKey
            lucraLogger.breadcrumb("LicenseService: velveTecClient.setLicense success")
        } catch (e: Exception) {
            lucraLogger.breadcrumb("LicenseService: velveTecClient.setLicense failed error")
            lucraLogger.logNonFatalException(e)
            _velveTecLicense.value = null
        }
    }
}
