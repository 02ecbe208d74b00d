/*
 * Composable lambdas that render both amount fields with no-op callbacks and fixed sample values.
 */
package com.vellazo.core.designsystem.component

import androidx.compose.runtime.Composable

internal val amountTextFieldPreview: @Composable () -> Unit = {
    AmountTextField({}, {}, 1_000, 200)
}

/**
 * The sample text 33.17 stays under the 1,000.0 maximum.
 */
internal val decimalAmountTextFieldPreview: @Composable () -> Unit = {
    DecimalAmountTextField(
        amountText = "33.17",
        onAmountTextChange = {},
        maxValue = 1_000.0,
    )
}
