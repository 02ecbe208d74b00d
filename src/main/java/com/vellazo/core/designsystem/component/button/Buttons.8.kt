/*
 * Draws one toggle-style outlined button whose look comes only from the isSelected argument the
 * caller passes. The composable keeps no state of its own, so it changes only if the caller flips
 * that flag from onClick and recomposes. When selected, the visible border gives way to a filled
 * container, and a square icon slot sits at the trailing end of the row.
 */
package com.vellazo.core.designsystem.component.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.h8Font

// Outlined button with a check icon; text, icon, icon tint and background follow the selected state.
@Composable
fun OutlinedButtonWithCheck(
    unselectedText: String,
    selectedText: String,
    modifier: Modifier = Modifier,
    borderColor: Color,
    selectedIconColor: Color,
    unselectedIconColor: Color,
    selectedBackgroundColor: Color,
    textStyle: TextStyle = h8Font(),
    onClick: () -> Unit = {},
    isSelected: Boolean = false,
) {
    // The caller's modifier comes first, then a fixed 48.dp height and 16.dp of horizontal padding
    // outside the border, so any width the caller sets includes that outer margin. The border and
    // the container colour trade places: selected gives a transparent border with
    // selectedBackgroundColor fill, and unselected gives a borderColor outline over a transparent
    // container.
    OutlinedButton(
        onClick = { onClick() },
        modifier = modifier
            .height(48.dp)
            .padding(
                horizontal = 16.dp,
            ),
        contentPadding = PaddingValues(8.dp),
        border = BorderStroke(
            2.dp,
            if (isSelected) Color.Transparent else borderColor,
        ),
        shape = RoundedCornerShape(16.dp),
        colors = ButtonDefaults.outlinedButtonColors()
            .copy(containerColor = if (isSelected) selectedBackgroundColor else Color.Transparent),
    ) {
        // Filling the width with SpaceBetween keeps the label at the start and the icon at the
        // end, whatever the text length.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier.fillMaxWidth(),
        ) {
            // This 8.dp adds to the 8.dp content padding, so the label starts 16.dp in from the
            // button's inner edge.
            Text(
                text = if (isSelected) selectedText else unselectedText,
                style = textStyle,
                modifier = Modifier.padding(horizontal = 8.dp),
            )
            // The box takes the row's height and matches it in width. With the 48.dp height less
            // 8.dp of padding on each side, that is about 32.dp square.
            Box(
                modifier = Modifier
                    .aspectRatio(1f)
                    .fillMaxHeight(),
            ) {
                // The 3.dp inset on each side leaves about 26.dp of the 32.dp box for the circle
                // glyph.
                Icon(
                    modifier = Modifier
                        .padding(3.dp)
                        .fillMaxSize(),
                    painter = painterResource(
                        id = if (isSelected) LucraIcons.checkCircled else LucraIcons.emptyCircle,
                    ),
                    contentDescription = "",
                    tint = if (isSelected) selectedIconColor else unselectedIconColor,
                )
            }
        }
    }
}
