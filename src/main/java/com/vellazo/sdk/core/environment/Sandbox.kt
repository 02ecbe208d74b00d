package com.vellazo.sdk.core.environment

/** The sandbox environment ([SettingsEnvironment]). */
object Sandbox : SettingsEnvironment("sandbox")
