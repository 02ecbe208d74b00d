/*
 * Draws a fixed-height outlined button that looks like a dropdown field. It shows the given value,
 * or the hint when the value is null or empty, with an arrow icon at the end. The error flag
 * switches the border, icon and tint to the error color and gives the background a faint error
 * wash. The button keeps no open state and only passes taps to onClick. A preview shows the
 * empty-value state.
 */
package com.vellazo.core.designsystem.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.R
import com.vellazo.core.designsystem.theme.Error_Light
import com.vellazo.core.designsystem.theme.Medium_Gray
import com.vellazo.core.designsystem.theme.h5Font
import com.vellazo.core.designsystem.theme.onBackgroundVariantColor
import com.vellazo.core.designsystem.theme.onSurfaceColor

/**
 * @property hint is the hint text that will be displayed when no value is present
 * @property cornerRadius is the corner radius of the button
 * @property onClick is called when the user taps this button
 */
@Composable
fun DropDownButton(
    modifier: Modifier = Modifier,
    value: String?,
    hint: String,
    buttonHintTextColor: Color = Medium_Gray,
    buttonTextColor: Color = onSurfaceColor(),
    error: Boolean = false,
    cornerRadius: Dp = 14.dp,
    onClick: () -> Unit
) {
    // Giving heightIn the same minimum and maximum pins the height to 40dp. The container alpha is
    // 0.25 in error and 0 otherwise, so the normal state shows only the border over whatever lies
    // behind it.
    Button(
        onClick = onClick,
        modifier = modifier.heightIn(40.dp, 40.dp),
        shape = RoundedCornerShape(cornerRadius),
        colors = ButtonDefaults.buttonColors(
            containerColor = Error_Light.copy(alpha = if (error) 25f / 100 else 0f / 100)
        ),
        contentPadding = PaddingValues(
            start = 24.dp,
            top = 8.dp,
            end = 16.dp,
            bottom = 8.dp
        ),
        border = BorderStroke(
            width = 1.dp,
            color =  if (error) Error_Light else onBackgroundVariantColor()
        )
    ) {
        // The full-width box lets the text align to the start and the icon to the end of the
        // padded content area.
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            // An empty string counts as missing, so a value of "" shows the hint in the hint
            // color, exactly as null does.
            Text(
                modifier = Modifier.align(Alignment.CenterStart),
                text = if (value.isNullOrEmpty()) hint else value,
                color = if (value.isNullOrEmpty()) buttonHintTextColor else buttonTextColor,
                style = h5Font()
            )

            // With a null content description, accessibility services skip the icon. In error, the
            // error drawable and error tint replace the arrow and the text color.
            Icon(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .size(14.dp)
                ,
                painter = painterResource(
                    if (error) R.drawable.icon_error else R.drawable.ic_arrow_down,
                ),
                contentDescription = null,
                tint = if (error) Error_Light else buttonTextColor
            )

        }
    }
}


@Preview(
    showBackground = false,
    showSystemUi = false,
)
@Composable
private fun LucraDropDownTextFieldPreview() {

    // Passing an empty value makes the preview render the hint text in its hint color, alongside
    // the arrow icon.
    DropDownButton(
        modifier = Modifier
            .fillMaxWidth(),
        value = "",
        hint = "Hint Hint Hint",
        onClick = {

        }
    )


}
