package com.caltenor.ai.mdisdk.sentry.core.protocol

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * `contexts` object
 *
 * The `contexts` object describes a number of contexts to which the event belongs, with additional data describing them.
 *
 * `contexts` is specified as an object, with keys describing the respective context type, and, per key,
 * an object describing the data.
 */
@Serializable
class Contexts {

    /**
     * Each field holds one context type, keyed in the output by its property name.
     */
    private var app: App? = null
    private var device: Device? = null
    /**
     * Written under the JSON key "os" rather than the property name.
     */
    @SerialName("os")
    private var operatingSystem: OperatingSystem? = null
    private var runtime: SentryRuntime? = null

    fun setApp(app: App?) {
        this.app = app
    }

    fun setDevice(device: Device?) {
        this.device = device
    }

    fun setOperatingSystem(operatingSystem: OperatingSystem?) {
        this.operatingSystem = operatingSystem
    }
}
