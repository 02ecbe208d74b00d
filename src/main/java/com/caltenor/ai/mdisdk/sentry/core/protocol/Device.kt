package com.caltenor.ai.mdisdk.sentry.core.protocol

import kotlinx.serialization.Serializable

/** The `device` context: the hardware the error happened on. */
@Serializable
class Device {
    var manufacturer: String? = null
    var brand: String? = null
    var model: String? = null
    var family: String? = null
    var archs: List<String>? = null
    var simulator: Boolean? = null
}
