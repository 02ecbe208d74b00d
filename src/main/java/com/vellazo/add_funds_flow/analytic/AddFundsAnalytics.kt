/*
 * Holds fixed analytics descriptors for the add-funds screen: one page-load descriptor that names
 * only the page, and press descriptors that pair that page with a target string and the Pressed
 * action. Callers pass these shared instances to the logger instead of building their own.
 */
package com.vellazo.add_funds_flow.analytic

import com.vellazo.logger.model.AnalyticParts
import com.vellazo.logger.model.AnalyticsActions
import com.vellazo.logger.model.AnalyticsPages

object AddFundsAnalytics {
    /**
     * Only the page is given here, so target and action take whatever defaults AnalyticParts
     * declares.
     */
    val loadAddFunds =
        AnalyticParts(page = AnalyticsPages.AddFunds)
    /**
     * Target strings are plain literals, so renaming one changes the reported value, not just the
     * Kotlin property name.
     */
    val depositFundsPressed =
        AnalyticParts(
            page = AnalyticsPages.AddFunds,
            target = "DepositFunds",
            action = AnalyticsActions.Pressed
        )

    val suggestedAmountPressed =
        AnalyticParts(
            page = AnalyticsPages.AddFunds,
            target = "SuggestedAmount",
            action = AnalyticsActions.Pressed
        )

    val depositBonusBannerPressed =
        AnalyticParts(
            page = AnalyticsPages.AddFunds,
            target = "DepositBonusBanner",
            action = AnalyticsActions.Pressed
        )

    val changeAmountPressed =
        AnalyticParts(
            page = AnalyticsPages.AddFunds,
            target = "ChangeAmount",
            action = AnalyticsActions.Pressed
        )

    val savedBankAccountPressed =
        AnalyticParts(
            page = AnalyticsPages.AddFunds,
            target = "SavedBankAccount",
            action = AnalyticsActions.Pressed
        )

    /**
     * "SavedCC" and "NewCC" are distinct targets, so presses on saved and new cards are reported
     * as separate events.
     */
    val savedCCPressed =
        AnalyticParts(
            page = AnalyticsPages.AddFunds,
            target = "SavedCC",
            action = AnalyticsActions.Pressed
        )

    val venmoPressed =
        AnalyticParts(
            page = AnalyticsPages.AddFunds,
            target = "Venmo",
            action = AnalyticsActions.Pressed
        )

    val paypalPressed =
        AnalyticParts(
            page = AnalyticsPages.AddFunds,
            target = "Paypal",
            action = AnalyticsActions.Pressed
        )

    val newCCPressed =
        AnalyticParts(
            page = AnalyticsPages.AddFunds,
            target = "NewCC",
            action = AnalyticsActions.Pressed
        )

    val newBankAccountPressed =
        AnalyticParts(
            page = AnalyticsPages.AddFunds,
            target = "NewBankAccount",
            action = AnalyticsActions.Pressed
        )
}
