/*
 * Connects the app to MobileIntelligence. setupSardine builds launch Options and calls init.
 * updateSessionToken and updateFlow each send a one-field UpdateOptions. Failures during init and
 * failures reported to the updateFlow callback go to lucraLogger instead of being thrown.
 */
package com.ixroren.sardine_sdk

import android.app.Application
import android.content.Context

import com.vellazo.logger.LucraLogger
import com.caltenor.ai.mdisdk.MobileIntelligence
import com.caltenor.ai.mdisdk.Options
import com.caltenor.ai.mdisdk.UpdateOptions

import java.util.UUID

internal class SardineHandlerImpl(
    val context: Context,
    private val sardineClientId: String,
    private val lucraLogger: LucraLogger
) : SardineHandler {

    override fun setupSardine() {
        try {
            val options = createOptions()
            // context must actually be an Application. Otherwise the cast throws, the exception is
            // logged, and the SDK stays uninitialized.
            MobileIntelligence.init(context as Application, options)
        } catch (e: Exception) {
            lucraLogger.logNonFatalException(e, "Unable to initialize sardine")
        }
    }

    /**
     * Each call makes a fresh random session key and starts with flow "appStart". Clipboard
     * tracking, field tracking and behavior biometrics are all on.
     */
    private fun createOptions(): Options =
        Options.Builder()
            .setClientID(sardineClientId)
            .setSessionKey(UUID.randomUUID().toString())
            .setFlow("appStart")
            .enableClipboardTracking(true)
            .enableFieldTracking(true)
            .enableBehaviorBiometrics(true)
            .setEnvironment(determineEnvironment())
            .setSourcePlatform("Native")
            .build()

    /**
     * This always returns "production", whatever the build type.
     */
    private fun determineEnvironment(): String = "production"

    /**
     * Only the session key is set. The other fields stay null, and no callback is given, so the
     * result is not observed.
     */
    override fun updateSessionToken(sessionToken: String) {
        MobileIntelligence.updateOptions(
            UpdateOptions.Builder().setSessionKey(sessionToken).build()
        )
    }

    override fun updateFlow(flow: String) {
        MobileIntelligence.updateOptions(
            UpdateOptions.Builder().setFlow(flow).build(),
            UpdateFlowCallback()
        )
    }

    /**
     * This is an inner class so it can reach the outer lucraLogger.
     */
    private inner class UpdateFlowCallback : MobileIntelligence.Callback<MobileIntelligence.SubmitResponse> {
        override fun onSuccess(response: MobileIntelligence.SubmitResponse) {
            lucraLogger.debug("updateFlow with MobileIntelligence.updateOptions was a success with response")
        }

        override fun onError(exception: Exception) {
            lucraLogger.logNonFatalException(exception, "MobileIntelligence.updateOptions failed")
        }
    }
}
