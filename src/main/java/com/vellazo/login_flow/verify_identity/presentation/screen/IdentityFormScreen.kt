/*
 * Renders the identity-verification form and turns its field values into a single submit
 * intention. Each input's text lives in local saveable state seeded once from the prefilled
 * parameters, so it survives recreation but is not refreshed if the caller later passes different
 * prefilled values. Validation results flow the other way: the caller passes a set of
 * FormErrorType values, and a field shows its error state and that type's message whenever its
 * type is in the set. ZIP and birth-date input is reduced to digits and length-capped on every
 * change, and the button sends whatever is currently held, leaving all checking to whoever handles
 * the intention.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // compose-ui 1.7 keeps autofill ContentType internal
package com.vellazo.login_flow.verify_identity.presentation.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.component.DropdownMenu
import com.vellazo.core.designsystem.component.button.PrimaryButton
import com.vellazo.core.designsystem.component.onboarding.OnboardingPanelContentInset
import com.vellazo.core.designsystem.component.text.LucraOutlinedTextField
import com.vellazo.core.designsystem.component.visual_transformations.DateVisualTransformation
import com.vellazo.core.designsystem.haptic.SelectionHaptic
import com.vellazo.core.designsystem.haptic.performErrorHaptic
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.data.util.State
import com.vellazo.feature.login_flow.R
import com.vellazo.login_flow.verify_identity.presentation.component.GovernmentIdNotice
import com.vellazo.login_flow.verify_identity.state.mvi.FormErrorType
import com.vellazo.login_flow.verify_identity.state.mvi.Intention

/**
 * The caller controls only the prefilled seeds, isSubmitting and formErrors; the screen's only
 * output is onIntention, called from the button's click handler.
 */
