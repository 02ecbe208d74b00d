package com.notification

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.component.LoadingIcon
import com.vellazo.core.designsystem.component.button.LucraFlatButton
import com.vellazo.core.designsystem.component.button.LucraOutlinedButton
import com.vellazo.core.designsystem.theme.SafePadding
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.h4Font
import com.vellazo.core.designsystem.theme.h7Font
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.data.model.Configuration

/**
 * How [LucraButton] is drawn. Secondary is the outlined button; [Secondary.contentPadding] keeps it
 * clear of the bottom safe area.
 */
internal sealed interface LucraButtonStyle {
    data class Secondary(val contentPadding: SafePadding) : LucraButtonStyle
}

/**
 * The screen's bottom action. It sits above the scaffold's bottom inset and the safe area; with
 * [clearState] it is drawn as a flat, background-less button. The screen passes its tenant
 * [configuration] along; the design-system colors used here already follow it.
 */
@Composable
internal fun LucraButton(
    text: String,
    onClick: () -> Unit,
    style: LucraButtonStyle,
    modifier: Modifier = Modifier,
    clearState: Boolean = false,
    configuration: Configuration? = null,
    scaffoldPadding: PaddingValues = PaddingValues(),
) {
    val bottomPadding = when (style) {
        is LucraButtonStyle.Secondary -> style.contentPadding.bottom
    } + scaffoldPadding.calculateBottomPadding()
    val buttonModifier = modifier.padding(bottom = bottomPadding)
    if (clearState) {
        LucraFlatButton(
            modifier = buttonModifier,
            text = text,
            color = onBackgroundColor(Color.White),
            textStyle = h4Font(),
            onClick = onClick,
        )
    } else {
        LucraOutlinedButton(
            modifier = buttonModifier,
            text = text,
            color = onBackgroundColor(Color.White),
            onClick = onClick,
        )
    }
}

/**
 * A full-size veil with a spinner and [text] over the content; nothing is drawn while [text] is
 * null.
 */
@Composable
internal fun LucraLoadingOverlay(
    text: String?,
    modifier: Modifier = Modifier,
) {
    if (text == null) return
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(backgroundColor()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        LoadingIcon()
        Text(text = text, style = h7Font(), color = onBackgroundColor(Color.White))
    }
}
