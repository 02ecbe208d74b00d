package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.vellazo.core.designsystem.theme.BodyFont
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.onSurfaceVariantColor
import com.vellazo.core.designsystem.theme.primaryColor
import com.vellazo.core.designsystem.theme.surfaceColor

/**
 * Circular quick-pick button that shows and reports its amount as "$" followed by the integer.
 */
@Composable
fun QuickAmountCircle(
    amount: Int,
    onClick: (String) -> Unit,
    isSelected: Boolean = false,
    backgroundColor: Color = surfaceColor(),
    textColor: Color = onSurfaceVariantColor()
) {
    // Clipping comes before clickable so the press ripple stays inside the circle. The border is
    // added only when selected.
    Box(
        modifier = Modifier
            .size(60.dp)
            .clip(CircleShape)
            .clickable { onClick("${'$'}${amount.toString()}") }
            .semantics {
                // The selected state is exposed to accessibility only when true; otherwise no
                // selected property is set.
                if (isSelected) { this.selected = true }
            }
            .background(color = backgroundColor, shape = CircleShape)
            .then(
                if (isSelected) Modifier.border(2.dp, primaryColor(), CircleShape) else Modifier
            )
            .padding(8.dp)
    ) {
        Text(
            text = "${'$'}${amount.toString()}",
            modifier = Modifier.align(Alignment.Center),
            color =  if (isSelected) onSurfaceColor() else textColor,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = BodyFont().copy(fontSize = 20.sp)
        )
    }
}
