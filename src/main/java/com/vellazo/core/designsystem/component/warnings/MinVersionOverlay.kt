/*
 * Shows a full-screen notice that the installed app version is outdated, in one of two modes
 * chosen by isWarning. Both modes stack a logo, a message and a large tinted icon at the top, then
 * put an Update button at the bottom that opens the store page through the platform URI handler.
 * Only warning mode adds a second button that calls waitLaterClicked. When isWarning is false, the
 * screen offers no way to dismiss it.
 */
package com.vellazo.core.designsystem.component.warnings

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.component.button.LucraFlatButton
import com.vellazo.core.designsystem.component.button.LucraTextButton
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.Bright_Orange
import com.vellazo.core.designsystem.theme.Error_Light
import com.vellazo.core.designsystem.theme.h2Font
import com.vellazo.core.designsystem.theme.white

/**
 * isWarning defaults to false, so callers that pass only the callback get the variant with no
 * dismiss button.
 */
@Composable
fun MinVersionOverlay(
    isWarning: Boolean = false,
    waitLaterClicked: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(25.dp))
        Image(
            painter = painterResource(LucraIcons.titleLogo),
            contentDescription = "lucra logo",
            modifier = Modifier.width(200.dp)
        )
        Spacer(Modifier.height(25.dp))
        // True shows the "support ending soon" text with the error icon tinted Bright_Orange.
        // False shows the "no longer supported" text with the rejectX icon tinted Error_Light.
        if (isWarning) {
            Text(
                "this version of the app will no longer be supported in the very near future",
                Modifier.padding(horizontal = 16.dp),
                color = white,
                textAlign = TextAlign.Center,
                style = h2Font()
            )
            Spacer(Modifier.height(35.dp))
            Image(
                painter = painterResource(LucraIcons.errorIcon),
                contentDescription = "warning supported icon",
                modifier = Modifier.size(200.dp),
                colorFilter = ColorFilter.tint(Bright_Orange)
            )
        } else {
            Text(
                "this version of the app is no longer supported",
                Modifier.padding(horizontal = 16.dp),
                color = white,
                textAlign = TextAlign.Center,
                style = h2Font()
            )
            Spacer(Modifier.height(35.dp))
            Image(
                painter = painterResource(LucraIcons.rejectX),
                contentDescription = "no longer supported icon",
                modifier = Modifier.size(200.dp),
                colorFilter = ColorFilter.tint(Error_Light)
            )
        }
        // The handler is read during composition because .current is a composable getter and
        // cannot be called inside the non-composable onClick lambda. The captured handler is used
        // later, when the button is tapped.
        val handler = LocalUriHandler.current

        // weight(1f) takes all the height left after the fixed-size children, which pushes the
        // buttons to the bottom of the padded column.
        Spacer(Modifier.weight(1f))
        LucraTextButton(
            text = "Update",
            modifier = Modifier.fillMaxWidth(),
            onClick = {
            handler.openUri("https://play.google.com/store/apps/details?id=com.vellazo")
        })
        Spacer(Modifier.height(10.dp))
        // This button appears in warning mode only, so calling waitLaterClicked is the only
        // dismiss path this screen offers.
        if (isWarning) {
            LucraFlatButton(
                text = "i'll wait until later",
                color = white,
                onClick = { waitLaterClicked() }
            )
        }
    }
}
