/*
 * Collects configuration updates on a background IO scope and passes the first non-blank segment
 * key to the logger, then cancels its own collection so later updates are ignored.
 */
package com.vellazo.sdk.core.analytics

import com.vellazo.data.repository.ConfigurationRepository
import com.vellazo.logger.SegmentLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class SegmentLoggerInitializer(
    val configurationRepository: ConfigurationRepository,
    val segmentAppsFlyerLogger: SegmentLogger,
) : CoroutineScope by CoroutineScope(Dispatchers.IO) {

    private var configJob: Job? = null

    fun startKeyMonitoring() {
        // The job is stored so that setupSegment can cancel it from inside its own collector.
        configJob = launch {
            configurationRepository.getLatestConfiguration()
                .filterNotNull()
                .collect { config ->
                    if (config.segmentKey.isNotBlank()) {
                        setupSegment(config.segmentKey)
                    }
                }
        }
    }

    private fun terminateConfigJob() {
        configJob?.cancel()
        configJob = null
    }

    private fun setupSegment(segmentKey: String) {
        // setting segment key only if sdk is not already initialized
        if (!segmentAppsFlyerLogger.isInitialized()) {
            segmentAppsFlyerLogger.setSegmentKey(segmentKey)
        }

        // This runs even when the logger was already initialized, so the first non-blank key
        // always ends monitoring.
        terminateConfigJob()
    }
}
