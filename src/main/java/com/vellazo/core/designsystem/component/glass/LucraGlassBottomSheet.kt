/*
 * Builds a modal bottom sheet whose visible surface is a glass layer drawn by its content column,
 * not by the sheet container. lucraSheetGlass chooses the backdrop and hands it, with the shape
 * and sheet style, to lucraGlass. A Recorded backdrop from LocalLucraGlassBackdrop takes priority;
 * otherwise window blur is used when rememberLucraWindowBlur returns true, else none.
 * LucraGlassBottomSheet strips the Material sheet's colour, handle and insets so the glass column
 * alone draws and pads it.
 */
package com.vellazo.core.designsystem.component.glass

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Sheet-shaped glass surface. Used by [LucraGlassBottomSheet]. */
@Composable
fun Modifier.lucraSheetGlass(shape: Shape): Modifier {
    val style = LucraGlassDefaults.sheetStyle()
    // as? gives null for Window, None or anything not Recorded, so only a recorded HazeState
    // counts here.
    val ambient = LocalLucraGlassBackdrop.current as? LucraGlassBackdrop.Recorded
    // Window blur is requested only when no recorded backdrop exists, using the sheet style's blur
    // radius.
    val useWindowBlur = rememberLucraWindowBlur(
        radius = style.blurRadius,
        enabled = ambient == null,
    )
    // With a Recorded ambient, the result is that ambient; with none, it is Window if
    // useWindowBlur is true and None if false.
    val backdrop = ambient ?: if (useWindowBlur) LucraGlassBackdrop.Window else LucraGlassBackdrop.None
    return lucraGlass(shape = shape, style = style, backdrop = backdrop)
}

/**
 * Glass-styled bottom sheet. Wraps [ModalBottomSheet] with our opinionated
 * shape, container, scrim, and drag-handle defaults; defers all liquid-glass
 * visuals to [lucraSheetGlass].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LucraGlassBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    shape: Shape = LucraGlassDefaults.sheetShape,
    properties: ModalBottomSheetProperties = ModalBottomSheetDefaults.properties,
    sheetGesturesEnabled: Boolean = true,
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    content: @Composable ColumnScope.() -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        containerColor = Color.Transparent,
        scrimColor = LucraGlassDefaults.scrimColor(),
        shape = shape,
        dragHandle = null,
        properties = properties,
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
    ) {
        // The caller's modifier comes first, then glass, then navigationBarsPadding, so the glass
        // covers the area under the navigation bar while content is inset above it.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .lucraSheetGlass(shape)
                .navigationBarsPadding(),
            horizontalAlignment = horizontalAlignment,
            verticalArrangement = Arrangement.Top,
            content = content,
        )
    }
}
