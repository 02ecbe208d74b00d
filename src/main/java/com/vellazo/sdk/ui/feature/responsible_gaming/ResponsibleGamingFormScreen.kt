/*
 * Shows the self-exclusion flow. A view model's UI state selects the screen: a form, the
 * active-exclusion screen, a confirmation step, a success dialog or a loading dialog. The form
 * holds no selected time span of its own. It reports picks and the confirm tap through callbacks,
 * and the view model feeds the chosen span back in as a parameter. So a span picked in the
 * dropdown, and the span shown again after returning from confirmation, both come from the view
 * model's selectedResponsibleGamingTimeSpan.
 */
package com.vellazo.sdk.ui.feature.responsible_gaming

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import com.vellazo.core.designsystem.component.DropDownButton
import com.vellazo.core.designsystem.component.LucraCheckBox
import com.vellazo.core.designsystem.component.LucraTopAppBar
import com.vellazo.core.designsystem.component.button.LucraFlatButton
import com.vellazo.core.designsystem.component.button.LucraTextButton
import com.vellazo.core.designsystem.component.dialog.LoadingDialog
import com.vellazo.core.designsystem.component.dialog.SimpleTextDialog
import com.vellazo.core.designsystem.component.topbar.LucraTopBarScaffold
import com.vellazo.core.designsystem.component.topbar.LucraTopBarStyle
import com.vellazo.core.designsystem.component.topbar.plusInset
import com.vellazo.core.designsystem.theme.Bright_Purple
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.h3Font
import com.vellazo.core.designsystem.theme.h4Font
import com.vellazo.core.designsystem.theme.h5Font
import com.vellazo.core.designsystem.theme.h6Font
import com.vellazo.core.designsystem.theme.h8Font
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.surfaceColor
import com.vellazo.di.LocalSdkDependencies

/**
 * Route entry point for the self-exclusion flow. Branches on the view model's UI state to show
 * either [ResponsibleGamingFormScreen] (form), the active-exclusion screen, the confirmation
 * screen, a success dialog, or a loading dialog.
 */
@Composable
internal fun ResponsibleGamingFormRoute(
    onBackClicked: () -> Unit,
    viewModel: ResponsibleGamingViewModel = viewModel(
        factory = ResponsibleGamingViewModel.Factory(
            LocalSdkDependencies.current
        )
    )
) {
    // collectAsState turns the view model's state flow into Compose state, so each new UI state
    // recomposes this route and can switch which branch is shown.
    val uiState by viewModel.uiState.collectAsState()

    // Binding the value to a local val lets each branch smart-cast it and read that state's own
    // fields, such as exclusionDate, error or message; a delegated property can't be smart-cast
    // directly.
    when (val state = uiState) {
        is ResponsibleGamingUiState.UnsetTimespan -> {
            // The form only reports events: a dropdown pick goes to setResponsibleGamingTime and
            // Confirm goes to submitTimeSpan, and the view model decides the next state.
            ResponsibleGamingFormScreen(
                onBackClicked = onBackClicked,
                updateSelectedTimeSpan = viewModel::setResponsibleGamingTime,
                submitTimeSpan = viewModel::submitTimeSpan,
                responsibleGamingTimeSpan = viewModel.selectedResponsibleGamingTimeSpan,
            )
        }

        is ResponsibleGamingUiState.PresetTimespan -> {
            // Shown when an exclusion already exists, so the user sees its end date instead of
            // being offered the form.
            ExclusionSetResponsibleGamingScreen(
                onBackClicked = onBackClicked,
                exclusionDate = state.exclusionDate,
            )
        }

        is ResponsibleGamingUiState.TimeSpanSubmitted -> {
            // Back here does not leave the route; it sets the state back to UnsetTimespan, and
            // because the form reads the same selectedResponsibleGamingTimeSpan, the earlier pick
            // reappears in the dropdown.
            ResponsibleGamingConfirmationScreen(
                onBackClicked = { viewModel.updateUIState(ResponsibleGamingUiState.UnsetTimespan) },
                saveTimeSpan = viewModel::saveTimeSpan,
                error = state.error,
                responsibleGamingTimeSpan = viewModel.selectedResponsibleGamingTimeSpan
            )
        }

        is ResponsibleGamingUiState.TimeSpanSubmittedSuccess -> {
            // The URI handler is a CompositionLocal, so it must be read here during composition;
            // the button's onClick lambda is not composable and could not read it.
            val handler = LocalUriHandler.current
            // Back press and outside taps are disabled and onDismissRequest does nothing, so the
            // only way out is the Done button, which calls onBackClicked and leaves the whole
            // flow.
            SimpleTextDialog(
                title = "Self-exclusion Active",
                buttonText = "Done",
                subtitle = "Your self-exclusion is set",
                onPrimaryButtonClicked = onBackClicked,
                dialogProperties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
                extraActions = {
                    LucraFlatButton(
                        text = "LEARN MORE ABOUT RESPONSIBLE GAMING.",
                        color = onSurfaceColor(),
                        onClick = { handler.openUri("https://sportsapp.example/pages/responsible-gaming.html") },
                    )
                },
                showDialog = true,
                onDismissRequest = {},
            )
        }

        is ResponsibleGamingUiState.Loading -> {
            // If the Loading state carries no message, a generic "Loading..." text is shown.
            LoadingDialog(text = state.message ?: "Loading...")
        }
    }
}

/**
 * The self-exclusion form itself: time-span dropdown, confirmation checkbox, list of
 * "self-exclusion means" bullets, confirm button, and a link to the responsible-gaming page.
 */
