package com.vellazo.add_funds_flow.view_models

/**
 * Deposit bonus outcome when [DepositBonusOffer] matches the user's selected deposit amount.
 *
 * [figure] is the bonus amount. It is **null** when:
 * - the deposit meets the minimum (offer is "applied"),
 * - but the bonus is not implied from configured values (e.g. no reward, or percent-of-deposit with < $0.01),
 * - so we cannot infer the bonus dollar amount.
 */
data class AppliedDepositBonus(
    val figure: Double?,
)
