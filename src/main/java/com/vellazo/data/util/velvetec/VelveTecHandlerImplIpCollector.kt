/*
 * Turns each emitted IP value into a command on the handler: null stops IP monitoring, and any
 * non-null string starts IP scanning.
 */
package com.vellazo.data.util.velvetec

import kotlinx.coroutines.flow.FlowCollector

private class VelveTecHandlerImplIpCollector(private val impl: VelveTecHandlerImpl) :
    FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        if (value == null) {
            impl.stopIpMonitoring()
        } else {
            impl.startIPScanning()
        }
    }
}
