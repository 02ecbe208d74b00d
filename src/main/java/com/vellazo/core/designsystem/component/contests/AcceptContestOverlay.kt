/*
 * Shows a centered prompt that asks the user to confirm accepting a matchup, with a confirm action
 * and a cancel action. The caller owns both callbacks and the visibility flag. The overlay keeps
 * no state of its own and only forwards taps to confirmContest or dismiss.
 */
package com.vellazo.core.designsystem.component.contests

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.component.CenteredOverlay
import com.vellazo.core.designsystem.component.button.LucraFlatButton
import com.vellazo.core.designsystem.component.button.LucraTextButton
import com.vellazo.core.designsystem.theme.h16Font
import com.vellazo.core.designsystem.theme.onSurfaceColor

@Composable
fun AcceptContestOverlay(
    confirmContest: () -> Unit,
    dismiss: () -> Unit,
    showOverlay: Boolean = true,
) {
    // When showOverlay is false, nothing is emitted, so the caller can hide the overlay by
    // recomposing with false. With the default true, the overlay shows whenever it is called.
    if (showOverlay) {
        CenteredOverlay {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = "Accept this matchup?",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    color = onSurfaceColor(),
                    textAlign = TextAlign.Center,
                    style = h16Font(),
                )
                // The confirm button fills the width, while cancel below it keeps its own size and
                // uses the surface text color.
                LucraTextButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = "CONFIRM MATCHUP",
                    onClick = confirmContest,
                )
                Spacer(Modifier.height(16.dp))
                LucraFlatButton(
                    text = "CANCEL",
                    color = onSurfaceColor(),
                    onClick = dismiss,
                )
            }
        }
    }
}