@Composable
internal fun IdentityFormScreen(
    modifier: Modifier = Modifier,
    prefilledFirstName: String = "",
    prefilledLastName: String = "",
    prefilledStreet: String = "",
    prefilledCity: String = "",
    prefilledZip: String = "",
    prefilledEmail: String = "",
    prefilledState: State? = null,
    isSubmitting: Boolean = false,
    formErrors: Set<FormErrorType> = emptySet(),
    onIntention: (Intention) -> Unit,
) {
    // Host view passed to the selection and error haptic calls below.
    val view = LocalView.current
    // This uses plain remember rather than rememberSaveable, so the state menu starts closed again
    // after recreation. The MutableState object itself is handed to DropdownMenu, so the menu and
    // the item click handlers share one flag.
    val stateMenuExpanded = remember { mutableStateOf(false) }
    // The initial value is read only on first composition; rememberSaveable has no keys here, so a
    // later change to prefilledFirstName is ignored. The same holds for every seeded field below.
    var firstName by rememberSaveable { mutableStateOf(prefilledFirstName) }
    var lastName by rememberSaveable { mutableStateOf(prefilledLastName) }
    var street by rememberSaveable { mutableStateOf(prefilledStreet) }
    var city by rememberSaveable { mutableStateOf(prefilledCity) }
    var zip by rememberSaveable { mutableStateOf(prefilledZip) }
    // Birth date has no prefill parameter and always starts empty. It holds raw digits only, such
    // as "01151990" for the MM/DD/YYYY placeholder shown below.
    var dob by rememberSaveable { mutableStateOf("") }
    var email by rememberSaveable { mutableStateOf(prefilledEmail) }
    // This stays null until the user picks an entry or a prefilledState is given. While it is
    // null, the menu label falls back to "State", and submitting passes the null through
    // unchanged.
    var selectedState by rememberSaveable { mutableStateOf(prefilledState) }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = OnboardingPanelContentInset),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The notice text is a fixed literal, unlike the field hints, which come from string
        // resources.
        GovernmentIdNotice(
            text = "INFORMATION MUST MATCH YOUR GOVERNMENT ID",
            modifier = Modifier.padding(top = 20.dp, bottom = 9.dp)
        )

        // Every text field follows the same pattern: it writes each change straight back to its
        // own state, and one FormErrorType drives both isError and supportingText, so the message
        // appears only while that type is in formErrors.
        LucraOutlinedTextField(
            value = firstName,
            onValueChange = { firstName = it },
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth(),
            hint = stringResource(R.string.verify_legal_first_name),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                keyboardType = KeyboardType.Text,
            ),
            isError = formErrors.contains(FormErrorType.INVALID_FIRST_NAME),
            supportingText = if (formErrors.contains(FormErrorType.INVALID_FIRST_NAME)) FormErrorType.INVALID_FIRST_NAME.errorMessage else null,
            contentType = ContentType.PersonFirstName,
        )

        LucraOutlinedTextField(
            value = lastName,
            onValueChange = { lastName = it },
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth(),
            hint = stringResource(R.string.verify_legal_last_name),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                keyboardType = KeyboardType.Text,
            ),
            isError = formErrors.contains(FormErrorType.INVALID_LAST_NAME),
            supportingText = if (formErrors.contains(FormErrorType.INVALID_LAST_NAME)) FormErrorType.INVALID_LAST_NAME.errorMessage else null,
            contentType = ContentType.PersonLastName,
        )

        // Street errors are keyed to INVALID_ADDRESS rather than to a street-specific type.
        LucraOutlinedTextField(
            value = street,
            onValueChange = { street = it },
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth(),
            hint = stringResource(R.string.verify_street),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                keyboardType = KeyboardType.Text,
            ),
            isError = formErrors.contains(FormErrorType.INVALID_ADDRESS),
            supportingText = if (formErrors.contains(FormErrorType.INVALID_ADDRESS)) FormErrorType.INVALID_ADDRESS.errorMessage else null,
            contentType = ContentType.AddressStreet,
        )

        LucraOutlinedTextField(
            value = city,
            onValueChange = { city = it },
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth(),
            hint = stringResource(R.string.verify_city),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                keyboardType = KeyboardType.Text,
            ),
            isError = formErrors.contains(FormErrorType.INVALID_CITY),
            supportingText = if (formErrors.contains(FormErrorType.INVALID_CITY)) FormErrorType.INVALID_CITY.errorMessage else null,
            contentType = ContentType.AddressLocality,
        )

        // The state picker and ZIP share one row; the equal 0.5 weights split whatever width
        // remains after the 20 dp gap in half.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(20.dp),
            verticalAlignment = Alignment.Top
        ) {
            Box(
                modifier = Modifier
                    .weight(0.5f),
                contentAlignment = Alignment.TopStart
            ) {
                // Arguments are positional, so their order must match DropdownMenu's parameter
                // list: item content, label, modifier, expanded flag, error flag, then error
                // message.
                DropdownMenu(
                    {
                        // Lists every value from State.names() in the order it returns them. Each
                        // entry shows stateName, while the collapsed label shows abbreviation.
                        State.names().forEach { state ->
                            Text(
                                text = state.stateName,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp, vertical = 8.dp)
                                    .clickable {
                                        SelectionHaptic.performSelectionHaptic(view)
                                        // Setting the selection triggers a recomposition that
                                        // swaps the menu label to this state's abbreviation.
                                        selectedState = state
                                        // Clearing the shared flag collapses the menu once a pick
                                        // is made.
                                        stateMenuExpanded.value = false
                                    },
                                color = onSurfaceColor()
                            )
                        }
                    },
                    selectedState?.abbreviation ?: "State",
                    Modifier
                        .fillMaxWidth(),
                    stateMenuExpanded,
                    formErrors.contains(FormErrorType.INVALID_STATE),
                    if (formErrors.contains(FormErrorType.INVALID_STATE)) FormErrorType.INVALID_STATE.errorMessage else null,
                )
            }
            Box(
                modifier = Modifier
                    .weight(0.5f),
                contentAlignment = Alignment.TopStart
            ) {
                LucraOutlinedTextField(
                    value = zip,
                    onValueChange = { text ->
                        // Digits only; longer input is rejected with an error haptic
                        val digits = text.filter { it.isDigit() }
                        if (digits.length > 9) {
                            // Over-long input is rejected whole, not truncated. Pasting
                            // "1234567890" yields 10 digits, so zip keeps its previous value and
                            // only the haptic fires.
                            performErrorHaptic(view)
                        } else {
                            // Non-digits are dropped before the length check, so "12345-6789"
                            // becomes "123456789", which has 9 digits and is accepted.
                            zip = digits
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth(),
                    hint = stringResource(R.string.verify_zip_code),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number
                    ),
                    isError = formErrors.contains(FormErrorType.INVALID_ZIP_CODE),
                    supportingText = if (formErrors.contains(FormErrorType.INVALID_ZIP_CODE)) FormErrorType.INVALID_ZIP_CODE.errorMessage else null,
                    contentType = ContentType.PostalCode,
                )
            }
        }

        LucraOutlinedTextField(
            value = dob,
            onValueChange = { text ->
                // Stored as up to 8 raw digits; DateVisualTransformation renders the slashes
                val selection = text.filter { it.isDigit() }
                if (selection.length > 8) {
                    // A ninth digit leaves dob unchanged. For example, typing another digit after
                    // "01151990" does nothing except fire the haptic.
                    performErrorHaptic(view)
                } else {
                    // Pasting "01/15/1990" stores "01151990"; any slashes the user types are
                    // discarded because only the stored digits are kept.
                    dob = selection
                }
            },
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth(),
            hint = stringResource(R.string.verify_dob),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
            ),
            visualTransformation = DateVisualTransformation(),
            placeholder = "MM/DD/YYYY",
            isError = formErrors.contains(FormErrorType.INVALID_DOB),
            supportingText = if (formErrors.contains(FormErrorType.INVALID_DOB)) FormErrorType.INVALID_DOB.errorMessage else null,
            contentType = ContentType.BirthDateFull,
        )

        // The email keyboard is used with no auto-capitalization, and the text is stored exactly
        // as typed, including any spaces.
        LucraOutlinedTextField(
            value = email,
            onValueChange = { email = it },
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth(),
            hint = stringResource(R.string.verify_email),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                keyboardType = KeyboardType.Email,
            ),
            isError = formErrors.contains(FormErrorType.INVALID_EMAIL),
            supportingText = if (formErrors.contains(FormErrorType.INVALID_EMAIL)) FormErrorType.INVALID_EMAIL.errorMessage else null,
            contentType = ContentType.EmailAddress,
        )

        // Sends the raw current values, including an empty dob or a null state, without checking
        // them here. Any problems come back through formErrors on a later composition, and
        // isSubmitting is only forwarded to the button as its loading flag.
        PrimaryButton(
            onClick = {
                onIntention(
                    Intention.SubmitIdentityForm(
                        firstName = firstName,
                        lastName = lastName,
                        street = street,
                        city = city,
                        zip = zip,
                        dob = dob,
                        email = email,
                        state = selectedState,
                    )
                )
            },
            modifier = Modifier.padding(top = 10.dp, bottom = 28.dp),
            text = "Submit",
            loading = isSubmitting,
        )
    }
}

@Preview
@Composable
private fun IdentityFormScreenPreview() {
    // Renders with every default: empty fields, no selected state, no errors and a handler that
    // ignores intentions.
    LucraTheme {
        IdentityFormScreen(onIntention = {})
    }
}
