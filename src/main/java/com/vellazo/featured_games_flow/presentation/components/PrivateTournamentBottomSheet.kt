/*
 * Composable sheet for entering a private tournament join code, driven by a CodeSubmissionState
 * passed in from outside. The typed code, the measured form height and focus live here, while
 * every outcome goes out as an Intention through onIntent. Typing filters the input and can send
 * ClearCodeEntryError, Submit sends SubmitPrivateTournamentCode, and each later state changes the
 * colors, messages and enabled buttons. While the state is Submitting, the form is swapped for a
 * loading view pinned to the form's last measured height. Dismissal by back, outside tap or the
 * header first hides the sheet, then sends CloseBottomSheet.
 */
package com.vellazo.featured_games_flow.presentation.components

import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.component.LoadingIcon
import com.vellazo.core.designsystem.component.bottom_sheet.DefaultSlottedBottomSheetHeader
import com.vellazo.core.designsystem.component.bottom_sheet.SlottedBottomSheetModal
import com.vellazo.core.designsystem.component.button.PrimaryButton
import com.vellazo.core.designsystem.component.button.SecondaryButton
import com.vellazo.core.designsystem.theme.error_Light
import com.vellazo.core.designsystem.theme.success_Light
import com.vellazo.core.designsystem.theme.BodyFont
import com.vellazo.core.designsystem.theme.H3Font
import com.vellazo.core.designsystem.theme.H6Font
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onBackgroundVariantColor
import com.vellazo.featured_games_flow.R
import com.vellazo.featured_games_flow.presentation.toDp
import com.vellazo.featured_games_flow.state.mvi.BottomSheetState
import com.vellazo.featured_games_flow.state.mvi.Intention
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The state argument alone decides which controls are shown and enabled, so this composable
 * renders whatever state the caller holds and never moves between submission states itself.
 */
