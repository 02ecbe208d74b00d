/*
 * Serializable runtime name and version, both optional and null by default.
 */
package com.caltenor.ai.mdisdk.sentry.core.protocol

import kotlinx.serialization.Serializable

/** The `runtime` context. */
@Serializable
class SentryRuntime {
    var name: String? = null
    var version: String? = null
}