@Composable
fun ResponsibleGamingFormScreen(
    onBackClicked: () -> Unit,
    updateSelectedTimeSpan: (ResponsibleGamingTimeSpan) -> Unit,
    submitTimeSpan: () -> Unit,
    responsibleGamingTimeSpan: ResponsibleGamingTimeSpan?
) {
    // The form wraps itself in the theme, so it renders the same when called from the route or
    // from the preview.
    LucraTheme {
        // The scaffold's content lambda receives padding that keeps the column clear of the top
        // app bar.
        LucraTopBarScaffold(
            topBar = {
                LucraTopAppBar(
                    titleString = "Responsible Gaming",
                    onBackClick = onBackClicked,
                    style = LucraTopBarStyle.FullBleed
                )
            },
            modifier = Modifier.fillMaxSize().background(backgroundColor())
        ) { contentPadding ->
            var showMenu = remember { mutableStateOf(false) }
            // This remembered flag holds the checkbox state for this composition only. It is not
            // sent to the view model, so it resets to unchecked whenever the form leaves
            // composition, for example after a round trip through the confirmation screen.
            var accepted = remember { mutableStateOf(false) }
            // plusInset adds 16dp on top of the scaffold's content padding, which keeps the text
            // off the screen edges.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(contentPadding.plusInset(16.dp, 16.dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = "Self-exclusion",
                    modifier = Modifier.fillMaxWidth(),
                    color = onBackgroundColor(),
                    style = h3Font()
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = "Need a break? Set up time away from the app",
                    modifier = Modifier.fillMaxWidth(),
                    color = onBackgroundColor().copy(alpha = .8f),
                    style = h5Font()
                )
                Spacer(modifier = Modifier.height(24.dp))
                Text(
                    text = "How long do you want self-exclusion to last?",
                    modifier = Modifier.fillMaxWidth(),
                    color = onBackgroundColor(),
                    style = h6Font()
                )
                Spacer(modifier = Modifier.height(8.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The button shows the selected span's displayName, or the hint while the span
                    // is null; tapping it only opens the menu below.
                    DropDownButton(
                        modifier = Modifier.fillMaxWidth(),
                        value = responsibleGamingTimeSpan?.displayName,
                        hint = "Select a time span",
                        buttonTextColor = onBackgroundColor(),
                        onClick = { showMenu.value = true }
                    )
                    // The menu's open state is the remembered showMenu flag, and its height is
                    // capped at 300dp, so a long list of spans scrolls instead of filling the
                    // screen.
                    DropdownMenu(
                        expanded = showMenu.value,
                        onDismissRequest = { showMenu.value = false },
                        modifier = Modifier.heightIn(max = 300.dp)
                    ) {
                        // One item is built for each ResponsibleGamingTimeSpan entry, in
                        // declaration order. Picking one passes it up and closes the menu; the
                        // label updates only when the caller passes the new span back in.
                        ResponsibleGamingTimeSpan.entries.forEach { r ->
                            DropdownMenuItem(
                                text = { Text(text = r.displayName) },
                                onClick = {
                                    updateSelectedTimeSpan(r)
                                    showMenu.value = false
                                },
                                modifier = Modifier.background(surfaceColor(Bright_Purple)),
                                colors = MenuDefaults.itemColors(
                                    textColor = onSurfaceColor()
                                )
                            )
                        }
                    }

                }
                Spacer(modifier = Modifier.height(32.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The change handler ignores the value the checkbox reports and flips the
                    // stored flag itself, so each tap toggles accepted.
                    LucraCheckBox(
                        value = accepted.value,
                        onCheckedChange = { accepted.value = !accepted.value },
                    )
                    Text(
                        text = "I understand I cannot change this once it’s submitted.",
                        color = onBackgroundColor(),
                        style = h8Font()
                    )
                }
                Spacer(modifier = Modifier.height(32.dp))
                Text(
                    text = "Self-exclusion means:",
                    color = onBackgroundColor(),
                    style = h4Font()
                )
                Spacer(modifier = Modifier.height(4.dp))
                // The bullet list is built from these fixed strings, one row per string, each with
                // a separate bullet glyph and 6dp gap.
                listOf(
                    "You can open/access the app",
                    "You can’t deposit",
                    "You can’t accept a contest",
                    "You can’t create a contest",
                ).forEach {
                    Row(
                        modifier = Modifier.padding(horizontal = 6.dp, vertical = 4.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = "•",
                            modifier = Modifier.padding(end = 6.dp),
                            color = onBackgroundColor(),
                            style = h5Font()
                        )
                        Text(
                            text = it,
                            color = onBackgroundColor(),
                            style = h5Font()
                        )
                    }
                }
                // In a column that fills the screen, a weight(1f) spacer takes the leftover
                // height, so Confirm and the link sit at the bottom; if the content is taller than
                // the screen, the spacer gets no height.
                Spacer(modifier = Modifier.weight(1f))
                // Whether Confirm is enabled depends only on the accepted checkbox flag; on tap it
                // calls submitTimeSpan.
                LucraTextButton(
                    modifier = Modifier.fillMaxWidth(),
                    enabled = accepted.value,
                    onClick = { submitTimeSpan() },
                    text = "Confirm"
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The URI handler is read during composition here too, for the same reason as in
                // the success dialog.
                val handler = LocalUriHandler.current
                // This link opens the same responsible-gaming page as the success dialog's link.
                LucraFlatButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = "LEARN MORE ABOUT RESPONSIBLE GAMING",
                    color = onBackgroundColor(),
                    onClick = { handler.openUri("https://sportsapp.example/pages/responsible-gaming.html") },
                )
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

@Preview
@Composable
private fun ResponsibleGamingFormScreenPreview() {
    // The preview passes no-op callbacks and a null span, so the dropdown shows its hint and taps
    // change nothing except the local menu and checkbox state.
    ResponsibleGamingFormScreen({}, {}, {}, null)
}
