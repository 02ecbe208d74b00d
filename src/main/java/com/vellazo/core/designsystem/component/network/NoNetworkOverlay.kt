/*
 * Shows a full-screen dark blue notice that the device is offline, with a close icon, two bullet
 * tips, a large wifi-off image and a Retry button. The composable holds no state. The caller
 * decides what closing and retrying do through the two callbacks. Both callbacks default to doing
 * nothing, so a caller that omits them gets a close icon and Retry button that do nothing when
 * tapped.
 */
package com.vellazo.core.designsystem.component.network

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.component.button.LucraTextButton
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.Dark_Blue
import com.vellazo.core.designsystem.theme.White
import com.vellazo.core.designsystem.theme.h2Font
import com.vellazo.core.designsystem.theme.h5Font

/**
 * Each piece of text is fixed in the code, so the screen always looks the same. The only inputs
 * are the two callbacks.
 */
@Composable
fun NoNetworkOverlay(
    retry: () -> Unit = {},
    onClose: () -> Unit = {}
) {
    // The background is set before the padding, so the dark blue fills the whole screen, including
    // the 24dp padded border. Children are stacked from the top and centred across the width.
    Column(
        modifier = Modifier
            .background(Dark_Blue)
            .fillMaxSize()
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(8.dp))

        // This full-width inner column with start alignment pins the close icon to the left edge,
        // while the outer column centres the rest of the content.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The icon is tinted white so it shows against the dark blue. The 18dp size is also
            // its whole tap area, since the click handler sits on the icon itself.
            Image(
                painter = painterResource(LucraIcons.closeIcon),
                contentDescription = null,
                modifier = Modifier
                    .size(18.dp)
                    .clickable { onClose() },
                colorFilter = ColorFilter.tint(Color.White),
            )
        }

        Spacer(modifier = Modifier.height(25.dp))

        Text(
            text = "Your internet connection appears to be offline",
            color = White,
            textAlign = TextAlign.Center,
            style = h2Font(),
        )

        Spacer(modifier = Modifier.height(25.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The 4dp top padding moves the 12dp dot down to line up with the first line of the
            // text beside it. The dot has no tint, so it keeps the colours of its own resource.
            Image(
                painter = painterResource(LucraIcons.dot),
                contentDescription = null,
                modifier = Modifier.padding(top = 4.dp).size(12.dp)
            )

            Text(
                text = "Make sure you are connected to the internet in your Wi-Fi settings",
                modifier = Modifier.padding(start = 6.dp),
                color = White,
                style = h5Font()
            )
        }

        Spacer(modifier = Modifier.height(25.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // This uses the same dot and spacing as the first tip, so the two bullets line up.
            Image(
                painter = painterResource(LucraIcons.dot),
                contentDescription = null,
                modifier = Modifier.padding(top = 4.dp).size(12.dp)
            )

            Text(
                text = "If connected via cellular, check your settings to make sure data connection is enabled for this feature",
                modifier = Modifier.padding(start = 6.dp),
                color = White,
                style = h5Font()
            )
        }

        Spacer(modifier = Modifier.height(35.dp))

        // The image is passed straight from the icon set rather than through painterResource. It
        // is tinted white like the close icon.
        Image(
            LucraIcons.wifiOff,
            contentDescription = "no wifi icon",
            modifier = Modifier.size(200.dp),
            colorFilter = ColorFilter.tint(White),
        )

        Spacer(modifier = Modifier.height(35.dp))

        // The button runs the retry callback on each tap. Nothing here stops repeated taps from
        // calling it again.
        LucraTextButton(
            text = "Retry",
            onClick = { retry() }
        )
    }
}
