/*
 * Records Mixpanel Session Replay while app screens are shown, and ties the recordings to the
 * current user id. initialize runs the token and feature-gate checks and starts the SDK
 * asynchronously in sdkScope. Its callback sets isEnabled and then starts the user-id
 * subscription. Screens call startRecording and stopRecording in pairs, and the shared
 * activeScreens counter turns recording on at the first screen and off at the last. reset and
 * release clear that counter and are the ways out of recording.
 */
package com.vellazo.sessionreplay

import android.content.Context
import com.vellazo.common.environment.LucraInstance
import com.vellazo.common.filterForCompletion
import com.vellazo.data.repository.UserRepository
import com.vellazo.data.repository.feature_flag.FeatureFlagRepository
import com.vellazo.data.repository.feature_flag.impl.Gate
import com.vellazo.logger.LucraLogger
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.mixpanel.android.sessionreplay.MPSessionReplay
import com.mixpanel.android.sessionreplay.models.MPSessionReplayConfig
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Manages mobile Mixpanel Session Replay: the recording lifecycle and user identification.
 *
 * Enablement is gated by [Gate.SESSION_REPLAY_ENABLED] and the per-environment
 * `mixpanelToken`.
 */
class SessionReplayService(
  private val applicationContext: Context,
  private val sdkScope: CoroutineScope,
  private val lucraInstance: LucraInstance,
  private val featureFlagRepository: FeatureFlagRepository,
  private val userRepository: UserRepository,
  private val lucraLogger: LucraLogger,
) {

  /**
   * Set only once the feature gate passes, and cleared by release.
   */
  private var mixpanel: MixpanelAPI? = null
  /**
   * Becomes true only when the SDK callback returns a non-null instance, and every recording call
   * checks it.
   */
  private var isEnabled = false
  // Number of screens currently registered for recording.
  private val activeScreens = AtomicInteger(0)

  fun initialize() {
    val token = lucraInstance.environment.mixpanelToken
    // With an empty token, neither the gate nor the SDK is touched, so isEnabled stays false.
    if (token.isEmpty()) {
      lucraLogger.debug("Session Replay disabled: no Mixpanel token for ${lucraInstance.environment.name}")
      return
    }

    sdkScope.launch {
      if (!featureFlagRepository.checkGate(Gate.SESSION_REPLAY_ENABLED)) {
        lucraLogger.debug("Session Replay disabled: feature flag off")
        return@launch
      }

      val api = MixpanelAPI.getInstance(applicationContext, token, "lucra_instance", false)
      mixpanel = api

      val config = MPSessionReplayConfig(
        wifiOnly = true,
        recordingSessionsPercent = 0.0,
        autoMaskedViews = emptySet(),
        enableLogging = false,
      )

      // Passing the handle's distinctId makes recordings start under the same identity as Mixpanel
      // events.
      MPSessionReplay.initialize(applicationContext, token, api.distinctId, config) { result ->
        result.onSuccess { instance ->
          isEnabled = instance != null
          lucraLogger.debug("Session Replay initialized: ${if (instance != null) "success" else "nil instance"}")
          // Screens opened before this callback were still counted, so recording catches up. Two
          // screens opened during init give pending 2, and recording starts once.
          val pending = activeScreens.get()
          if (isEnabled && pending > 0) {
            lucraLogger.debug("Session Replay recording started after initialization (screens: $pending)")
            MPSessionReplay.getInstance()?.startRecording()
          }
          // User ids are followed only after a successful initialization.
          if (isEnabled) subscribeToUserId()
        }
        result.onFailure {
          isEnabled = false
          lucraLogger.warning("Session Replay initialization failed: $it")
        }
      }
    }
  }

  fun startRecording() {
    // The counter changes even while disabled, which lets the init callback see screens that are
    // already open.
    val count = activeScreens.incrementAndGet()
    if (!isEnabled) return
    // Only the change from 0 to 1 starts recording, and a second or third screen is only counted.
    if (count == 1) {
      lucraLogger.debug("Session Replay recording started (screens: $count)")
      MPSessionReplay.getInstance()?.startRecording()
    } else {
      lucraLogger.debug("Session Replay screen registered (screens: $count)")
    }
  }

  fun stopRecording() {
    val count = activeScreens.decrementAndGet()
    // An unmatched stop takes the count from 0 to -1. It is put back to 0, so the next start gives
    // 1 and starts recording again.
    if (count <= 0) {
      activeScreens.set(0)
      if (isEnabled) {
        lucraLogger.debug("Session Replay recording stopped (last screen dismissed)")
        MPSessionReplay.getInstance()?.stopRecording()
      }
    } else {
      lucraLogger.debug("Session Replay screen unregistered (screens: $count)")
    }
  }

  // Resumes recording while screens are registered.
  fun resumeRecording() {
    // Pause and resume leave the counter alone and act only while at least one screen is
    // registered.
    if (!isEnabled || activeScreens.get() <= 0) return
    lucraLogger.debug("Session Replay recording resumed (screens: ${activeScreens.get()})")
    MPSessionReplay.getInstance()?.startRecording()
  }

  fun pauseRecording() {
    if (!isEnabled || activeScreens.get() <= 0) return
    lucraLogger.debug("Session Replay recording paused (screens: ${activeScreens.get()})")
    MPSessionReplay.getInstance()?.stopRecording()
  }

  /**
   * Stops recording, resets the Mixpanel identity and identifies Session Replay with the new distinct id.
   */
  fun reset() {
    // Cleared even when disabled, so no screens are carried past a reset.
    activeScreens.set(0)
    if (!isEnabled) return
    MPSessionReplay.getInstance()?.stopRecording()
    mixpanel?.reset()
    // The id is read after reset, so Session Replay is identified with the id that reset produced.
    mixpanel?.distinctId?.let { MPSessionReplay.getInstance()?.identify(it) }
  }

  fun release() {
    activeScreens.set(0)
    MPSessionReplay.getInstance()?.stopRecording()
    // Queued events are flushed before the handle is dropped. After this every recording call does
    // nothing until initialize succeeds again.
    mixpanel?.flush()
    mixpanel = null
    isEnabled = false
  }

  private fun subscribeToUserId(): Job = sdkScope.launch {
    // Null ids are dropped and repeats are suppressed, so identify runs once for each change of
    // user.
    userRepository.currentUserFlow
      .filterForCompletion()
      .map { it.invoke() }
      .map { it?.idString }
      .filterNotNull()
      .distinctUntilChanged()
      .onEach { userId ->
        if (!isEnabled) return@onEach
        mixpanel?.identify(userId)
        MPSessionReplay.getInstance()?.identify(userId)
        lucraLogger.debug("Session Replay identified user")
      }
      .launchIn(sdkScope)
  }
}
