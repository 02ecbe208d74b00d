/*
 * Shows a full-screen error state. A top row receives the caller's back callback, with a close
 * icon as its content. Below it, the word "Error" sits inside the warning overlay wrapper, centred
 * in the remaining space.
 */
package com.vellazo.core.designsystem.component.warnings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.h1Font
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.white

@Composable
fun ErrorOverlay(navigateBackFunc: () -> Unit) {
    // The outer column fills the screen, so the back row stays at the top and the inner column
    // gets all the space left beneath it.
    Column(
        modifier = Modifier
            .fillMaxSize()
    ) {
        BackButtonRow(navigateBackFunc = navigateBackFunc) {
            Icon(
                painter = painterResource(LucraIcons.closeIcon),
                contentDescription = "Close overlay",
                tint = white.onBackgroundColor()
            )
        }
        // The centre arrangement and horizontal alignment place the overlay in the middle of that
        // leftover area, not in the middle of the whole screen.
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            WarningOverlay {
                Text(
                    text = "Error",
                    style = h1Font()
                )
            }
        }
    }
}
