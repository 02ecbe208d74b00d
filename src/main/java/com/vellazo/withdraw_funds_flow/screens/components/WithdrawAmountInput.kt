/*
 * Renders an editable withdrawal amount field with an edit icon beside it and a caption showing
 * the minimum withdrawal. The amount is hoisted: the caller owns amountText and receives edits
 * through onAmountTextChange. Focus is tracked locally, both to hide the icon and to report an
 * analytics event when the field gains focus. A preview wires the component to local state with
 * sample values.
 */
package com.vellazo.withdraw_funds_flow.screens.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.component.DecimalAmountTextField
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.CaptionFont
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onBackgroundVariantColor
import com.vellazo.core.designsystem.theme.white
import com.vellazo.logger.model.AnalyticParts
import com.vellazo.withdraw_funds_flow.analytic.WithdrawFundsAnalytics

/**
 * The caller must write each value from onAmountTextChange back into amountText, or the field will
 * not show edits; maxValue is handed to the text field unchanged.
 */
@Composable
fun WithdrawAmountInput(
    amountText: String,
    maxValue: Double,
    minimumWithdrawAmount: String,
    onAmountTextChange: (String) -> Unit,
    trackAnalytic: (AnalyticParts) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so focus survives recomposition; it starts false, so the edit icon shows on first
    // render.
    val focused = remember {
        mutableStateOf(false)
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally

    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            DecimalAmountTextField(
                amountText = amountText,
                onAmountTextChange = onAmountTextChange,
                onFocusChanged = {
                    if (it) {
                        // Fires only when focus is gained, not lost, so focusing, blurring and
                        // refocusing logs the event twice.
                        trackAnalytic(WithdrawFundsAnalytics.ChangeAmountPressed)
                    }
                    focused.value = it
                },
                maxValue = maxValue
            )
            // The edit icon is only shown while the amount field is not focused
            if (!focused.value) {
                // The icon has no content description and no click handler, so it is only a visual
                // hint.
                Icon(
                    painter = painterResource(LucraIcons.editIcon),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 4.dp, top = 8.dp)
                        .size(16.dp),
                    tint = onBackgroundColor(
                        white
                    )
                )
            }
        }
        Spacer(modifier = Modifier.height(10.dp))

        Text(
            text = "$$minimumWithdrawAmount minimum withdrawal",
            color = onBackgroundVariantColor(),
            style = CaptionFont(),
        )
    }

}

@Preview
@Composable
private fun WithdrawAmountInputPreview() {
    // Local state lets the field be edited in an interactive preview.
    val text = remember {
        mutableStateOf("50")
    }
    LucraTheme {
        WithdrawAmountInput(
            amountText = text.value,
            maxValue = 1000.0,
            minimumWithdrawAmount = "2",
            onAmountTextChange = { text.value = it },
            trackAnalytic = {}
        )
    }
}
