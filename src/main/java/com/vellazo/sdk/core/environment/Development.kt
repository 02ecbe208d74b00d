package com.vellazo.sdk.core.environment

/** The development environment ([SettingsEnvironment]). */
object Development : SettingsEnvironment("development")
