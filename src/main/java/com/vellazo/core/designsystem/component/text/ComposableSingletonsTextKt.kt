/*
 * Holds one cached composable lambda that shows the bordered text box with a sample date label,
 * styled as bodyMedium recolored to the on-background color, and given both theme colors and a
 * 16.dp rounded shape.
 */
package com.vellazo.core.designsystem.component.text

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.onBackgroundColor

public object `ComposableSingletons$TextKt` {
    internal val `lambda$-654025933`: @Composable () -> Unit = {
        TextInBorderedBox(
            "Friday 8/23 6:30 pm",
            MaterialTheme.typography.bodyMedium.copy(color = onBackgroundColor()),
            onBackgroundColor(),
            backgroundColor(),
            RoundedCornerShape(16.dp)
        )
    }
}
