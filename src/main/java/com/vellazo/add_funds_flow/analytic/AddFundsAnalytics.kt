package com.vellazo.add_funds_flow.analytic

import com.vellazo.logger.model.AnalyticParts
import com.vellazo.logger.model.AnalyticsActions
import com.vellazo.logger.model.AnalyticsPages

/**
 * Every event here shares the AddFunds page, so the panel string is what tells one event from
 * another and must stay unique.
 */
object AddFundsAnalytics {
    /**
     * No panel or action is given, so AnalyticParts defaults apply; this marks the page load
     * rather than a tap.
     */
    val loadAddFunds =
        AnalyticParts(pageName = AnalyticsPages.AddFunds)
    val depositFundsPressed =
        AnalyticParts(
            pageName = AnalyticsPages.AddFunds,
            panel = "DepositFunds",
            action = AnalyticsActions.Pressed
        )

    val suggestedAmountPressed =
        AnalyticParts(
            pageName = AnalyticsPages.AddFunds,
            panel = "SuggestedAmount",
            action = AnalyticsActions.Pressed
        )

    val depositBonusBannerPressed =
        AnalyticParts(
            pageName = AnalyticsPages.AddFunds,
            panel = "DepositBonusBanner",
            action = AnalyticsActions.Pressed
        )

    val changeAmountPressed =
        AnalyticParts(
            pageName = AnalyticsPages.AddFunds,
            panel = "ChangeAmount",
            action = AnalyticsActions.Pressed
        )

    val savedBankAccountPressed =
        AnalyticParts(
            pageName = AnalyticsPages.AddFunds,
            panel = "SavedBankAccount",
            action = AnalyticsActions.Pressed
        )

    /**
     * SavedCC and NewCC are separate panels, so taps on existing and new cards are counted apart.
     */
    val savedCCPressed =
        AnalyticParts(
            pageName = AnalyticsPages.AddFunds,
            panel = "SavedCC",
            action = AnalyticsActions.Pressed
        )

    val venmoPressed =
        AnalyticParts(
            pageName = AnalyticsPages.AddFunds,
            panel = "Venmo",
            action = AnalyticsActions.Pressed
        )

    val paypalPressed =
        AnalyticParts(
            pageName = AnalyticsPages.AddFunds,
            panel = "Paypal",
            action = AnalyticsActions.Pressed
        )

    val newCCPressed =
        AnalyticParts(
            pageName = AnalyticsPages.AddFunds,
            panel = "NewCC",
            action = AnalyticsActions.Pressed
        )

    val newBankAccountPressed =
        AnalyticParts(
            pageName = AnalyticsPages.AddFunds,
            panel = "NewBankAccount",
            action = AnalyticsActions.Pressed
        )
}
