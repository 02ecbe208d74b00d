/*
 * Shows a full-height themed screen telling the user they are already onboarded, with a top bar
 * whose close icon hands control back through the caller's onExit callback.
 */
package com.vellazo.login_flow.onboarded_already

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.component.LucraTopAppBar
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.h2Font
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.white

/**
 * The default onExit does nothing, so the close icon has no effect unless the caller passes a
 * handler.
 */
@Composable
fun OnboardedAlreadyScreen(onExit: () -> Unit = {}) {
    LucraTheme {
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .background(backgroundColor())
        ) {
            // The back slot holds the close icon, so tapping it calls onExit rather than any
            // built-in back navigation.
            LucraTopAppBar(
                titleString = "",
                backIcon = painterResource(LucraIcons.closeIcon),
                onBackClick = onExit
            )
            Column(modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)) {
                // Copies the h2 style and replaces only its color, using what onBackgroundColor
                // returns for white.
                val textStyle = h2Font().copy(color = onBackgroundColor(white))
                // fillMaxWidth gives the text the full padded width, so TextAlign.Center centers
                // it across the screen instead of inside a box sized to the text.
                Text(
                    text = "User is already onboarded!",
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .padding(top = 2.dp)
                        .fillMaxWidth(),
                    style = textStyle
                )
            }
        }
    }
}
