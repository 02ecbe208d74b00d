package com.vellazo.sdk.core.environment

/** The staging environment ([SettingsEnvironment]). */
object Staging : SettingsEnvironment("staging")
