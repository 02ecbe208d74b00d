/*
 * Renders one selectable payment-method row: a check mark, a PayPal or Venmo logo and a readable
 * name. The row compares its method with the current default to pick highlight colors and check
 * visibility. Tapping only reports the method through newDefaultSelected, so the caller owns the
 * selection and must recompose with the new default for the highlight to move.
 */
package com.vellazo.add_funds_flow.screens.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.checkbox_Green
import com.vellazo.core.designsystem.theme.h6Font
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.surfaceBrightColor
import com.vellazo.data.model.BraintreeSupportedPaymentMethod
import com.vellazo.data.model.DepositMethod

@Composable
fun BraintreeRow(
    paymentMethod: BraintreeSupportedPaymentMethod,
    defaultDepositMethod: DepositMethod?,
    newDefaultSelected: (DepositMethod) -> Unit,
) {
    // A null default never matches, so every row renders unselected until one is chosen.
    val isSelected = paymentMethod == defaultDepositMethod
    val rowBackgroundColor = if (isSelected) {
        surfaceBrightColor()
    } else {
        backgroundColor()
    }

    // Modifier order matters: the top padding sits outside the background, leaving an 8dp gap
    // between rows. The inner padding comes after clickable, so the whole padded area responds to
    // taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .background(rowBackgroundColor)
            .clickable { newDefaultSelected(paymentMethod) }
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val textColor = if (isSelected) onSurfaceColor() else onBackgroundColor()
        // A transparent tint hides the check but keeps its space, so logos and names line up in
        // selected and unselected rows.
        val imageTint = if (isSelected) checkbox_Green else Color.Transparent
        Icon(
            imageVector = LucraIcons.check,
            contentDescription = null,
            tint = imageTint,
        )

        // Anything other than PayPal is shown with the Venmo logo
        val imageID = if (paymentMethod == DepositMethod.PayPal) {
            LucraIcons.paypal
        } else {
            LucraIcons.venmo
        }

        Image(
            modifier = Modifier
                .width(75.dp)
                .padding(start = 8.dp, end = 12.dp),
            painter = painterResource(id = imageID),
            contentDescription = null,
        )

        Text(
            text = with(BraintreeSupportedPaymentMethod) { paymentMethod.getHumanFriendlyName() },
            color = textColor,
            style = h6Font(),
        )
    }
}

@Preview
@Composable
private fun VenmoRowPreview() {
    LucraTheme {
        // Passing the same method as both arguments makes the preview show the selected state.
        BraintreeRow(
            paymentMethod = DepositMethod.Venmo,
            defaultDepositMethod = DepositMethod.Venmo,
            newDefaultSelected = { /* no-op */ },
        )
    }
}
