package com.vellazo.sdk.core.environment

/** The development2 environment ([SettingsEnvironment]). */
object Development2 : SettingsEnvironment("development2")
