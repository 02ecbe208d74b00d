/*
 * Renders a screen that collects a Social Security number and a date of birth. The typed digits
 * live in local saveable state, while the caller's SSNFormState supplies the titles, per-field
 * errors and the submitting flag. Edits reach the caller only as a ClearFormErrors intent while
 * errors are showing; the values themselves leave this composable only when Continue sends
 * SubmitSSNForm. Closing the screen goes out through postSideEffect rather than onIntent, so the
 * two callbacks carry different kinds of events.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // compose-ui 1.7 keeps autofill ContentType internal
package com.vellazo.ssn_form.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.component.PoweredByLucraBanner
import com.vellazo.core.designsystem.component.LucraTopAppBar
import com.vellazo.core.designsystem.component.button.PrimaryButton
import com.vellazo.core.designsystem.component.text.LucraOutlinedTextField
import com.vellazo.core.designsystem.component.visual_transformations.DateVisualTransformation
import com.vellazo.core.designsystem.haptic.performErrorHaptic
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.H2Font
import com.vellazo.core.designsystem.theme.BodySmallFont
import com.vellazo.core.designsystem.theme.backgroundDimColor
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onBackgroundVariantColor
import com.vellazo.ssn_form.state.mvi.SSNFormErrorType
import com.vellazo.ssn_form.state.mvi.SSNFormIntent
import com.vellazo.ssn_form.state.mvi.SSNFormSideEffect
import com.vellazo.ssn_form.state.mvi.SSNFormState

@Composable
fun EnterSSNContent(
    onIntent: (SSNFormIntent) -> Unit,
    postSideEffect: (SSNFormSideEffect) -> Unit,
    uiState: SSNFormState,
    modifier: Modifier = Modifier,
) {
    // Used only to give haptic feedback when an edit is rejected.
    val view = LocalView.current
    // Both fields hold digits only and survive configuration changes through rememberSaveable;
    // because they live here and not in uiState, the state holder sees them only at submit time.
    val (ssn, setSsn) = rememberSaveable { mutableStateOf("") }
    val (dob, setDob) = rememberSaveable { mutableStateOf("") }

    Column(
        modifier
            .background(backgroundDimColor())
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The close icon does not go through onIntent; back navigation is a side effect for the
        // caller to handle.
        LucraTopAppBar(
            titleString = uiState.navbarTitle,
            backIcon = painterResource(LucraIcons.closeIcon),
            onBackClick = {
                postSideEffect(SSNFormSideEffect.OnBackClick)
            },
        )

        Text(
            uiState.ssnFormTitle,
            modifier = Modifier
                .padding(top = 20.dp, bottom = 30.dp),
            style = H2Font(),
            color = onBackgroundColor(),
            textAlign = TextAlign.Center,
        )

        Text(
            text = uiState.ssnFormSubtitle,
            modifier = Modifier.padding(
                bottom = 32.dp
            ),
            style = BodySmallFont(),
            color = onBackgroundVariantColor(),
            textAlign = TextAlign.Center
        )

        val ssnHasError = uiState.hasError(SSNFormErrorType.INVALID_SSN)
        // The message is fetched only when the error is flagged, so a field without that error
        // gets null and shows no supporting text.
        val ssnErrorMessage = when (ssnHasError) {
            true -> uiState.getErrorMessage(SSNFormErrorType.INVALID_SSN)
            else -> null
        }

        LucraOutlinedTextField(
            value = ssn,
            onValueChange = { newValue ->
                // Digits only; an SSN has at most 9
                val filtered = newValue.filter { it.isDigit() }
                if (filtered.length > 9) {
                    // Over-long input is rejected whole, not truncated: with nine digits held, a
                    // tenth keystroke or a pasted twelve-digit string leaves the value unchanged
                    // and only vibrates, while a dashed paste that filters down to nine digits is
                    // accepted.
                    performErrorHaptic(view)
                } else {
                    setSsn(filtered)
                    // Any accepted edit clears every form error, not only this field's; the
                    // emptiness check stops the intent from firing on each keystroke once the
                    // errors are gone.
                    if (uiState.formErrors.isNotEmpty()) {
                        onIntent(SSNFormIntent.ClearFormErrors)
                    }
                }
            },
            hint = "SSN",
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            isError = ssnHasError,
            supportingText = ssnErrorMessage,
            visualTransformation = PasswordVisualTransformation(),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth(),
        )

        val dobHasError = uiState.hasError(SSNFormErrorType.INVALID_DOB)
        val dobErrorMessage = when (dobHasError) {
            true -> uiState.getErrorMessage(SSNFormErrorType.INVALID_DOB)
            else -> null
        }

        // Unlike the SSN field, this one has no password mask and is tagged for full birth-date
        // autofill.
        LucraOutlinedTextField(
            value = dob,
            onValueChange = { newValue ->
                // Digits only; MMDDYYYY has at most 8
                val filtered = newValue.filter { it.isDigit() }

                if (filtered.length > 8) {
                    // As with the SSN field, a ninth digit is refused outright rather than cut
                    // off.
                    performErrorHaptic(view)
                } else {
                    // Digits are stored without separators, eight for a complete MMDDYYYY entry;
                    // showing them against the MM/DD/YYYY placeholder is left to
                    // DateVisualTransformation.
                    setDob(filtered)
                    if (uiState.formErrors.isNotEmpty()) {
                        onIntent(SSNFormIntent.ClearFormErrors)
                    }
                }
            },
            hint = "Date of Birth",
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            visualTransformation = DateVisualTransformation(),
            isError = dobHasError,
            supportingText = dobErrorMessage,
            placeholder = "MM/DD/YYYY",
            contentType = ContentType.BirthDateFull,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth(),
        )

        // The weighted spacer takes all leftover height in the Column, pinning the button and
        // banner to the bottom.
        Spacer(modifier = Modifier.fillMaxHeight(1f).weight(1f))

        // Submits the digit strings exactly as held, whatever their length, so checking them is up
        // to whatever handles SubmitSSNForm; the button shows loading while uiState.submitting is
        // true.
        PrimaryButton(
            text = "Continue",
            onClick = {
                onIntent(SSNFormIntent.SubmitSSNForm(ssn, dob))
            },
            loading = uiState.submitting,
        )

        PoweredByLucraBanner(modifier = Modifier
            .width(104.dp)
            .padding(top = 34.dp, bottom = 42.dp))
    }
}

/**
 * Renders the screen with a default SSNFormState and callbacks that do nothing, so edits change
 * only the local field state.
 */
@Composable
fun EnterSSNContentPreview() {
    EnterSSNContent(
        onIntent = { },
        postSideEffect = { },
        uiState = SSNFormState()
    )
}
