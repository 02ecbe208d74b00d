/*
 * Renders sample buttons from this package with fixed text, colors and LucraIcons images, passing
 * empty lambdas so taps do nothing; the second composable stacks two BrandedButton calls in a
 * Column.
 */
package com.vellazo.core.designsystem.component.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.icon.LucraIcons

@Composable
private fun LucraStartImageEndTextTextButtonPreview() {
    // painterResource is itself a composable call, so the image has to be loaded here, inside a
    // Composable function.
    LucraStartImageEndTextTextButton(
        onClick = {},
        startImage = painterResource(id = LucraIcons.google),
        mainText = "Testing Button",
        endText = "End Text",
    )
}

@Composable
private fun BrandedButtonPreview() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Both calls share a 90 dp height and the right-arrow icon, and differ only in title,
        // colors and banner.
        BrandedButton(
            title = "Add Funds with PayPal",
            backgroundColor = Color(0xFFF6C657),
            textColor = Color(0xFF001448),
            onClick = {},
            banner = painterResource(id = LucraIcons.paypalUnfilled),
            rightIcon = painterResource(id = LucraIcons.rightArrow),
            modifier = Modifier.height(90.dp),
        )
        // Gives a fixed 16 dp gap, since Arrangement.Top puts no space between children.
        Spacer(modifier = Modifier.height(16.dp))
        BrandedButton(
            title = "Add Funds with Venmo",
            backgroundColor = Color(0xFF449BD9),
            textColor = Color.White,
            onClick = {},
            banner = painterResource(id = LucraIcons.venmoUnfilled),
            rightIcon = painterResource(id = LucraIcons.rightArrow),
            modifier = Modifier.height(90.dp),
        )
    }
}
