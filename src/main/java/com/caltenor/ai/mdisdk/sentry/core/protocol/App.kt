package com.caltenor.ai.mdisdk.sentry.core.protocol

import kotlinx.serialization.Serializable

/** The `app` context: the host app the error happened in. */
@Serializable
class App {
    var appIdentifier: String? = null
    var appName: String? = null
    var appVersion: String? = null
    var appBuild: String? = null
}
