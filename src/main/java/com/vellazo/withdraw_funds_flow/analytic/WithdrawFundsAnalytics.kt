/*
 * Defines fixed analytics event descriptors for the withdraw-funds page. The load event sets only
 * the page, and each press event pairs that same page with a target string and the Pressed action.
 */
package com.vellazo.withdraw_funds_flow.analytic

import com.vellazo.logger.model.AnalyticParts
import com.vellazo.logger.model.AnalyticsActions
import com.vellazo.logger.model.AnalyticsPages

internal object WithdrawFundsAnalytics {
    val LoadWithdrawFunds = AnalyticParts(
        page = AnalyticsPages.WithdrawFunds
    )
    /**
     * Press events differ only in their target string, so a new withdrawal option needs its own
     * entry with a distinct target.
     */
    val ChangeAmountPressed = AnalyticParts(
        page = AnalyticsPages.WithdrawFunds,
        target = "ChangeAmount",
        action = AnalyticsActions.Pressed
    )

    val C2CPressed = AnalyticParts(
        page = AnalyticsPages.WithdrawFunds,
        target = "C2C",
        action = AnalyticsActions.Pressed
    )
    val PaypalPressed = AnalyticParts(
        page = AnalyticsPages.WithdrawFunds,
        target = "Paypal",
        action = AnalyticsActions.Pressed
    )
    val VenmoPressed = AnalyticParts(
        page = AnalyticsPages.WithdrawFunds,
        target = "Venmo",
        action = AnalyticsActions.Pressed
    )
    val BankAccountPressed = AnalyticParts(
        page = AnalyticsPages.WithdrawFunds,
        target = "BankAccount",
        action = AnalyticsActions.Pressed
    )
}
