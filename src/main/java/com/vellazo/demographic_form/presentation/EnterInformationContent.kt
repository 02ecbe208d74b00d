/*
 * Renders a form as a vertical column of outlined text fields whose text is held in MutableState
 * holders owned by the caller, and each field writes user edits straight back into its holder. The
 * screen state decides whether the name fields and the zip field appear, supplies hints, and marks
 * a field as in error whenever its error string is non-null. Birthday input is stored as at most
 * eight raw digits and displayed through DateVisualTransformation, and further input triggers an
 * error haptic instead. Two preview functions build the form with sample values, one with error
 * strings set and one with a default state.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // compose-ui 1.7 keeps autofill ContentType internal
package com.vellazo.demographic_form.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.component.text.LucraOutlinedTextField
import com.vellazo.core.designsystem.component.visual_transformations.DateVisualTransformation
import com.vellazo.core.designsystem.haptic.performErrorHaptic
import com.vellazo.demographic_form.state.mvi.EnterInformationScreenState

/**
 * Holds no text state of its own: it only reads and writes the passed MutableState objects, so the
 * caller must keep them alive across recompositions. Each onValueChange lambda is remembered with
 * its holder as key, so a new lambda is built only when a different holder is passed.
 */
@Composable
internal fun EnterInformationContent(
    contentState: EnterInformationScreenState.EnterInformation,
    firstName: MutableState<String>,
    lastName: MutableState<String>,
    email: MutableState<String>,
    zipCode: MutableState<String>,
    birthdayString: MutableState<String>,
    modifier: Modifier = Modifier
) {
    // The host View is captured for performErrorHaptic in the birthday callback. It is also a
    // remember key, so that callback is rebuilt if the view changes.
    val view = LocalView.current
    // The 20dp gap goes only between children that are actually emitted, so hidden name or zip
    // fields leave no empty space.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // first name and last name textfields
        if (contentState.showFirstAndLastName) {
            // isError only tests whether firstNameError is non-null; the error text itself is not
            // passed to the field. The contentType tags the field for autofill.
            LucraOutlinedTextField(
                value = firstName.value,
                modifier = Modifier.fillMaxWidth(),
                onValueChange = remember(firstName) { { firstName.value = it } },
                hint = contentState.firstNameHint,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Words,
                    keyboardType = KeyboardType.Text
                ),
                borderShape = RoundedCornerShape(14.dp),
                isError = contentState.firstNameError != null,
                contentType = ContentType.PersonFirstName
            )
            // Set up like the first name field; both name fields are shown or hidden together by
            // showFirstAndLastName.
            LucraOutlinedTextField(
                value = lastName.value,
                modifier = Modifier.fillMaxWidth(),
                onValueChange = remember(lastName) { { lastName.value = it } },
                hint = contentState.lastNameHint,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Words,
                    keyboardType = KeyboardType.Text
                ),
                borderShape = RoundedCornerShape(14.dp),
                isError = contentState.lastNameError != null,
                contentType = ContentType.PersonLastName,
            )
        }

        // email textField
        LucraOutlinedTextField(
            value = email.value,
            modifier = Modifier.fillMaxWidth(),
            onValueChange = remember(email) { { email.value = it } },
            hint = contentState.emailHint,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                keyboardType = KeyboardType.Email
            ),
            borderShape = RoundedCornerShape(14.dp),
            isError = contentState.emailError != null,
            contentType = ContentType.EmailAddress
        )

        // birthday textfield
        LucraOutlinedTextField(
            value = birthdayString.value,
            modifier = Modifier.fillMaxWidth(),
            onValueChange = remember(birthdayString, view) {
                { text ->
                    // keep digits only; more than 8 digits is rejected with an error haptic
                    val digitsOnly = text.filter { it.isDigit() }
                    // Example: typing "03/15/2023" filters to "03152023", which is eight digits
                    // and accepted. A ninth digit makes nine and is rejected.
                    if (digitsOnly.length > 8) {
                        // On rejection the stored value is left unchanged, so the field keeps
                        // showing the previous eight digits.
                        performErrorHaptic(view)
                    } else {
                        // Only digits are stored, so separators typed or pasted are dropped and
                        // any date formatting is left to DateVisualTransformation.
                        birthdayString.value = digitsOnly
                    }
                }
            },
            hint = contentState.birthdayHint,
            placeholder = contentState.birthdayPlaceholder,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            visualTransformation = DateVisualTransformation(),
            borderShape = RoundedCornerShape(14.dp),
            isError = contentState.dateOfBirthError != null,
            contentType = ContentType.BirthDateFull
        )

        // The zip callback stores text as typed. The number keyboard only suggests digits; nothing
        // here filters characters or limits length.
        if(contentState.showZip)
        {
            //zip code textfield
            LucraOutlinedTextField(
                value = zipCode.value,
                modifier = Modifier.fillMaxWidth(),
                onValueChange = remember(zipCode) { { zipCode.value = it } },
                hint = contentState.zipCodeHint,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                borderShape = RoundedCornerShape(14.dp),
                isError = contentState.zipCodeError != null,
                contentType = ContentType.PostalCode
            )
        }
    }
}

/**
 * Preview that sets the email, zip and birthday error strings, so those fields render in their
 * error state.
 */
@Composable
fun EnterInformationContentPreview() {
    // rememberSaveable keeps each holder across recreation, which is what a real caller of the
    // form must provide.
    val firstName = rememberSaveable { mutableStateOf("John") }
    val lastName = rememberSaveable { mutableStateOf("Doe") }
    val email = rememberSaveable { mutableStateOf("john.doe@email.com") }
    val zipCode = rememberSaveable { mutableStateOf("12345") }
    // Sample birthday is eight raw digits, the same form the birthday callback stores.
    val birthdayString = rememberSaveable { mutableStateOf("03152023") }
    // Only some constructor arguments are given; the remaining properties of EnterInformation take
    // their defaults.
    EnterInformationContent(
        contentState = EnterInformationScreenState.EnterInformation(
            showFirstAndLastName = true,
            emailHint = "Email Address",
            emailError = "Invalid email format",
            zipCodeHint = "Zip Code",
            zipCodeError = "Invalid zip code",
            birthdayHint = "Date of Birth",
            dateOfBirthError = "Invalid date of birth"
        ),
        firstName = firstName,
        lastName = lastName,
        email = email,
        zipCode = zipCode,
        birthdayString = birthdayString,
    )
}

/**
 * Preview built from a default EnterInformation, so which fields appear depends on its default
 * flags.
 */
@Composable
fun EnterInformationContentWithoutErrorsPreview() {
    val firstName = rememberSaveable { mutableStateOf("") }
    val lastName = rememberSaveable { mutableStateOf("") }
    val email = rememberSaveable { mutableStateOf("jane.doe@email.com") }
    val zipCode = rememberSaveable { mutableStateOf("54321") }
    // Empty strings show the name and birthday fields with no entered text.
    val birthdayString = rememberSaveable { mutableStateOf("") }
    EnterInformationContent(
        contentState = EnterInformationScreenState.EnterInformation(),
        firstName = firstName,
        lastName = lastName,
        email = email,
        zipCode = zipCode,
        birthdayString = birthdayString,
    )
}
