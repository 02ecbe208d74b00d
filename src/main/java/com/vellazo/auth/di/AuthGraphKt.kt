@file:JvmName("AuthGraphKt")

package com.vellazo.auth.di

import android.app.Application
import com.vellazo.UserPreferences
import com.vellazo.auth.HandshakeTosBypassAuthorization
import com.vellazo.common.environment.LucraInstance
import com.vellazo.di.LoggerGraph

/**
 * Creates the [AuthGraph] for the `:auth` module. The handshake ToS bypass defaults to
 * denied.
 */
fun createAuthGraph(
    application: Application,
    lucraInstance: LucraInstance,
    loggerGraph: LoggerGraph,
    userPreferences: UserPreferences,
    handshakeTosBypassAuthorization: () -> HandshakeTosBypassAuthorization = {
        HandshakeTosBypassAuthorization.Denied
    },
): AuthGraph = AuthGraphImpl(
    application = application,
    lucraInstance = lucraInstance,
    loggerGraph = loggerGraph,
    userPreferences = userPreferences,
    handshakeTosBypassAuthorization = handshakeTosBypassAuthorization,
)
