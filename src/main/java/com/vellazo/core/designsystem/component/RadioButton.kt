/*
 * Shows a centred horizontal row of labelled radio buttons, one per string in items, with the
 * selection held entirely by the caller. Each option is checked when its text equals selectedItem.
 * Both the radio and its label report a tap through onRadioClick with the text and its list index,
 * so the caller must pass back a new selectedItem for the change to appear. A private preview
 * shows three options with the first one selected.
 */
package com.vellazo.core.designsystem.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.vellazo.common.style_guide.LucraStyleGuide
import com.vellazo.core.designsystem.theme.h7Font
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onBackgroundVariantColor
import com.vellazo.core.designsystem.theme.provideStyleGuide
import com.vellazo.core.designsystem.theme.white

@Composable
fun LucraGroupedRadioButton(
    modifier: Modifier = Modifier,
    selectedItem: String?,
    items: List<String>,
    lucraStyleGuide: LucraStyleGuide = provideStyleGuide(),
    onRadioClick: (String, Int) -> Unit
) {

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically) {
        items.forEachIndexed { idx, text ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                RadioButton(
                    selected = (selectedItem == text),
                    onClick = { onRadioClick(text, idx ) },
                    enabled = true,
                    colors = RadioButtonDefaults.colors(
                        selectedColor = onBackgroundVariantColor(white),
                        unselectedColor = onBackgroundVariantColor(white),
                    )
                )
                Text(
                    text = text,
                    modifier = Modifier
                        .padding(start = 0.dp, top = 0.dp, end = 8.dp, bottom = 0.dp)
                        .clickable {
                            onRadioClick(text, idx)
                        },
                    color = onBackgroundColor(),
                    style = h7Font()
                )
            }
        }
    }
}

@LucraScreenPreview
@Composable
private fun LucraRadioButtonsPreview() {
    val list = listOf("Testing 1", "Testing 2", "Testing 3")

    LucraGroupedRadioButton(
        selectedItem = "Testing 1",
        items = list,
        onRadioClick = { _, _ ->
        }
    )
}
