/*
 * Two composables draw a one-row message banner: an icon followed by text that fills the remaining
 * width, on a rounded purple surface. SingleLineError takes the caller's modifier and tint, and
 * defaults to an error icon and sample text that spans two lines. SingleLineWarning always uses
 * the warning tint, adds a warning-colored border and outer margin, and builds its own modifier. A
 * preview stacks both banners in a column.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.error_Light
import com.vellazo.core.designsystem.theme.h8Font
import com.vellazo.core.designsystem.theme.medium_Purple
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.surfaceColor
import com.vellazo.core.designsystem.theme.warning_Light

@Composable
fun SingleLineError(
    modifier: Modifier = Modifier,
    icon: Painter = painterResource(LucraIcons.errorIcon),
    iconTint: Color = error_Light,
    text: String = "Ooops, a lot of text here \n and then there's a second line ",
    iconContentDescription: String? = null
) {
    // Modifier order matters here. The caller's modifier comes first, and the background is drawn
    // before padding(12.dp), so the padding sits inside the rounded surface rather than around it.
    Row(
        modifier = modifier
            .background(surfaceColor(medium_Purple), RoundedCornerShape(8.dp))
            .fillMaxWidth()
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            icon,
            contentDescription = iconContentDescription,
            modifier = Modifier.size(22.dp),
            tint = iconTint
        )
        // weight(1f) gives the text all the width left after the 22dp icon and its 8dp gap, so
        // long text wraps instead of pushing the icon off the row.
        Text(
            text = text,
            modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp),
            color = onSurfaceColor(),
            style = h8Font()
        )
    }
}

@Composable
fun SingleLineWarning(
    icon: Painter,
    text: String,
    iconContentDescription: String? = null

) {
    // The first padding(16.dp) comes before the background and border, so it acts as an outer
    // margin. The second padding is inner spacing inside the border. Callers cannot change this
    // layout because no modifier parameter exists.
    Row(
        modifier = Modifier
            .padding(16.dp)
            .background(surfaceColor(medium_Purple), RoundedCornerShape(8.dp))
            .border(1.dp, warning_Light, RoundedCornerShape(8.dp))
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            icon,
            contentDescription = iconContentDescription,
            modifier = Modifier.size(22.dp),
            tint = warning_Light
        )
        Text(
            text = text,
            modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp),
            color = onSurfaceColor(),
            style = h8Font()
        )
    }
}

@Preview
@Composable
private fun SingleLineErrorPreview() {
    // Column stacks the default error banner above a warning banner so both appear in one preview.
    Column {
        SingleLineError()
        SingleLineWarning(icon = painterResource(LucraIcons.thinWarning), text = "Warning message")
    }
}
