/*
 * Renders a column with a heading and three text fields for first name, last name and username,
 * each bound to a MutableState owned by the caller. Typing writes straight into that state, so the
 * caller sees edits without a separate callback, and each field redraws from the new value on
 * recomposition. A validity flag per field decides whether that field can be edited.
 */
package com.vellazo.account_detail.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.component.text.LucraTextField
import com.vellazo.core.designsystem.theme.h7Font
import com.vellazo.core.designsystem.theme.light_Purple

@Composable
fun ProfileInformationSection(
    firstName: MutableState<String>,
    lastName: MutableState<String>,
    userName: MutableState<String>,
    firstNameIsValid: Boolean,
    lastNameIsValid: Boolean,
    usernameIsValid: Boolean,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Profile Information",
            style = h7Font(),
            color = light_Purple
        )
        // This field is editable only while firstNameIsValid is false, so once the caller marks
        // the name valid the field is disabled and its text stays fixed. The two fields below
        // follow the same inversion with their own flags.
        LucraTextField(
            value = firstName.value,
            hint = "First Name",
            enabled = !firstNameIsValid,
            singleLine = true,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            onValueChange = { firstName.value = it }
        )
        LucraTextField(
            value = lastName.value,
            hint = "Last Name",
            singleLine = true,
            enabled = !lastNameIsValid,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            onValueChange = { lastName.value = it }
        )
        // Unlike the two name fields, singleLine is not passed here, so the text field's own
        // default applies.
        LucraTextField(
            value = userName.value,
            hint = "Username",
            enabled = !usernameIsValid,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            onValueChange = { userName.value = it }
        )
    }
}

@Preview
@Composable
private fun ProfileInformationSectionPreview() {
    // With these flags the preview shows first name and username disabled, leaving only the
    // last-name field editable.
    ProfileInformationSection(
        firstName = mutableStateOf("Joe"),
        lastName = mutableStateOf("Doe"),
        userName = mutableStateOf("DoeJoe"),
        firstNameIsValid = true,
        lastNameIsValid = false,
        usernameIsValid = true
    )
}
