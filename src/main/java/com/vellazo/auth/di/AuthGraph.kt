package com.vellazo.auth.di

import com.vellazo.auth.AuthManager
import com.vellazo.auth.phone.PhoneAuthService
import com.vellazo.devicesecurity.DeviceSecurity
import com.ixroren.sardine_sdk.SardineHandler

/**
 * Exposes the dependencies wired up by `:auth`: the [DeviceSecurity] impl, the
 * [SardineHandler], the [AuthManager] and the [PhoneAuthService].
 */
interface AuthGraph {
    /**
     * Implementations expose one shared instance of each dependency; AuthGraphImpl builds them
     * lazily.
     */
    val deviceSecurity: DeviceSecurity
    val sardineHandler: SardineHandler
    val authManager: AuthManager
    val phoneAuthService: PhoneAuthService
}
