/*
 * Extension helpers for the matchup view model that run startup fetches, merge demographic
 * settings with app configuration, build a referral share link and wait for a creation flow's
 * first completed result.
 */
package com.vellazo.create_sports_contest_flow.view_models

import android.util.Range
import com.vellazo.LucraUser
import com.vellazo.ReferralDeeplink
import com.vellazo.common.Async
import com.vellazo.common.firstCompletion
import kotlinx.coroutines.flow.Flow
import com.vellazo.common.Async.Companion.asSuccess

// Range of [this - offset, this + offset].
internal fun Double.toPlusMinusRange(offset: Double = 10.0): Range<Double> =
    Range(this - offset, this + offset)

internal suspend fun CreateAllSportsMatchupViewModel.fetchFeatureFlagOnStart() {
    fetchFeatureFlag()
}

internal suspend fun CreateAllSportsMatchupViewModel.fetchRewardOnStart() {
    fetchReward()
}

internal suspend fun CreateAllSportsMatchupViewModel.loadDemographicConfig() {
    val demographicConfig = featureFlagRepository.getDemographicUserProperties()
    val appConfig = configurationRepository.getLatestConfiguration().value
    // A null flag result keeps the current config, but deferKycUntilWithdrawal is overwritten
    // either way, falling back to false when no configuration is loaded.
    this.demographicConfig =
        (demographicConfig ?: this.demographicConfig).copy(deferKycUntilWithdrawal = appConfig?.deferKycUntilWithdrawal ?: false)
}

internal suspend fun CreateAllSportsMatchupViewModel.createMatchupLink(user: LucraUser): String? {
    val referralDeeplink = ReferralDeeplink(
        user.idString,
        user.username,
        createdMatchupId
    )
    // Waits for the first completed link emission; any non-success result gives null instead of a
    // link.
    return Async.asSuccess(referralRepository.generateNavigateLink(referralDeeplink).firstCompletion())?.invoke()
}

internal suspend fun createMatchupResult(
    createMatchupAction: Flow<Async<String>>
): Async<String> = createMatchupAction.firstCompletion()
