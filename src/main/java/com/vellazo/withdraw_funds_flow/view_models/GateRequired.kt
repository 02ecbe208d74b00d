/*
 * Decides whether the SSN popup gate applies by waiting for the first non-null configuration and,
 * only if it requires SSN for withdrawal, the first non-null user.
 */
package com.vellazo.withdraw_funds_flow.view_models

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

internal suspend fun WithdrawFundsViewModel.gateRequired(): Boolean {
    val configuration = configurationRepository.getLatestConfiguration()
        .filterNotNull()
        .first()
    if (!configuration.requireSSNForWithdrawal) {
        return false
    }
    val user = userRepository.currentUserFlow
        .first { it() != null }()

    return shouldShowSSNPopup(user, configuration) == true
}
