/*
 * Plain serializable OS details; all four fields are optional and start null.
 */
package com.caltenor.ai.mdisdk.sentry.core.protocol

import kotlinx.serialization.Serializable

/** The `os` context. */
@Serializable
class OperatingSystem {
    var name: String? = null
    var version: String? = null
    var build: String? = null
    var kernelVersion: String? = null
}
