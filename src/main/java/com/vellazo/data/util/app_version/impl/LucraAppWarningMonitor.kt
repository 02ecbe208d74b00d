/*
 * Publishes two states as flows: whether the installed app version needs an upgrade, and the
 * signed-in user's naughty status. tryStartMonitoring launches two coroutines on an IO-backed
 * scope. One collects the latest configuration and compares its minimum version strings against
 * the "version-name" entry of versionInfoMap. The other follows sign-in state and, while signed
 * in, starts a third coroutine that copies the current user's naughtyStatus. Each restart cancels
 * the earlier job of its kind first, so calling tryStartMonitoring again replaces the collectors
 * instead of duplicating them.
 */
package com.vellazo.data.util.app_version.impl

import com.vellazo.HowNaughtyIsUser
import com.vellazo.auth.AuthManager
import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.data.repository.ConfigurationRepository
import com.vellazo.data.repository.UserRepository
import com.vellazo.data.util.app_version.AppWarningMonitor
import com.vellazo.data.util.app_version.UpgradeRequired
import io.github.g00fy2.versioncompare.Version
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class LucraAppWarningMonitor(
    private val authManager: AuthManager,
    private val configurationRepository: ConfigurationRepository,
    private val userRepository: UserRepository,
    val versionInfoMap: Map<String, String>
) : AppWarningMonitor, CoroutineScope by CoroutineScope(Dispatchers.IO) {

    /**
     * Starts at None, so observers see no upgrade prompt until a successful configuration says
     * otherwise.
     */
    private val _upgradeState = MutableStateFlow<UpgradeRequired>(UpgradeRequired.None)
    override val upgradeState: StateFlow<UpgradeRequired>
        get() = _upgradeState.asStateFlow()

    /**
     * Returns to Nice whenever the user signs out or the sign-in check fails.
     */
    private val _howNaughtyIsUserState = MutableStateFlow<HowNaughtyIsUser>(HowNaughtyIsUser.Nice)
    override val howNaughtyIsUserState: StateFlow<HowNaughtyIsUser>
        get() = _howNaughtyIsUserState.asStateFlow()

    private var monitoringJob: Job? = null
    private var naughtyJob: Job? = null
    private var authJob: Job? = null

    override fun tryStartMonitoring() {
        restartVersionMonitoringJob()
        startAuthMonitoringJob()
    }

    private fun startAuthMonitoringJob() {
        authJob?.cancel()
        authJob = null

        authJob = launch {
            authManager.isSignedIn().collect { result ->
                when (result) {
                    is Fail -> resetNaughtyState()
                    is Success -> {
                        // The success value is the signed-in flag; true starts tracking the
                        // current user.
                        if (result.invoke()) {
                            restartUserNaughtyJob()
                        } else {
                            // Stops user tracking and resets to Nice, so an earlier user's status
                            // does not linger after sign-out.
                            resetNaughtyState()
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    private fun resetNaughtyState() {
        naughtyJob?.cancel()
        naughtyJob = null
        _howNaughtyIsUserState.value = HowNaughtyIsUser.Nice
    }

    private fun restartUserNaughtyJob() {
        naughtyJob?.cancel()
        naughtyJob = null

        naughtyJob = launch {
            userRepository.currentUserFlow.collect { result ->
                val naughty =
                    Async.asSuccess(result)?.invoke()?.naughtyStatus ?: HowNaughtyIsUser.Nice
                // Any non-success result, a null user or a null naughtyStatus all map to Nice.
                _howNaughtyIsUserState.value = naughty
            }
        }
    }

    private fun restartVersionMonitoringJob() {
        monitoringJob?.cancel()
        monitoringJob = null

        monitoringJob = launch {
            configurationRepository.getLatestConfigurationAsync().collect { config ->
                when (config) {
                    is Fail -> {
                        // Reset upgrade state.
                        _upgradeState.value = UpgradeRequired.None
                    }

                    is Success -> {
                        // Without a "version-name" entry no comparison is possible, so the state
                        // falls through to the None reset below.
                        if (versionInfoMap["version-name"] != null) {
                            // ForceUpdate is checked first, so it wins when the app is below both
                            // thresholds. With a minimum of 2.0.0 and a warning minimum of 2.1.0,
                            // installed 1.9.0 gives ForceUpdate and 2.0.5 gives Warning. 2.1.0
                            // gives None because both comparisons are strictly greater-than.
                            _upgradeState.value = if ((Version(config.invoke().minVersionString) > Version(versionInfoMap["version-name"]!!))) {
                                UpgradeRequired.ForceUpdate
                            } else if (Version(config.invoke().minVersionWarningString) > Version(versionInfoMap["version-name"]!!)) {
                                UpgradeRequired.Warning
                            } else {
                                UpgradeRequired.None
                            }
                            // Leaves only this collect lambda, skipping the reset below;
                            // collection goes on with the next configuration.
                            return@collect
                        }

                        // Reset upgrade state.
                        _upgradeState.value = UpgradeRequired.None
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * Cancels the jobs but not the scope, so the states keep their last values and
     * tryStartMonitoring can launch the jobs again.
     */
    override fun release() {
        authJob?.cancel()
        monitoringJob?.cancel()
        naughtyJob?.cancel()
    }
}
