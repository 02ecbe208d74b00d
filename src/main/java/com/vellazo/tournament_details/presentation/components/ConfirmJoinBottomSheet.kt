package com.vellazo.tournament_details.presentation.components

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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

import com.vellazo.common.wholeDollarOrRoundTwoOrFreeString
import com.vellazo.core.designsystem.component.LoadingIcon
import com.vellazo.core.designsystem.component.PermissionActionContents
import com.vellazo.core.designsystem.component.PermissionActions
import com.vellazo.core.designsystem.component.dividers.LucraHorizontalDivider
import com.vellazo.core.designsystem.component.bottom_sheet.BottomSheetModal
import com.vellazo.core.designsystem.component.button.PrimaryButton
import com.vellazo.core.designsystem.component.button.SecondaryButton
import com.vellazo.core.designsystem.ext.OnComposableAppear
import com.vellazo.core.designsystem.theme.Error_Light
import com.vellazo.core.designsystem.theme.Success_Light
import com.vellazo.core.designsystem.theme.BodyFont
import com.vellazo.core.designsystem.theme.H3Font
import com.vellazo.core.designsystem.theme.H5Font
import com.vellazo.core.designsystem.theme.H6Font
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onBackgroundVariantColor
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.onSurfaceVariantColor
import com.vellazo.core.designsystem.theme.primaryColor
import com.vellazo.matchup.MatchupVisibilityLevel
import com.vellazo.matchup.TournamentState
import com.vellazo.matchup.UiTournamentDetails
import com.vellazo.tournament_details.analytic.TournamentDetailsAnalytic
import com.vellazo.tournament_details.state.mvi.AuthRequiredIntention
import com.vellazo.tournament_details.state.mvi.CodeSubmissionState
import com.vellazo.tournament_details.state.mvi.Intention

