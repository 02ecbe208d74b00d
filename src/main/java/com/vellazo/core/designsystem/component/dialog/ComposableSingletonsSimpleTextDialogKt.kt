/*
 * Holds one shared composable lambda that draws a visible SimpleTextDialog filled with fixed
 * sample text.
 */
package com.vellazo.core.designsystem.component.dialog

import androidx.compose.runtime.Composable

/**
 * @suppress
 */
object ComposableSingletonsSimpleTextDialogKt {

    /**
     * Both callbacks are empty and showDialog is fixed at true, so nothing here ever hides the
     * dialog.
     */
    @Suppress("detekt.ClassName")
    internal val lambda_2014789753: @Composable () -> Unit = {
        SimpleTextDialog(
            title = "Title",
            buttonText = "buttonText",
            subtitle = "This is a subtitle",
            onPrimaryButtonClicked = { },
            onDismissRequest = { },
            showDialog = true,
        )
    }
}