@Composable
internal fun PrivateTournamentBottomSheet(
    view: View,
    state: BottomSheetState.PrivateTournamentCodeEntry.CodeSubmissionState,
    showSheet: Boolean,
    sheetState: SheetState,
    onIntent: (Intention) -> Unit
) {
    // Held with remember, so the code lives only while the sheet stays in composition; dismissal
    // and Cancel also reset it to empty by hand.
    var enteredCode by remember { mutableStateOf("") }
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    // Failed uses the error color and Success the success color, while NotSubmitted and Submitting
    // fall to the default text color. The result also colors the cursor.
    val textColor = when (state) {
        BottomSheetState.PrivateTournamentCodeEntry.CodeSubmissionState.Failed -> error_Light
        BottomSheetState.PrivateTournamentCodeEntry.CodeSubmissionState.Success -> success_Light
        else -> onBackgroundColor()
    }
    // Height in pixels, starting at 0, refreshed by onGloballyPositioned on each layout. It keeps
    // the sheet the same size when the form is replaced by the loading view, so the sheet does not
    // collapse.
    var localHeight by remember { mutableIntStateOf(0) }
    val scope = rememberCoroutineScope()
    // Keyed on Unit, so this runs once each time the sheet enters composition. The short delay
    // gives the TextField a frame to attach focusRequester before focus is requested.
    LaunchedEffect(Unit) {
        delay(100)
        focusRequester.requestFocus()
    }

    // Hides the sheet first and only closes it once it is actually no longer visible
    fun onDismiss() {
        // invokeOnCompletion also runs if the hide coroutine is cancelled. The isVisible check
        // then stops CloseBottomSheet from being sent while the sheet is still on screen, and the
        // code is cleared only in that same case.
        scope.launch {
            sheetState.hide()
        }.invokeOnCompletion {
            if (!sheetState.isVisible) {
                onIntent(Intention.CloseBottomSheet)
                enteredCode = ""
            }
        }
    }
    // Back navigation, swipe or outside dismissal, and the header close button all go through
    // onDismiss, so each of them animates the hide before closing.
    SlottedBottomSheetModal(
        showBottomSheet = showSheet,
        onSystemNavigationBack = { onDismiss() },
        onDismiss = { onDismiss() },
        sheetState = sheetState,
        headerSlot = {
            DefaultSlottedBottomSheetHeader(
                "PRIVATE TOURNAMENT",
                onDismiss = { onDismiss() }
            )
        },
        contentSlot = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .onGloballyPositioned { localHeight = it.size.height }
                    .then(
                        if (state is BottomSheetState.PrivateTournamentCodeEntry.CodeSubmissionState.Submitting) {
                            // Pins the outer column to the last measured height while submitting.
                            // For example, a form measured at 600 px keeps the column at
                            // 600.toDp() during the load.
                            Modifier.height(localHeight.toDp())
                        } else Modifier
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The form and the loading view are mutually exclusive; leaving Submitting
                // rebuilds the form, with enteredCode kept from before.
                if (state !is BottomSheetState.PrivateTournamentCodeEntry.CodeSubmissionState.Submitting) {
                    Spacer(modifier = Modifier.height(48.dp))
                    Text(
                        text = "Enter Join Code",
                        modifier = Modifier.fillMaxWidth(),
                        color = onBackgroundVariantColor(),
                        textAlign = TextAlign.Center,
                        style = H6Font()
                    )
                    Spacer(Modifier.height(8.dp))
                    // Done on the keyboard only clears focus and never submits; submitting happens
                    // only through the Submit button. There is no length limit on the code.
                    TextField(
                        value = enteredCode,
                        onValueChange = { newText ->
                            val filtered = newText.filter { it.isLetterOrDigit() }
                            if (state is BottomSheetState.PrivateTournamentCodeEntry.CodeSubmissionState.Failed) {
                                onIntent(Intention.ClearCodeEntryError)
                            }
                            enteredCode = filtered
                        },
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .focusRequester(focusRequester),
                        textStyle = H3Font().copy(
                            fontSize = H3Font().fontSize * 2,
                            textAlign = TextAlign.Center
                        ),
                        singleLine = true,
                        keyboardActions = KeyboardActions(onDone = {
                            focusManager.clearFocus()
                        }),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Unspecified,
                            imeAction = ImeAction.Done,
                        ),
                        colors = TextFieldDefaults.colors(
                            focusedTextColor = textColor,
                            unfocusedTextColor = textColor,
                            disabledTextColor = textColor,
                            focusedContainerColor = Color.Transparent,
                            unfocusedContainerColor = Color.Transparent,
                            disabledContainerColor = Color.Transparent,
                            cursorColor = textColor,
                            focusedIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent,
                            disabledIndicatorColor = Color.Transparent,
                        )
                    )
                    Spacer(Modifier.height(32.dp))
                    HorizontalDivider()
                    Spacer(Modifier.height(24.dp))
                    // Shown only in Failed; the fade and expand animation keeps the buttons below
                    // from jumping when the message appears or goes away.
                    AnimatedVisibility(
                        visible = state is BottomSheetState.PrivateTournamentCodeEntry.CodeSubmissionState.Failed,
                        enter = fadeIn() + expandVertically(),
                        exit = fadeOut() + shrinkVertically()
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier
                                .padding(vertical = 8.dp)
                                .padding(horizontal = 16.dp)
                        ) {
                            Icon(
                                painterResource(R.drawable.swipe_down_left_24),
                                null,
                                tint = error_Light,
                                modifier = Modifier
                                    .height(24.dp)
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                            Text(stringResource(R.string.incorrect_code), color = error_Light)
                        }
                        Spacer(Modifier.height(12.dp))
                    }
                    // Mirrors the error row for Success, with its own icon, text and color.
                    AnimatedVisibility(
                        visible = state is BottomSheetState.PrivateTournamentCodeEntry.CodeSubmissionState.Success,
                        enter = fadeIn() + expandVertically(),
                        exit = fadeOut() + shrinkVertically()
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier
                                .padding(vertical = 8.dp)
                                .padding(horizontal = 16.dp)
                        ) {
                            Icon(
                                painterResource(R.drawable.baseline_done_24),
                                null,
                                tint = success_Light,
                                modifier = Modifier
                                    .height(24.dp)
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                            Text(stringResource(R.string.tournament_code_success), color = success_Light)
                        }
                        Spacer(Modifier.height(12.dp))
                    }

                    // Both buttons get weight 1f, so they split the row width equally, each with 8
                    // dp of horizontal padding.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Unlike onDismiss, Cancel sends CloseBottomSheet right away without
                        // waiting for the hide animation. It is disabled only in Success.
                        SecondaryButton(
                            "Cancel",
                            onClick = {
                                onIntent(Intention.CloseBottomSheet)
                                enteredCode = ""
                            },
                            modifier = Modifier
                                .padding(horizontal = 8.dp)
                                .weight(1f),
                            enabled = state !is BottomSheetState.PrivateTournamentCodeEntry.CodeSubmissionState.Success
                        )
                        // Enabled only for a non-empty code in NotSubmitted. For example, in
                        // Failed with "ABC" it stays disabled; typing "ABCD" sends
                        // ClearCodeEntryError, and the button enables once the caller passes
                        // NotSubmitted again.
                        PrimaryButton(
                            "Submit",
                            onClick = {
                                onIntent(Intention.SubmitPrivateTournamentCode(code = enteredCode))
                            },
                            modifier = Modifier
                                .padding(horizontal = 8.dp)
                                .weight(1f),
                            enabled = enteredCode.isNotEmpty() && state is BottomSheetState.PrivateTournamentCodeEntry.CodeSubmissionState.NotSubmitted
                        )
                    }
                    Spacer(Modifier.height(16.dp))
                } else {
                    // Reuses localHeight so the spinner is centered in the space the form used to
                    // fill. If the sheet first appears already in Submitting, no form has been
                    // measured yet, so the height is 0.
                    Column(
                        modifier = Modifier.fillMaxWidth()
                            .height(localHeight.toDp()),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        LoadingIcon()
                        Spacer(modifier = Modifier.height(16.dp))
                        Text("Joining Tournament...", color = onBackgroundVariantColor(), style = BodyFont())
                    }
                }
            }
        }
    )
}
