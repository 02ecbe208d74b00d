/*
 * Renders an address form whose four values live in MutableState holders owned by the caller, so
 * every edit is written straight back to those holders and nothing is validated here. Street and
 * city are free text fields. State is picked from a dropdown listing the entries of State.names(),
 * and zip code sits beside it in one row. The only local state is whether the dropdown is open.
 */
package com.vellazo.account_detail.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.component.DropDownButton
import com.vellazo.core.designsystem.component.text.LucraTextField
import com.vellazo.core.designsystem.theme.bright_Purple
import com.vellazo.core.designsystem.theme.h7Font
import com.vellazo.core.designsystem.theme.light_Purple
import com.vellazo.data.util.State

@Composable
fun AddressSection(
    streetAddress: MutableState<String>,
    city: MutableState<String>,
    state: MutableState<String>,
    zipCode: MutableState<String>,
    modifier: Modifier = Modifier,
) {
    // Remembered locally, so the caller cannot open or close the menu; the button sets it true,
    // and dismissing or picking an entry sets it false.
    var expanded by remember { mutableStateOf(false) }
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        Text(
            "Address",
            style = h7Font(),
            color = light_Purple
        )
        // Controlled field: it displays the holder's current value and writes each change back
        // unchanged, so the caller's state stays the single source of the text.
        LucraTextField(
            hint = "Street",
            value = streetAddress.value,
            onValueChange = { street ->
                streetAddress.value = street
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
        )
        LucraTextField(
            hint = "City",
            value = city.value,
            onValueChange = { cityInput ->
                city.value = cityInput
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
        )
        // Both children use weight(1f), so state and zip each take half the row, and their 8dp
        // inner paddings add up to a 16dp gap.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
        ) {
            // Wrapping the button and menu in one Box anchors the menu to the button's position.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 8.dp)
            ) {
                // The label reads "State"; the value shows the stored state value as the caller set it.
                DropDownButton(
                    hint = "State",
                    value = state.value,
                    onClick = {
                        expanded = true
                    },
                    modifier = Modifier.fillMaxWidth()
                )
                // heightIn caps the open menu at 300dp however many entries State.names() returns.
                DropdownMenu(
                    expanded = expanded,
                    onDismissRequest = {
                        expanded = false
                    },
                    modifier = Modifier
                        .heightIn(max = 300.dp)
                ) {
                    // Each item shows stateName but stores abbreviation, so after a pick the
                    // button displays the abbreviation rather than the name that was tapped.
                    State.names().forEachIndexed { _, usState ->
                        DropdownMenuItem(text = { Text(usState.stateName) }, onClick = {
                            state.value = usState.abbreviation
                            expanded = false
                        }, modifier = Modifier.background(bright_Purple))
                    }
                }
            }
            // Zip code is free text with no length or digit check; any input reaches the caller's
            // holder as typed.
            LucraTextField(
                hint = "Zip Code",
                value = zipCode.value,
                onValueChange = { zipCodeInput ->
                    zipCode.value = zipCodeInput
                },
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp)
            )
        }
    }
}
