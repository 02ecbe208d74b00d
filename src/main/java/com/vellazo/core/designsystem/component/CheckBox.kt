/*
 * Provides themed checkbox composables for the design system. Both are stateless: the caller owns
 * the checked value and must update it in onCheckedChange, otherwise the box never changes. The
 * labeled variant places a checkbox and a text label in a Row, and a tap on either one calls that
 * same callback with the negated current value. Two previews keep local state to show this round
 * trip.
 */
package com.vellazo.core.designsystem.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.vellazo.core.designsystem.theme.Light_Purple
import com.vellazo.core.designsystem.theme.Background_Checkbox_Green
import com.vellazo.core.designsystem.theme.Checkbox_Green
import com.vellazo.core.designsystem.theme.h8Font
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onBackgroundVariantColor

/**
 * Wraps the Material checkbox with fixed theme colors; it shows value and reports the requested
 * new state through onCheckedChange.
 */
@Composable
fun LucraCheckBox(
    modifier: Modifier = Modifier,
    value: Boolean,
    onCheckedChange: (Boolean) -> Unit
) = Checkbox(
    modifier = modifier,
    checked = value,
    onCheckedChange = onCheckedChange,
    colors = CheckboxDefaults.colors(
        checkedColor = Background_Checkbox_Green,
        uncheckedColor = onBackgroundVariantColor(),
        checkmarkColor = Checkbox_Green
    )
)

/**
 * The caller's modifier applies only to the Row, not to the checkbox or the label.
 */
@Composable
fun LucraLabeledCheckBox(
    modifier: Modifier = Modifier,
    value: Boolean,
    labelText: String,
    labelColor: Color = onBackgroundColor(Light_Purple),
    lineHeight: TextUnit = 18.sp,
    textStyle: TextStyle = h8Font(),
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    onCheckedChange: (Boolean) -> Unit
) = Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = verticalAlignment
) {
    LucraCheckBox(
        value = value,
        onCheckedChange = onCheckedChange
    )

    // Remembered so the label keeps one interaction source across recompositions.
    val textInteractionSource = remember { MutableInteractionSource() }

    // Keyed on value and the callback so the lambda never negates a stale value; with value =
    // true, a label tap calls onCheckedChange(false).
    val onCheckBoxLabelClick = remember(onCheckedChange, value) {
        {
            // Tapping the label toggles the check state
            onCheckedChange(!value)
        }
    }

    // indication = null makes the label clickable without a ripple.
    Text(
        text = labelText,
        modifier = Modifier
            .clickable(
                interactionSource = textInteractionSource,
                indication = null,
                onClick = onCheckBoxLabelClick
            ),
        color = labelColor,
        fontSize = textStyle.fontSize,
        lineHeight = lineHeight,
        style = textStyle
    )
}

@Preview(showBackground = true)
@Composable
private fun LucraTextCheckBoxPreview() {
    // The callback flips isOn itself; the Material checkbox would request the same negated value.
    var isOn by remember { mutableStateOf(true) }
    LucraCheckBox(
        modifier = Modifier.fillMaxWidth(),
        value = isOn,
        onCheckedChange = { isOn = !isOn }
    )
}

@Preview(showBackground = true)
@Composable
private fun LucraLabeledCheckBoxPreview() {
    var isOn by remember { mutableStateOf(true) }
    LucraLabeledCheckBox(
        modifier = Modifier.fillMaxWidth(),
        value = isOn,
        labelText = "Label",
        onCheckedChange = { isOn = !isOn }
    )
}
