/*
 * Builds an informational bottom sheet in the inverse background and text colours, plus a simple
 * layout that can go inside it. MoreInfoBottomSheet hands the title and a caller-supplied content
 * slot to BottomSheetModal. SimpleMoreInfoLayout shows a game's description above an Ok button and
 * reports the tap to its caller.
 */
package com.vellazo.core.designsystem.component.contests

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.component.bottom_sheet.BottomSheetModal
import com.vellazo.core.designsystem.component.button.LucraTextButton
import com.vellazo.core.designsystem.theme.backgroundInverseColor
import com.vellazo.core.designsystem.theme.h2Font
import com.vellazo.core.designsystem.theme.h5Font
import com.vellazo.core.designsystem.theme.onBackgroundInverseColor
import com.vellazo.matchup.GamesMoreInfoData

@Composable
fun MoreInfoBottomSheet(
    onDismiss: () -> Unit,
    title: String,
    contentSlot: @Composable () -> Unit
) {
    // Because showBottomSheet is fixed to true, the sheet shows whenever this composable is
    // composed, so callers hide it by no longer composing it.
    BottomSheetModal(
        onDismiss = onDismiss,
        showBottomSheet = true,
        title = title,
        titleTextStyle = h2Font(),
        contentColor = onBackgroundInverseColor(),
        containerColor = backgroundInverseColor(),
        content = { contentSlot() }
    )
}

@Composable
fun SimpleMoreInfoLayout(gamesMoreInfoData: GamesMoreInfoData, onOkClicked: () -> Unit){
    // Padding comes before background, so the inverse colour fills only the area inside the 16dp
    // horizontal inset.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp)
            .background(color = backgroundInverseColor()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    )
    {
            // A null description renders as empty text. Because the text fills the width and
            // centres itself, it is centred even though the column aligns its children to the
            // start.
            Text(text = gamesMoreInfoData.description ?: "",
                    Modifier.fillMaxWidth(),
                    color = onBackgroundInverseColor(),
                    textAlign = TextAlign.Center,
                    style = h5Font()
                )

        Spacer(modifier = Modifier.height(16.dp))
        // The button does not close anything itself; it only calls onOkClicked.
        LucraTextButton(
            text = "Ok",
            onClick = onOkClicked
        )
    }
}
