/*
 * Shows an account balance with a fixed "Available Funds" caption stacked above it. The balance
 * string goes unchanged to TerracedFundBalance, and the caller's modifier applies only to the
 * outer row.
 */
package com.vellazo.profile.components.profile_landing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.vellazo.core.designsystem.component.numerical.TerracedFundBalance
import com.vellazo.core.designsystem.theme.h7Font
import com.vellazo.core.designsystem.theme.onSurfaceColor

/**
 * accountBalance is not parsed or checked here, so the caller must format it, for example
 * "10000.00" as the preview does.
 */
@Composable
fun UserFundQuickInfo(
    accountBalance: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The column gets a bare Modifier, so the caller's sizing and padding act on the
        // surrounding row.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text ="Available Funds",
                style = h7Font(),
                color = onSurfaceColor()
            )
            // The caption and the balance both use onSurfaceColor, so they follow the theme
            // together.
            TerracedFundBalance(
                twoDecimalDollarAmount = accountBalance,
                textColor = onSurfaceColor()
            )
        }
    }
}

@Preview
@Composable
fun UserFundQuickInfoPreview() {
    UserFundQuickInfo("10000.00")
}
