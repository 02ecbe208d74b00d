// Stand-in for Mixpanel's session replay SDK (com.mixpanel.android.sessionreplay), not served by any registry: keeps the recording state and sampling decision; nothing is captured or uploaded, as the Mixpanel service can't be reached here.
package com.mixpanel.android.sessionreplay

import android.content.Context
import com.mixpanel.android.sessionreplay.models.MPSessionReplayConfig
import kotlin.random.Random

class MPSessionReplay private constructor(
    val token: String,
    distinctId: String,
    val config: MPSessionReplayConfig,
) {
    @Volatile var distinctId: String = distinctId
        private set

    /** Whether this session was drawn into the recorded share (config.recordingSessionsPercent). */
    val isSessionSampled: Boolean = Random.nextDouble(100.0) < config.recordingSessionsPercent

    @Volatile var isRecording: Boolean = false
        private set

    fun startRecording() {
        isRecording = isSessionSampled
    }

    fun stopRecording() {
        isRecording = false
    }

    fun identify(distinctId: String) {
        this.distinctId = distinctId
    }

    companion object {
        @Volatile private var instance: MPSessionReplay? = null

        @JvmStatic
        fun getInstance(): MPSessionReplay? = instance

        @JvmStatic
        fun initialize(
            appContext: Context,
            token: String,
            distinctId: String,
            config: MPSessionReplayConfig,
            completion: (Result<MPSessionReplay?>) -> Unit,
        ) {
            if (token.isBlank()) {
                completion(Result.failure(IllegalArgumentException("A project token is required")))
                return
            }
            val created = MPSessionReplay(token, distinctId, config)
            instance = created
            completion(Result.success(created))
        }
    }
}
