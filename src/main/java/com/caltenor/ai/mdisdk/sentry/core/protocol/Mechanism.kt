package com.caltenor.ai.mdisdk.sentry.core.protocol

import kotlinx.serialization.Serializable

/** How an exception was caught. */
@Serializable
class Mechanism {
    var type: String? = null
    var handled: Boolean? = null
}
