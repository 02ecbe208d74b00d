/*
 * Holds a profile pill's state for the minigames home: username, avatar, formatted balance,
 * sign-in status, two feature-gate flags and whether any achievement is claimable. Creating the
 * container launches both gate checks and a user collector that rewrites the profile fields on
 * each successful emission. Both the collector and onResume launch refreshUnclaimedRewards, which
 * fetches achievements only for a signed-in user with the rewards gate on. The shared hasResumed
 * and lastCheckedSignedIn fields stop the first resume and repeated sign-in values from redoing
 * that work.
 */
package com.vellazo.minigames_home.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.vellazo.common.Success
import com.vellazo.common.firstCompletion
import com.vellazo.common.wholeDollarOrRoundTwoDecimalString
import com.vellazo.data.repository.UserRepository
import com.vellazo.data.repository.achievement.AchievementRepository
import com.vellazo.data.repository.feature_flag.FeatureFlagRepository
import com.vellazo.data.repository.feature_flag.impl.Gate
import com.vellazo.di.SdkDependencies
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

internal class MinigamesProfilePillViewModel(
    private val userRepository: UserRepository,
    private val achievementRepository: AchievementRepository,
    private val featureFlagRepository: FeatureFlagRepository,
) : ViewModel(), ContainerHost<MinigamesProfilePillState, MinigamesProfilePillSideEffect> {

    /** The first resume follows creation, where the container already loads
     * everything, so it only sets this flag; later resumes refresh. */
    private var hasResumed = false

    // Signed-in value the unclaimed rewards were last refreshed for.
    private var lastCheckedSignedIn: Boolean? = null

    override val container: Container<MinigamesProfilePillState, MinigamesProfilePillSideEffect> =
        container(MinigamesProfilePillState()) {
            // Each call launches its own intent, so the three start in this order but run
            // concurrently.
            loadRealMoneyGate()
            loadRewardsGate()
            observeUser()
        }

    private fun loadRealMoneyGate() = intent {
        val enabled = featureFlagRepository.checkGate(Gate.REAL_MONEY_ACTIONS_ENABLED)
        reduce { state.copy(realMoneyActionsEnabled = enabled) }
    }

    private fun loadRewardsGate() = intent {
        val enabled = featureFlagRepository.checkGate(Gate.PROFILE_VIEW_MY_REWARDS)
        reduce { state.copy(rewardsEnabled = enabled) }
    }

    fun onResume() = intent {
        if (!hasResumed) {
            hasResumed = true
            return@intent
        }
        // Re-fetch the gates and re-check unclaimed rewards on every later resume.
        loadRealMoneyGate()
        loadRewardsGate()
        // This uses the sign-in value already in state and skips the lastCheckedSignedIn check, so
        // every later resume re-queries achievements.
        refreshUnclaimedRewards(signedIn = state.isSignedIn)
    }

    private fun observeUser() = intent {
        // The collect call suspends for as long as the flow emits, so this intent keeps the user
        // subscription open; emissions that are not Success are ignored.
        userRepository.currentUserFlow.collect { async ->
            if (async !is Success) return@collect
            val user = async()
            if (user == null) {
                // Clearing this means the next non-null user always triggers a refresh, even if
                // its sign-in value matches the one before sign-out.
                lastCheckedSignedIn = null
                reduce {
                    // This resets every profile field to its default but carries over the two gate
                    // flags, which come from separate intents.
                    MinigamesProfilePillState(
                        realMoneyActionsEnabled = state.realMoneyActionsEnabled,
                        rewardsEnabled = state.rewardsEnabled,
                    )
                }
                return@collect
            }
            // A user counts as signed in only if its idString has non-whitespace characters.
            val signedIn = user.idString.isNotBlank()
            reduce {
                state.copy(
                    username = user.username.uppercase(),
                    avatarUrl = user.avatarUrl,
                    balanceFormatted = (user.privateInfo?.balance ?: 0.0).wholeDollarOrRoundTwoDecimalString(),
                    isSignedIn = signedIn,
                )
            }
            // For example, emissions true, true, false refresh twice: once for the first true,
            // then for false, which clears hasUnclaimedRewards.
            if (signedIn != lastCheckedSignedIn) {
                lastCheckedSignedIn = signedIn
                refreshUnclaimedRewards(signedIn)
            }
        }
    }

    private fun refreshUnclaimedRewards(signedIn: Boolean) = intent {
        if (!signedIn) {
            reduce { state.copy(hasUnclaimedRewards = false) }
            return@intent
        }
        // Skip the fetch entirely when the rewards gate is off.
        val rewardsOn = featureFlagRepository.checkGate(Gate.PROFILE_VIEW_MY_REWARDS)
        if (!rewardsOn) return@intent
        val flowResult = achievementRepository.getUserAchievements()
        // Only the first completion counts; if it is not Success, hasUnclaimedRewards keeps its
        // previous value.
        val first = flowResult.firstCompletion()
        if (first is Success) {
            // A null achievement list becomes empty, so the flag comes out false.
            val hasUnclaimed = first().orEmpty().any { it.isClaimable }
            reduce { state.copy(hasUnclaimedRewards = hasUnclaimed) }
        }
    }

    companion object {
        internal fun Factory(deps: SdkDependencies): ViewModelProvider.Factory =
            viewModelFactory {
                initializer {
                    MinigamesProfilePillViewModel(
                        userRepository = deps.userRepository,
                        achievementRepository = deps.achievementRepository,
                        featureFlagRepository = deps.featureFlagRepository,
                    )
                }
            }
    }
}
