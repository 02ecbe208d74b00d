/*
 * Holds the rewards the selection screen shows and loads them once, when the view model is
 * created. The state starts as Loading and becomes Success with the provider's rewards, or Fail
 * when the provider is missing or throws. The preselected reward id is read from saved state under
 * "reward_id". The companion factory builds the view model from a saved state handle and the
 * reward service in the SDK dependencies.
 */
package com.vellazo.feature.reward_selection_flow

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.vellazo.Reward
import com.vellazo.common.Async
import com.vellazo.common.ErrorEntity
import com.vellazo.common.Fail
import com.vellazo.common.Loading
import com.vellazo.common.Success
import com.vellazo.data.reward.RewardService
import com.vellazo.di.SdkDependencies
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class RewardSelectionViewModel(
    savedStateHandle: SavedStateHandle,
    private val rewardService: RewardService
) : ViewModel() {

    private val _availableRewards =
        MutableStateFlow<Async<List<Reward>>>(Loading())
    val availableRewards: StateFlow<Async<List<Reward>>>
        get() = _availableRewards

    val preSelectedRewardId: String = savedStateHandle["reward_id"] ?: ""

    init {
        // Loading starts from init, so it runs once per view model instance, not once per
        // recomposition of the screen.
        fetchReward()
    }

    private fun fetchReward() {
        viewModelScope.launch {
            rewardService.rewardProvider?.let {
                try {
                    _availableRewards.value = Success(it.availableRewards())
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so that cancelling the coroutine, for example when
                    // the view model is cleared, is not reported as a failed fetch.
                    throw e
                } catch (e: Exception) {
                    _availableRewards.value = Fail(
                        error = e,
                        errorEntity = ErrorEntity.Generic(
                            message = "Failed to fetch rewards",
                            throwable = e
                        )
                    )
                }
            } ?: run {
                // A missing provider goes through the same Fail state as a thrown error, so the
                // screen has one failure case to handle.
                val ex = IllegalStateException("Reward provider not set")
                _availableRewards.value = Fail(
                    error = ex,
                    errorEntity = ErrorEntity.Generic(
                        message = "Failed to fetch rewards",
                        throwable = ex
                    )
                )
            }
        }
    }

    companion object {
        fun Factory(deps: SdkDependencies): ViewModelProvider.Factory =
            viewModelFactory {
                initializer {
                    RewardSelectionViewModel(
                        savedStateHandle = createSavedStateHandle(),
                        rewardService = deps.rewardService
                    )
                }
            }
    }

}
