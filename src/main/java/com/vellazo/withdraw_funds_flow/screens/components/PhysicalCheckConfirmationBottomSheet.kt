/*
 * Renders the confirmation sheet shown before a physical check is mailed: a headline, the user's
 * mailing address taken from PrivateInfo, a consent checkbox whose label states the configured
 * delay and fee, and a withdraw button. Confirmation state is hoisted to the caller. isChecked
 * comes in, checkbox toggles go out through updateConfirmation, and the button is enabled only
 * while isChecked is true. The caller must therefore feed the new value back, or the button never
 * unlocks. withdrawFunds takes no arguments, so the caller already holds everything needed to run
 * the withdrawal.
 */
package com.vellazo.withdraw_funds_flow.screens.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.vellazo.PrivateInfo
import com.vellazo.VerificationStatus
import com.vellazo.common.wholeNumberOrRoundTwoDecimalString
import com.vellazo.core.designsystem.component.LucraLabeledCheckBox
import com.vellazo.core.designsystem.component.button.LucraTextButton
import com.vellazo.core.designsystem.theme.White
import com.vellazo.core.designsystem.theme.h5Font
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.surfaceColor
import com.vellazo.data.model.Configuration

@Composable
fun PhysicalCheckConfirmationBottomSheet(
    updateConfirmation: (Boolean) -> Unit,
    withdrawFunds: () -> Unit,
    isChecked: Boolean,
    privateInfo: PrivateInfo,
    config: Configuration
) {
    // Colors are resolved once here and handed to AddressInfoSection, so the address block uses
    // the same surface pair as the rest of the sheet.
    val surface = surfaceColor()
    val onSurface = onSurfaceColor()
    val onBackground = onBackgroundColor(White)

    // One style object is shared by the headline and all three address lines, so changing it
    // restyles both.
    val headline = h5Font()

    // The two padding calls give 24dp on the sides and the bottom but none on top, and spacedBy
    // puts 24dp between each child.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 24.dp)
            .padding(bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = "Your check will be sent to this address...",
            color = onBackground,
            style = headline,
            textAlign = TextAlign.Center
        )
        AddressInfoSection(
            info = privateInfo,
            backgroundColor = surface,
            contentColor = onSurface,
            style = headline
        )
        // A whole fee is shown without decimals, so 10.0 shows as "$10", and any other fee shows
        // two decimals, e.g. 2.5 shows as "$2.50". The first "$" is a literal dollar sign placed before the template. The delay is
        // shown exactly as configured, e.g. "5-7" gives "5-7 business days".
        LucraLabeledCheckBox(
            modifier = Modifier.fillMaxWidth(),
            value = isChecked,
            labelText = "I confirm the information above is correct and a physical " +
                    "check will be mailed to the above address within ${config.checkWithdrawalDelay} " +
                    "business days. I understand that there is a $${config.checkWithdrawalFeeFixed.wholeNumberOrRoundTwoDecimalString()} " +
                    "processing fee for physical checks.",
            onCheckedChange = updateConfirmation
        )
        // Tying enabled to isChecked keeps withdrawFunds from firing until the user has ticked the
        // confirmation.
        LucraTextButton(
            modifier = Modifier.fillMaxWidth(),
            enabled = isChecked,
            text = "Withdraw Funds",
            onClick = withdrawFunds
        )
    }
}

/**
 * Lays out the address as three stacked lines on a filled background, with 4dp between lines and
 * 24dp inner padding.
 */
@Composable
private fun AddressInfoSection(
    info: PrivateInfo,
    backgroundColor: Color,
    contentColor: Color,
    style: TextStyle
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .padding(
                horizontal = 24.dp,
                vertical = 24.dp
            ),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "${info.firstName} ${info.lastName}",
            color = contentColor,
            style = style
        )
        // A null address still renders as an empty Text, so the block keeps its three-row height.
        Text(
            text = info.address ?: "",
            color = contentColor,
            style = style
        )
        // City, state and zip are joined into one line; the preview values produce "Anytown, CA
        // 90210".
        Text(
            text = "${info.city}, ${info.state} ${info.zip}",
            color = contentColor,
            style = style
        )
    }
}

/**
 * The preview passes isChecked as true, so the button renders in its enabled state, with a sample
 * address and sample check settings.
 */
@Preview
@Composable
private fun PhysicalCheckConfirmationBottomSheetPreview() {
    PhysicalCheckConfirmationBottomSheet(
        updateConfirmation = {},
        withdrawFunds = {},
        isChecked = true,
        privateInfo = PrivateInfo(
            "123 Main St",
            null,
            "Anytown",
            "john.doe@example.com",
            1000.0,
            "Doe",
            "John",
            "555-123-4567",
            "CA",
            "90210",
            null,
            VerificationStatus.Verified,
            null,
            true,
            true,
            null
        ),
        config = Configuration(
            checkWithdrawalDelay = "5-7",
            checkWithdrawalFeeFixed = 10.0
        )
    )
}
