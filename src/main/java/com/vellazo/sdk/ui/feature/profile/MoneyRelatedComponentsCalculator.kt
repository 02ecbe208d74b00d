/*
 * Shows money-related components only when display is requested and the selected contest type
 * configuration is not isFTPOnly.
 */
package com.vellazo.sdk.ui.feature.profile

import com.vellazo.data.repository.AllowedContestTypeConfiguration

internal class MoneyRelatedComponentsCalculator {
    operator fun invoke(
        moneyRelatedComponentsDisplayed: Boolean,
        allowedContestTypeSelected: AllowedContestTypeConfiguration
    ): Boolean {
        return !allowedContestTypeSelected.isFTPOnly() && (moneyRelatedComponentsDisplayed)
    }
}
