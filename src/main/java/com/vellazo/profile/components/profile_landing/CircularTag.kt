package com.vellazo.profile.components.profile_landing

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.theme.h8Font
import com.vellazo.core.designsystem.theme.onSurfaceColor

/**
 * A short label, such as the W, L or T over a record count, inside a ring of the same color.
 */
@Composable
internal fun CircularTag(text: String, color: Color = onSurfaceColor()) {
    Box(
        modifier = Modifier
            .size(24.dp)
            .border(width = 1.dp, color = color, shape = CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = text, color = color, style = h8Font(), maxLines = 1)
    }
}
