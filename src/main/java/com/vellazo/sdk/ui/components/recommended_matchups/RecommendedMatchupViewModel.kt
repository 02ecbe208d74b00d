/*
 * Keeps Compose state with recommended matchup banners from the contest repository. Creating the
 * view model starts a repository subscription and also collects the sign-in state. Each Success
 * emission from that state starts a new subscription, so the isAuth flag sent to the repository
 * follows the current sign-in. Each restart cancels the job held in recommendedMatchupsJob before
 * launching a new one.
 */
package com.vellazo.sdk.ui.components.recommended_matchups

import com.vellazo.common.Async.Companion.asSuccess
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.vellazo.BannerItem
import com.vellazo.auth.AuthManager
import com.vellazo.common.Async
import com.vellazo.common.Success
import com.vellazo.data.repository.contest_repository.ContestRepository
import com.vellazo.di.SdkDependencies
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RecommendedMatchupViewModel(
    protected val contestRepository: ContestRepository,
    val authManager: AuthManager
) : ViewModel() {

    /**
     * Starts as an empty list and is replaced as a whole on each successful emission, which lets
     * Compose observe the change.
     */
    var bannerItems by mutableStateOf<List<BannerItem>>(listOf())
        private set

    companion object {
        fun Factory(deps: SdkDependencies): ViewModelProvider.Factory {
            return viewModelFactory {
                initializer {
                    // Both constructor arguments come from the SDK dependency graph.
                    RecommendedMatchupViewModel(deps.contestRepository, deps.authManager)
                }
            }
        }
    }

    init {
        queryAndSubscribeToRecommendedMatchups()
        monitorSignIn()
    }

    private var recommendedMatchupsJob: Job? = null

    private fun monitorSignIn() = viewModelScope.launch {
        authManager.isSignedIn().collect {
            // Non-Success sign-in states are ignored, so they never trigger a re-query.
            if (it is Success) {
                queryAndSubscribeToRecommendedMatchups()
            }
        }
    }

    private fun queryAndSubscribeToRecommendedMatchups() {
        recommendedMatchupsJob?.cancel()
        recommendedMatchupsJob = null

        recommendedMatchupsJob = viewModelScope.launch {
            contestRepository.findAndSubRecommendedMatchups(
                coroutineScope = this,
                isAuth = authManager.isSignedIn().value.asSuccess()?.invoke() ?: false
            ).collect {
                if (it is Success) {
                    bannerItems = it().toMutableList()
                }
            }
        }
    }
}
