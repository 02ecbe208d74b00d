/*
 * Row-scoped composable lambdas that supply the OK and Cancel labels for dialog text buttons.
 */
package com.vellazo.core.designsystem.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.vellazo.core.designsystem.theme.electric_Green
import com.vellazo.core.designsystem.theme.onSurfaceColor

/**
 * The RowScope receiver lets these fill row-content slots; the text colour is whatever
 * onSurfaceColor returns for electric_Green.
 */
internal val okTextButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = "OK",
        color = onSurfaceColor(electric_Green),
    )
}

internal val cancelTextButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = "Cancel",
        color = onSurfaceColor(electric_Green),
    )
}
