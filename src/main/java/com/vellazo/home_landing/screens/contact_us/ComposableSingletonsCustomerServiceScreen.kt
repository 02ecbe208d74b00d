package com.vellazo.home_landing.screens.contact_us

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.home_landing.screens.component.SupportHoursDisclaimer

/**
 * A singleton object that holds composable lambdas to be used within LazyListScope.
 * This object provides reusable composable functions for list items in a LazyColumn.
 */
internal object ComposableSingletonsCustomerServiceScreen {
    /**
     * Composable lambda representing a disclaimer for customer service support hours.
     * This lambda is used as a LazyItemScope composable to display the disclaimer in a list.
     */
    val supportHoursDisclaimerItemLambda: @Composable LazyItemScope.() -> Unit = {
        SupportHoursDisclaimer()
    }

    /**
     * A lambda function that represents a composable item in a LazyColumn.
     * Renders a 1.dp horizontal divider in the onBackground color.
     */
    val horizontalDividerItemLambda: @Composable LazyItemScope.() -> Unit = {
        HorizontalDivider(
            thickness = 1.dp,
            color = onBackgroundColor(),
        )
    }

    /**
     * A lambda function that composes a loading row item.
     * This lambda is used within a LazyList to display a loading state for a row item.
     */
    val loadingRowItemLambda: @Composable LazyItemScope.() -> Unit = {
        LoadingRowItem()
    }
}
