/*
 * Reacts to each auth-status value by starting or stopping work on the given VelveTecHandlerImpl.
 * A Success carrying true refreshes the client parameters, then starts IP and license monitoring.
 * A Success carrying false stops IP monitoring and clears all tokens. A Fail logs its error, then
 * stops license and IP monitoring.
 */
package com.vellazo.data.util.velvetec

import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success

import kotlinx.coroutines.flow.FlowCollector

private class VelveTecHandlerImplAuthStatusCollector(private val impl: VelveTecHandlerImpl) :
    FlowCollector<Async<Boolean>> {
    override suspend fun emit(value: Async<Boolean>) {
        // A value that is neither Success nor Fail triggers no action.
        if (value is Success) {
            impl.lucraLogger.breadcrumb("VelveTecHandlerImpl: monitorUserAuthStatus: Success")
            if (value()) {
                impl.updateVelveTecClientParams()
                impl.monitorIp()
                impl.licenseService.monitorLicense()
            } else {
                impl.stopIpMonitoring()
                impl.velveTecTokenPreferencesManager.clearAllToken()
            }
        }
        if (value is Fail) {
            impl.lucraLogger.breadcrumb("VelveTecHandlerImpl: monitorUserAuthStatus: Fail")
            impl.lucraLogger.logNonFatalException(value.error)
            impl.licenseService.stopMonitoringLicense()
            impl.stopIpMonitoring()
        }
    }
}
