package com.vellazo.core.designsystem.component.dialog

import androidx.compose.runtime.Composable

/**
 * @suppress
 */
object `ComposableSingletons$SimpleTextDialogKt` {

    /**
     * Always renders the same single-button SimpleTextDialog with fixed text; both callbacks do
     * nothing.
     */
    @Suppress("detekt.ClassName")
    internal val lambda_2014789753: @Composable () -> Unit = {
        SimpleTextDialog(
            title = "Title",
            buttonText = "buttonText",
            subTitle = "This is a subtitle",
            onButtonClicked = { },
            onDismissRequest = { },
            singleButton = true,
        )
    }
}
