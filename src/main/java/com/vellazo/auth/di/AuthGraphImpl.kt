/*
 * Builds the auth module's dependencies from the application, environment instance, logger graph
 * and preferences passed in. Each dependency is created lazily on first read and then cached,
 * using Kotlin's default synchronized lazy. The auth manager needs the Sardine handler and device
 * security, and the phone auth service needs the auth manager, so a first read of phoneAuthService
 * builds all four.
 */
package com.vellazo.auth.di

import android.app.Application
import com.vellazo.UserPreferences
import com.vellazo.auth.AuthManager
import com.vellazo.auth.HandshakeTosBypassAuthorization
import com.vellazo.auth.LucraAuthManager
import com.vellazo.auth.phone.PhoneAuthService
import com.vellazo.auth.phone.PhoneAuthServiceImpl
import com.vellazo.common.environment.LucraInstance
import com.vellazo.devicesecurity.DeviceSecurity
import com.vellazo.devicesecurity.impl.LucraDeviceSecurity
import com.vellazo.di.LoggerGraph
import com.ixroren.sardine_sdk.SardineHandler
import com.ixroren.sardine_sdk.createSardineHandler

internal class AuthGraphImpl(
    private val application: Application,
    private val lucraInstance: LucraInstance,
    private val loggerGraph: LoggerGraph,
    private val userPreferences: UserPreferences,
    private val handshakeTosBypassAuthorization: () -> HandshakeTosBypassAuthorization,
) : AuthGraph {
    override val deviceSecurity: DeviceSecurity by lazy {
        LucraDeviceSecurity()
    }

    override val sardineHandler: SardineHandler by lazy {
        // Only a production environment gets the production client id; every other environment
        // gets the sandbox id.
        val sardineClientId = if (lucraInstance.environment.isProduction) {
            "<sardine-production-client-id>"
        } else {
            "<sardine-sandbox-client-id>"
        }
        createSardineHandler(
            context = application.applicationContext,
            sardineClientId = sardineClientId,
            lucraLogger = loggerGraph.lucraLogger,
        )
    }

    /**
     * Referencing authManager, declared below, works because lazy resolves it only on first
     * access.
     */
    override val phoneAuthService: PhoneAuthService by lazy {
        PhoneAuthServiceImpl(authManager, loggerGraph.lucraLogger)
    }

    override val authManager: AuthManager by lazy {
        // The ToS bypass supplier is passed on as a function and is not invoked here.
        LucraAuthManager(
            sardineHandler = sardineHandler,
            lucraLogger = loggerGraph.lucraLogger,
            userPreferences = userPreferences,
            context = application.applicationContext,
            clientId = lucraInstance.environment.authClientId,
            domain = lucraInstance.environment.authDomain,
            scheme = lucraInstance.environment.authScheme,
            audience = lucraInstance.environment.audience,
            deviceSecurity = deviceSecurity,
            handshakeTosBypassAuthorization = handshakeTosBypassAuthorization,
        )
    }
}