@Composable
internal fun ConfirmJoinBottomSheet(
    tournament: UiTournamentDetails,
    userFundSufficient: Boolean,
    tournamentVisibilityLevel: MatchupVisibilityLevel,
    onIntent: (Intention) -> Unit,
    codeSubmissionState: CodeSubmissionState,
) {
    // Holds the join code after filtering. Because it is remembered, it survives the
    // recompositions caused by codeSubmissionState changes. Only Cancel resets it to empty.
    var code by remember { mutableStateOf("") }

    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // The same remembered instance is attached to the TextField and used by the appear effect
    // below, so focus requests reach the field.
    val focusRequester = remember { FocusRequester() }
    var showLocationPermission by remember { mutableStateOf(false) }
    // Holds the action to run once location permission is granted. The no-op default means a grant
    // with nothing stored sends no intent.
    var pendingAction by remember { mutableStateOf<() -> Unit>({}) }
    PermissionActions(
        contents = PermissionActionContents.Location,
        show = showLocationPermission,
        onDismiss = { showLocationPermission = false },
        permissionAllowed = {
            showLocationPermission = false
            pendingAction()
            pendingAction = {}
        },
    )

    // showBottomSheet is fixed at true, so the sheet is visible whenever this composable is
    // composed. A dismiss from the modal is reported as CloseBottomSheet, the same intent Cancel
    // sends.
    BottomSheetModal(
        onDismiss = { onIntent(Intention.CloseBottomSheet) },
        showBottomSheet = true,
        title = if (tournamentVisibilityLevel is MatchupVisibilityLevel.PrivateViewable) "PRIVATE TOURNAMENT" else "TERMS",
    ) {
        // Computed with the current user's participation. Its only use here is choosing whether
        // the not-started notice is shown.
        val tournamentState = tournament.tournamentState(tournament.isCurrentUserParticipant())
        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The code-entry section exists only on the private path. The same check guards the
            // footer below, so the Submit button and this field always appear together.
            if (tournamentVisibilityLevel == MatchupVisibilityLevel.PrivateViewable) {

                // Colors the typed code itself, including the caret, rather than a separate label.
                // Success makes it green, Failed makes it red, and any other state (such as
                // NotSubmitted or Submitting) keeps the default.
                val textColor = when (codeSubmissionState) {
                    CodeSubmissionState.Success -> Success_Light
                    CodeSubmissionState.Failed -> Error_Light
                    else -> onBackgroundColor()
                }

                // Waits 100 ms after first appearance and then requests focus. This lets the user
                // start typing the code without tapping the field.
                OnComposableAppear {
                    delay(100L)
                    focusRequester.requestFocus()
                }

                Spacer(modifier = Modifier.height(48.dp))

                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = "Enter Join Code",
                    color = onBackgroundVariantColor(),
                    style = H6Font(),
                    textAlign = TextAlign.Center
                )

                Spacer(modifier = Modifier.height(8.dp))

                // Any character that is not a letter or digit is dropped, so pasting "ab-12 c"
                // stores "ab12c". isLetterOrDigit is Unicode-aware, so non-ASCII letters are kept.
                // When the state is Failed, any edit first sends ClearCodeEntryError. The Done key
                // only hides the keyboard and clears focus; it never submits the code.
                TextField(
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .focusRequester(focusRequester),
                    value = code,
                    onValueChange = { newText ->
                        val filtered = newText.filter { it.isLetterOrDigit() }

                        if (codeSubmissionState is CodeSubmissionState.Failed) {
                            onIntent(AuthRequiredIntention.ClearCodeEntryError)
                        }

                        code = filtered
                    },
                    textStyle = H3Font().copy(
                        fontSize = H3Font().fontSize * 2,
                        textAlign = TextAlign.Center
                    ),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Ascii,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            keyboardController?.hide()
                            focusManager.clearFocus()
                        }
                    ),
                    singleLine = true,
                    colors = TextFieldDefaults.colors(
                        focusedTextColor = textColor,
                        unfocusedTextColor = textColor,
                        disabledTextColor = textColor,
                        focusedContainerColor = Color.Transparent,
                        unfocusedContainerColor = Color.Transparent,
                        disabledContainerColor = Color.Transparent,
                        cursorColor = textColor, // color of the caret
                        focusedIndicatorColor = Color.Transparent, // underline when focused
                        unfocusedIndicatorColor = Color.Transparent, // underline when not focused
                        disabledIndicatorColor = Color.Transparent, // underline when disabled
                    )
                )

                // Together with the next spacer this leaves 56 dp between the field and the status
                // banners.
                Spacer(modifier = Modifier.height(32.dp))

                Spacer(modifier = Modifier.height(24.dp))

                // The error banner is shown only while the state is Failed. It fades and expands
                // in, and reverses on exit, so the layout below shifts smoothly.
                AnimatedVisibility(
                    visible = codeSubmissionState is CodeSubmissionState.Failed,
                    enter = fadeIn() + expandVertically(),
                    exit = fadeOut() + shrinkVertically()
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 6.dp).padding(end = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            modifier = Modifier.size(24.dp),
                            imageVector = Icons.Default.Warning,
                            contentDescription = "Error",
                            tint = Error_Light
                        )

                        Spacer(modifier = Modifier.width(8.dp))

                        Text(
                            modifier = Modifier.weight(1f),
                            text = "Invalid join code",
                            color = Error_Light,
                            maxLines = 1,
                            style = BodyFont()
                        )
                    }
                }
                // This mirrors the error banner for the Success state. Since Success and Failed
                // are distinct states, at most one banner is visible at a time.
                AnimatedVisibility(
                    visible = codeSubmissionState is CodeSubmissionState.Success,
                    enter = fadeIn() + expandVertically(),
                    exit = fadeOut() + shrinkVertically()
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 6.dp).padding(end = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            modifier = Modifier.size(24.dp),
                            imageVector = Icons.Default.Check,
                            contentDescription = "Success",
                            tint = Success_Light
                        )

                        Spacer(modifier = Modifier.width(8.dp))

                        Text(
                            modifier = Modifier.weight(1f),
                            text = "Join code accepted",
                            color = Success_Light,
                            maxLines = 1,
                            style = BodyFont()
                        )
                    }
                }
            }

            // The join button text sits on the left and the buy-in on the right. The buy-in is
            // buyInAmountOrZero formatted by wholeDollarOrRoundTwoOrFreeString.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = tournament.joinButtonText,
                    color = onSurfaceColor(),
                    style = H5Font()
                )
                Text(
                    text = tournament.buyInAmountOrZero.wholeDollarOrRoundTwoOrFreeString(),
                    color = primaryColor(),
                    style = BodyFont()
                )
            }

            Spacer(modifier = Modifier.height(12.dp))

            LucraHorizontalDivider()

            // Shown only for a tournament the user has not joined that has not started. The
            // sentence says "Joining" for a free buy-in and "Buying in" otherwise.
            if (tournamentState == TournamentState.NotJoinedNotStarted) {
                Spacer(modifier = Modifier.height(16.dp))

                Text(
                    text = "Tournament Start",
                    color = onSurfaceColor(),
                    style = H5Font()
                )

                Spacer(modifier = Modifier.height(8.dp))

                Text(
                    text = "This tournament has not started yet. ${if(tournament.isFreeBuyIn) "Joining" else "Buying in"} early secures your spot. Scores will only be recorded once the tournament begins.",
                    color = onSurfaceVariantColor(),
                    style = BodyFont()
                )

                Spacer(modifier = Modifier.height(16.dp))

                LucraHorizontalDivider()
            }

            // Each term renders as a title, a description and a trailing divider. An empty terms
            // list draws nothing between the header and the footer.
            tournament.terms.forEach { termData ->
                Spacer(modifier = Modifier.height(16.dp))

                Text(
                    text = termData.title,
                    color = onSurfaceColor(),
                    style = H5Font()
                )

                Spacer(modifier = Modifier.height(8.dp))

                Text(
                    text = termData.description,
                    color = onSurfaceVariantColor(),
                    style = BodyFont()
                )

                Spacer(modifier = Modifier.height(16.dp))

                LucraHorizontalDivider()
            }

            Spacer(modifier = Modifier.height(16.dp))

            // This is the private footer, which acts on the typed code. The else branch is the
            // public footer, which needs no code.
            if (tournamentVisibilityLevel == MatchupVisibilityLevel.PrivateViewable) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // This is only a warning. The row below still appears and swaps Submit for Add
                    // Funds.
                    if (!userFundSufficient) {
                        Text(
                            modifier = Modifier.fillMaxWidth(),
                            text = "You have insufficient funds",
                            color = Error_Light,
                            textAlign = TextAlign.Center,
                            style = H5Font()
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                    }

                    // While the code is Submitting, the whole button row is replaced by a loading
                    // indicator. This prevents a second submission or a cancel mid-request.
                    if (codeSubmissionState !is CodeSubmissionState.Submitting) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // Cancel closes the sheet and clears the local code. It is disabled
                            // once the code is accepted, so a successful join cannot be backed out
                            // from here.
                            SecondaryButton(
                                text = "Cancel",
                                onClick = {
                                    onIntent(Intention.CloseBottomSheet)
                                    code = ""
                                },
                                modifier = Modifier
                                    .padding(horizontal = 8.dp)
                                    .weight(1f),
                                enabled = codeSubmissionState !is CodeSubmissionState.Success
                            )
                            // Add Funds forwards the typed code in NavigateToAddFundsForJoin. Like
                            // Submit, it needs a non-empty code and the NotSubmitted state. After
                            // a Failed result it stays disabled until the state changes back,
                            // which the ClearCodeEntryError sent on the next edit is there for.
                            if (!userFundSufficient) {
                                PrimaryButton(
                                    text = "Add Funds",
                                    onClick = {
                                        onIntent(AuthRequiredIntention.NavigateToAddFundsForJoin(code))
                                    },
                                    modifier = Modifier
                                        .padding(horizontal = 8.dp)
                                        .weight(1f),
                                    enabled = code.isNotEmpty() && codeSubmissionState is CodeSubmissionState.NotSubmitted
                                )
                            } else {
                                // Submit sends the filtered code for checking. The outcome comes
                                // back only through codeSubmissionState, which drives the colors,
                                // banners and loading view above.
                                PrimaryButton(
                                    text = "Submit",
                                    onClick = {
                                        onIntent(AuthRequiredIntention.SubmitPrivateTournamentCode(code))
                                    },
                                    modifier = Modifier
                                        .padding(horizontal = 8.dp)
                                        .weight(1f),
                                    enabled = code.isNotEmpty() && codeSubmissionState is CodeSubmissionState.NotSubmitted
                                )
                            }
                        }
                        Spacer(modifier = Modifier.height(16.dp))
                    } else {
                        // The loading indicator and the "Joining Tournament..." text stand in for
                        // the buttons until the state leaves Submitting.
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            LoadingIcon()
                            Spacer(modifier = Modifier.height(16.dp))
                            Text(
                                text = "Joining Tournament...",
                                color = onBackgroundVariantColor(),
                                style = BodyFont()
                            )
                        }
                    }
                }
            } else {
                // The public path has no code to carry, so Add Funds passes null. There is no
                // Cancel button here; the sheet is closed by dismissing the modal.
                if (!userFundSufficient) {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = "You have insufficient funds",
                        color = Error_Light,
                        textAlign = TextAlign.Center,
                        style = H5Font()
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    PrimaryButton(
                        text = "Add Funds",
                        onClick = {
                            onIntent(AuthRequiredIntention.NavigateToAddFundsForJoin(null))
                        },
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth(),
                    )
                } else {
                    // The analytic is tracked on every press, but JoinTournament is only stored as
                    // pendingAction while the location permission prompt opens. The join intent is
                    // sent only if permission is granted; dismissing the prompt leaves the user
                    // unjoined.
                    PrimaryButton(
                        text = "I'm in",
                        onClick = {
                            onIntent(Intention.TrackAnalytic(TournamentDetailsAnalytic.confirmTermsPressed))
                            pendingAction = {
                                onIntent(AuthRequiredIntention.JoinTournament)
                            }
                            showLocationPermission = true
                        },
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth()
                    )
                }
            }
        }
    }
}
