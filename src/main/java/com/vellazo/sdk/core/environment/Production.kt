package com.vellazo.sdk.core.environment

import com.vellazo.common.environment.LucraInstance

/** The production environment ([SettingsEnvironment]). */
object Production : SettingsEnvironment("production"), LucraInstance.Environment.Production
