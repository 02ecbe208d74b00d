/*
 * Shows a modal bottom sheet whose top area and body are filled by caller-supplied composables,
 * plus a default header with a dismiss or back icon and a centered title. The caller owns both the
 * visibility flag and the SheetState. The sheet can be closed three ways: the library's own
 * dismiss request, the system back button, or a long downward drag on the column. A drag hides the
 * sheet through the shared SheetState first and then calls onDismiss. onDismiss is where the
 * caller should set the flag back to false.
 */
package com.vellazo.core.designsystem.component.bottom_sheet

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.LucraFont
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.white

import kotlinx.coroutines.launch

/**
 * Nothing is composed unless showBottomSheet is true. onSystemNavigationBack defaults to
 * onDismiss, so back presses close the sheet unless a separate handler is given.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SlottedBottomSheetModal(
    showBottomSheet: Boolean,
    modifier: Modifier = Modifier,
    containerColor: Color = backgroundColor(),
    onDismiss: () -> Unit = {},
    onSystemNavigationBack: () -> Unit = onDismiss,
    cornerRadius: Dp = 25.dp,
    sheetState: SheetState,
    properties: ModalBottomSheetProperties? = null,
    headerSlot: @Composable () -> Unit = {
        DefaultSlottedBottomSheetHeader(
            title = "Bottom sheet title",
        )
    },
    contentSlot: @Composable () -> Unit = {}
) {
    // When the flag turns false, the sheet and its coroutine scope leave composition at once.
    if (showBottomSheet) {
        // The scope is needed because sheetState.hide() suspends, while onDragEnd is a plain
        // callback.
        val scope = rememberCoroutineScope()
        val contentColor = onBackgroundColor(white)
        // Only the top corners are rounded. With the default 25.dp, both top corners get a 25dp
        // radius and the bottom stays square.
        val shape = RoundedCornerShape(
            topStart = cornerRadius,
            topEnd = cornerRadius,
            bottomEnd = 0.dp,
            bottomStart = 0.dp
        )

        // This local shadows the parameter, and a null value falls back to the library defaults.
        val properties = properties ?: ModalBottomSheetDefaults.properties
        // dragHandle is null, so no library handle is drawn and headerSlot is the topmost content.
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            modifier = modifier,
            sheetState = sheetState,
            shape = shape,
            containerColor = containerColor,
            contentColor = contentColor,
            dragHandle = null,
            properties = properties
        ) {
            // Registered inside the sheet content, so back presses are routed here only while the
            // sheet is composed.
            BackHandler { onSystemNavigationBack() }
            Column(modifier = Modifier
                .fillMaxWidth()
                .pointerInput(Unit) {
                    // Holds the net drag distance in pixels for one gesture. It is reset on each
                    // drag start, and downward movement adds while upward movement subtracts. For
                    // example, deltas of +400, -100 and +350 total 650, which is over 600 and
                    // dismisses the sheet; +400 then -100 totals only 300 and leaves it open.
                    var offset = 0f;
                    detectVerticalDragGestures(
                        onDragStart = {
                            offset = 0f
                        },
                        onVerticalDrag = { _, dragAmount ->
                            offset += dragAmount
                        },
                        onDragEnd = {
                            // Hide and dismiss the sheet after a long enough downward drag
                            if (offset > 600f) {
                                // onDismiss waits until the hide has finished. invokeOnCompletion
                                // also runs on cancellation, and the isVisible check stops
                                // onDismiss if the sheet is still showing.
                                scope.launch {
                                    sheetState.hide()
                                }.invokeOnCompletion {
                                    if (!sheetState.isVisible) {
                                        onDismiss()
                                    }
                                }
                            }
                        }
                    )
                }, horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The header and content are stacked and centered horizontally. The drag detector
                // covers both, so dragging on either can dismiss the sheet.
                headerSlot()
                contentSlot()
            }
        }
    }
}

/**
 * Lays out an optional 18dp icon at the start and an uppercased title centered across the full
 * width. The icon calls onDismiss whether it shows as back or close.
 */
@Composable
fun DefaultSlottedBottomSheetHeader(
    title: String,
    modifier: Modifier = Modifier,
    showDismissButton: Boolean = true,
    canGoBack: Boolean = false,
    onDismiss: () -> Unit = {},
    titleTextStyle: TextStyle = LucraFont.PageTitle.textStyle,
) {

    // canGoBack only changes which icon is drawn, not what a tap does.
    val icon = if (canGoBack) LucraIcons.lucraArrowBack else LucraIcons.closeIcon

    // The height is fixed at 36dp inside 20dp horizontal and 24dp vertical padding.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 24.dp)
            .height(36.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // When showDismissButton is false, only the title is drawn, still centered across the full
        // width.
        if (showDismissButton) {
            Image(
                modifier = Modifier
                    .size(18.dp)
                    .align(alignment = Alignment.CenterStart)
                    .clickable(onClick = onDismiss),
                painter = painterResource(icon),
                contentDescription = null,
                colorFilter = ColorFilter.tint(onBackgroundColor(white))
            )
        }
        // Because the title fills the width and is aligned to Center, it stays centered whether or
        // not the icon is shown.
        Text(
            text = title.uppercase(),
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            color = onBackgroundColor(white),
            textAlign = TextAlign.Center,
            style = titleTextStyle
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
private fun PreviewSlottedBottomSheetModal() {
    // Setting shown to false in onDismiss removes the sheet, showing the intended caller contract.
    var shown = remember {
        mutableStateOf(true)
    }
    SlottedBottomSheetModal(
        showBottomSheet = shown.value,
        onDismiss = {
            shown.value = false
        },
        sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true
        ),
        headerSlot = {
            DefaultSlottedBottomSheetHeader(title = "Bottom sheet title")
        },
        contentSlot = {
            Text(text = "Bottom sheet content")
        }
    )
}

@Preview
@Composable
private fun PreviewDefaultSlottedBottomSheetHeader() {

    // Previews the back-arrow variant of the header.
    DefaultSlottedBottomSheetHeader(title = "Bottom sheet title",
        showDismissButton = true,
        canGoBack = true,
        onDismiss = { })
}
