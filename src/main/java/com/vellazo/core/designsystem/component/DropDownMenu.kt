/*
 * Draws a dropdown selector as a disabled outlined text field that shows a hint and a down arrow;
 * tapping it flips an expanded flag that opens a Material 3 menu anchored below it. The caller
 * supplies the menu items and may pass its own expanded state, so it can close the menu once an
 * item is picked. An error flag recolours the border, label, icon and supporting text together.
 */
package com.vellazo.core.designsystem.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.haptic.performButtonPressHaptic
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.BodyFont
import com.vellazo.core.designsystem.theme.BodySmallFont
import com.vellazo.core.designsystem.theme.error_Light
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onBackgroundVariantColor
import com.vellazo.core.designsystem.theme.white

/**
 * When no expanded state is passed, a remembered local one is used, so the caller cannot close the
 * menu from inside menuContent.
 */
@Composable
fun DropdownMenu(
    menuContent: @Composable () -> Unit,
    defaultValue: String,
    modifier: Modifier = Modifier,
    expanded: MutableState<Boolean> = remember { mutableStateOf(false) },
    error: Boolean = false,
    supportingText: String? = null,
) {
    Column(modifier = modifier) {
        // The Box makes the field the anchor, so the menu popup opens just under it.
        Box() {
            val view = LocalView.current
            LucraDropDownMenuButton(
                modifier = Modifier.clickable {
                    performButtonPressHaptic(view)

                    // Toggling means a second tap on the field closes an open menu.
                    expanded.value = !expanded.value
                },
                hint = defaultValue,
                error = error
            )

            // This call resolves to the Material 3 DropdownMenu rather than recursing, because it
            // passes a Boolean for expanded and omits menuContent and defaultValue.
            DropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { expanded.value = false },
                modifier = Modifier.heightIn(max = 300.dp)
            ) {
                menuContent()
            }
        }
        // A null or empty supportingText draws no line and adds no extra space below the field.
        if (!supportingText.isNullOrEmpty()) {
            Text(
                text = supportingText,
                modifier = Modifier.padding(start = 16.dp, top = 4.dp),
                color = if (error) error_Light else onBackgroundVariantColor(),
                style = BodySmallFont()
            )
        }
    }
}

@Composable
private fun LucraDropDownMenuButton(
    modifier: Modifier = Modifier,
    hint: String = "",
    borderShape: RoundedCornerShape = RoundedCornerShape(14.dp),
    error: Boolean = false
) {
    val onBackground = onBackgroundColor(white)
    val textStyle = BodyFont()
    // The field is always disabled, so only the disabled colors are customised
    val colors = OutlinedTextFieldDefaults.colors(
        disabledBorderColor = if (error) error_Light else onBackgroundVariantColor(),
        disabledLabelColor = if (error) error_Light else onBackground
    )
    // The value is always empty, so the label stays inside the field and acts as the visible hint;
    // taps reach the clickable modifier because the field is disabled.
    OutlinedTextField(
        value = "",
        onValueChange = {},
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 40.dp),
        enabled = false,
        readOnly = false,
        textStyle = textStyle,
        label = {
            Text(
                text = hint,
                style = BodyFont()
            )
        },
        trailingIcon = {
            Icon(
                painter = painterResource(LucraIcons.carrotDown),
                contentDescription = null,
                tint = if (error) error_Light else onBackgroundVariantColor()
            )
        },
        isError = error,
        singleLine = true,
        shape = borderShape,
        colors = colors
    )
}
