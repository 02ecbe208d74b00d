/*
 * Holds the Compose state for a notifications screen. On creation it starts three collectors in
 * viewModelScope that feed the current user, the configuration and the notification list from
 * repository flows, and each collector stops when the ViewModel is cleared. Each flow emits
 * Uninitialized, Loading, Success or Fail wrappers, and Fail results are logged as non-fatal
 * rather than surfaced. The screen reads the state properties, whose setters are private, and
 * calls onClearNotifications or trackAnalytic. Instances come from the companion Factory, which
 * takes the repositories and logger from SdkDependencies.
 */
package com.notification

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.vellazo.LucraNotification
import com.vellazo.LucraUser
import com.vellazo.common.Fail
import com.vellazo.common.Loading
import com.vellazo.common.Success
import com.vellazo.common.Uninitialized
import com.vellazo.data.model.Configuration
import com.vellazo.data.repository.ConfigurationRepository
import com.vellazo.data.repository.UserRepository
import com.vellazo.di.SdkDependencies
import com.vellazo.logger.LucraLogger
import com.vellazo.logger.model.AnalyticParts
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class NotificationViewModel(
    configurationRepository: ConfigurationRepository,
    private val userRepository: UserRepository,
    private val logger: LucraLogger,
) : ViewModel() {

    /**
     * Null until the user flow first succeeds, and reset to null after any Fail.
     */
    var currentUser by mutableStateOf<LucraUser?>(null)
        private set

    /**
     * Null until the first Success; unlike currentUser, a later Fail keeps the last configuration.
     */
    var configuration by mutableStateOf<Configuration?>(null)
        private set

    var notifications by mutableStateOf(emptyList<LucraNotification>())
        private set

    /**
     * A non-null text means a notifications load is in progress. It is set on Loading and cleared
     * on Success or Fail, while Uninitialized leaves it unchanged.
     */
    var loadingOverlay: String? by mutableStateOf(null)
        private set

    init {
        /**
         * Set up the observer to get the current user.
         */
        userRepository.fetchLatestCurrentUserInfo()
            .onEach { user ->
                when(user) {
                    is Fail -> {
                        logger.logNonFatalException(
                            user.error,
                            "Unable to fetch current user for notifications!"
                        )
                        // A failed fetch drops any user from an earlier Success, so the screen
                        // never shows stale user data after an error.
                        currentUser = null
                    }
                    is Success -> {
                        currentUser = user.invoke()
                    }
                    Uninitialized, is Loading -> {
                        // Do nothing
                    }
                }
            }.launchIn(viewModelScope)

        /**
         * Set up the observer to get the configuration.
         */
        configurationRepository.getLatestConfigurationAsync()
            .onEach { configAsync ->
                when(configAsync) {
                    is Fail -> {
                        logger.logNonFatalException(
                            configAsync.error,
                            "Unable to fetch configuration for notifications"
                        )
                    }
                    is Success -> {
                        configuration = configAsync.invoke()
                    }
                    Uninitialized, is Loading -> {
                        // Do nothing
                    }
                }
            }.launchIn(viewModelScope)

        /**
         * Set up the observer to get the notifications
         */
        viewModelScope.launch {
            // The launched coroutine's own scope is handed to the repository, so any work it
            // starts in that scope is cancelled together with viewModelScope.
            userRepository.subForNotifications(coroutineScope = this).collect { notificationsAsync ->
                when(notificationsAsync) {
                    is Fail -> {
                        logger.logNonFatalException(
                            notificationsAsync.error,
                            "Unable to fetch notifications"
                        )
                        loadingOverlay = null
                    }
                    Uninitialized -> {}
                    is Loading -> {
                        loadingOverlay = "Loading..."
                    }
                    is Success -> {
                        // A Success carrying a null list is shown as an empty list, and the
                        // overlay is cleared on the same emission.
                        notifications = notificationsAsync.invoke().orEmpty()
                        loadingOverlay = null
                    }
                }
            }
        }

    }

    /**
     * Clear all notifications
     */
    fun onClearNotifications() = viewModelScope.launch {
        // The list is emptied before the repository call, so the screen clears at once. If the
        // clear fails, only a log entry is written, and the list stays empty until the
        // notifications flow emits again.
        notifications = emptyList()
        // Only Fail is acted on here; Loading, Success and Uninitialized fall into the empty else
        // branch.
        userRepository.clearNotifications().collect { clearedNotifications ->
            when(clearedNotifications) {
                is Fail -> {
                    logger.logNonFatalException(
                        clearedNotifications.error,
                        "Failed to clear notifications"
                    )
                }
                else -> {}
            }
        }
    }

    internal fun trackAnalytic(fromParts: AnalyticParts) {
        logger.trackFromParts(fromParts)
    }

    companion object {
        /**
         * Returns a factory with a single initializer, so every ViewModel it creates shares the
         * repositories and logger held by the given deps.
         */
        fun Factory(
            deps: SdkDependencies,
        ): ViewModelProvider.Factory {
            return viewModelFactory {
                initializer {
                    NotificationViewModel(
                        configurationRepository = deps.configurationRepository,
                        userRepository = deps.userRepository,
                        logger = deps.lucraLogger
                    )
                }
            }
        }
    }
}
