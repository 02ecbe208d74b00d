/*
 * Renders a billing address form in Compose that keeps no copy of the address: each field shows a
 * value from the caller's Address and reports edits through one callback tagged with an
 * AddressType. The caller must apply each change and pass the new Address back, or the fields will
 * not change. The state field is display-only; tapping it sets a remembered flag that shows
 * StateDropdown, which lists State.names() in a SingleSelectDialog and closes after a pick. A
 * preview renders the dialog open with nothing selected.
 */
package com.vellazo.core.designsystem.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview

import com.vellazo.core.designsystem.component.text.LucraTextField
import com.vellazo.core.designsystem.theme.Between_Text_Field_Spacing
import com.vellazo.core.designsystem.theme.Vertical_Text_Field_Spacing
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.data.model.Address
import com.vellazo.data.model.AddressType
import com.vellazo.data.util.State

/**
 * The callback's value is typed Any because the checkbox sends a Boolean while the text fields
 * send their text. isEditable turns off the text fields and blocks opening or applying the state
 * picker, but the checkbox does not take it.
 */
@Composable
fun AddressTextFields(
    updateBillingAddress: (type: AddressType, value: Any) -> Unit,
    billingAddress: Address,
    isEditable: Boolean = true,
    isShowUseAccountAddressBox: Boolean = true
) {
    // When false, the checkbox is left out and the first name field starts the form.
    if(isShowUseAccountAddressBox) {
        LucraLabeledCheckBox(modifier = Modifier.fillMaxWidth(),
            value = billingAddress.useAccountAddress,
            labelText = "Use my account address",
            onCheckedChange = { updateBillingAddress(AddressType.UseAccountAddress, it) })
    }
    // This field has no top padding, while each field after it adds Vertical_Text_Field_Spacing
    // above itself.
    LucraTextField(
        modifier = Modifier.fillMaxWidth(),
        hint = "First Name",
        value = billingAddress.firstName,
        singleLine = true,
        enabled = isEditable,
        onValueChange = { updateBillingAddress(AddressType.FirstName, it) }
    )
    LucraTextField(
        modifier = Modifier.fillMaxWidth().padding(top = Vertical_Text_Field_Spacing),
        hint = "Last Name",
        value = billingAddress.lastName,
        singleLine = true,
        enabled = isEditable,
        onValueChange = { updateBillingAddress(AddressType.LastName, it) }
    )
    LucraTextField(
        modifier = Modifier.fillMaxWidth().padding(top = Vertical_Text_Field_Spacing),
        hint = "Address",
        value = billingAddress.address,
        singleLine = true,
        enabled = isEditable,
        onValueChange = { updateBillingAddress(AddressType.Address, it) }
    )
    LucraTextField(
        modifier = Modifier.fillMaxWidth().padding(top = Vertical_Text_Field_Spacing),
        hint = "Address Line 2",
        value = billingAddress.addressCont,
        singleLine = true,
        enabled = isEditable,
        onValueChange = { updateBillingAddress(AddressType.AddressCont, it) }
    )
    LucraTextField(
        modifier = Modifier.fillMaxWidth().padding(top = Vertical_Text_Field_Spacing),
        hint = "City",
        value = billingAddress.city,
        singleLine = true,
        enabled = isEditable,
        onValueChange = { updateBillingAddress(AddressType.City, it) }
    )
    Row(
        modifier = Modifier.padding(top = Vertical_Text_Field_Spacing),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The dialog's open flag lives here as local UI state, not in Address, so it lasts across
        // recompositions of this Row but not longer.
        val showDialogMutableState = remember { mutableStateOf(false) }
        StateDropdown(
            showDialog = showDialogMutableState.value,
            onItemSelected = { if (isEditable) {
                updateBillingAddress(AddressType.State, it)
            } },
            onDismissRequest = { showDialogMutableState.value = false },
            selectedState = billingAddress.state
        )


        // Disabled field that only opens the state picker when clicked
        LucraTextField(
            modifier = Modifier
                .clickable { if (isEditable) showDialogMutableState.value = true }
                .padding(end = Between_Text_Field_Spacing)
                .weight(1.3f),
            hint = "State",
            value = billingAddress.state?.stateName,
            enabled = false,
            onValueChange = {}
        )
        // With the state field at weight 1.3, the width left over after padding is split 1.3 to 1,
        // so the state field gets about 57% and the zip field about 43%.
        LucraTextField(
            modifier = Modifier.weight(1f),
            hint = "Zip Code",
            value = billingAddress.zipCode,
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            enabled = isEditable,
            onValueChange = { updateBillingAddress(AddressType.ZipCode, it) }
        )
    }
}

@Composable
fun StateDropdown(
    showDialog: Boolean = false,
    onItemSelected: (State) -> Unit,
    onDismissRequest: () -> Unit,
    selectedState:State? = null
) {
    // Names are mapped in order, so the index the dialog reports maps straight back to the State
    // it came from; a pick at index 3 yields stateArray[3].
    val stateArray = State.names()
    val dialogItems = stateArray.map { it.stateName }
    // onDismissRequest runs after every selection, so choosing an item also clears the caller's
    // open flag. The current choice is matched by its name string.
    SingleSelectDialog(
        title = "Choose a State",
        optionsList = dialogItems,
        onItemSelected = { onItemSelected(stateArray[it]); onDismissRequest() },
        onDismissRequest = onDismissRequest,
        selectedItem = selectedState?.stateName,
        showDialog = showDialog
    )
}

@Preview
@Composable
private fun StateDropdownPreview() {
    // showDialog is true so the preview draws the dialog, and the no-op callbacks mean nothing
    // happens on interaction.
    StateDropdown(
        showDialog = true,
        onItemSelected = {},
        onDismissRequest = {},
        selectedState = null
    )
}
