/*
 * Renders a settings screen whose route collects the view model's UI state, shows a full-screen
 * loading dialog while that state is Loading, and otherwise draws the settings list.
 * SettingsScreen builds a scrollable column of section titles and clickable rows. Most rows hand
 * off to navigation callbacks, the FAQ row opens a web page, and the log-out button calls the view
 * model's sign-out with the current context and the sign-out navigation callback. The SSN row
 * appears only when the configuration asks for SSN on withdrawal.
 */
package com.vellazo.home_landing.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.vellazo.core.designsystem.component.LucraTopAppBar
import com.vellazo.core.designsystem.component.button.LucraFlatButton
import com.vellazo.core.designsystem.component.dialog.LoadingDialogFullScreen
import com.vellazo.core.designsystem.component.topbar.LucraTopBarScaffold
import com.vellazo.core.designsystem.component.topbar.LucraTopBarStyle
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.h7Font
import com.vellazo.core.designsystem.theme.h8Font
import com.vellazo.core.designsystem.theme.light_Blue
import com.vellazo.core.designsystem.theme.purple
import com.vellazo.core.designsystem.theme.white
import com.vellazo.data.model.Configuration
import com.vellazo.di.LocalSdkDependencies
import com.vellazo.feature.home_landing.R
import com.vellazo.home_landing.view_models.SettingsUiState
import com.vellazo.home_landing.view_models.SettingsViewModel

/**
 * When no model is passed, one is obtained through a factory built from LocalSdkDependencies;
 * callers may pass their own instance instead.
 */
@Composable
fun SettingsRoute(
    onBackClick: () -> Unit,
    navigateToLegal: () -> Unit,
    navigateToContactUs: () -> Unit,
    navigateSignOut: () -> Unit,
    navigateToDeleteLucra: () -> Unit,
    navigateToAccountDetails: () -> Unit,
    navigateTransactionHistory: () -> Unit,
    navigateToSSNForm: () -> Unit,
    model: SettingsViewModel = viewModel(factory = SettingsViewModel.Factory(LocalSdkDependencies.current)),
) {
    val context = LocalContext.current
    // The delegated value recomposes this function each time uiState emits a new state.
    val uiState by model.uiState.collectAsState()

    // Binding to a local val lets the Loading branch smart-cast and read overlayText, which the
    // delegated property alone would not allow.
    when (val state = uiState) {
        is SettingsUiState.Loading -> {
            // A null overlayText falls back to the default text.
            LoadingDialogFullScreen(text = state.overlayText ?: "Loading...")
        }

        else -> {
            // Every state other than Loading shows the same screen, and the configuration comes
            // from the model rather than from the state.
            SettingsScreen(
                config = model.configuration,
                onBackClick = onBackClick,
                navigateToLegal = navigateToLegal,
                navigateToContactUs = navigateToContactUs,
                navigateToDeleteLucra = navigateToDeleteLucra,
                navigateToAccountDetails = navigateToAccountDetails,
                navigateToTransactionHistory = navigateTransactionHistory,
                navigateToSSNForm = navigateToSSNForm,
                launchSignOut = { model.launchSignOut(context, navigateSignOut) }
            )
        }
    }
}

/**
 * Holds no state of its own; launchSignOut defaults to an empty lambda, so LOG OUT does nothing
 * unless a handler is supplied.
 */
@Composable
fun SettingsScreen(
    config: Configuration?,
    onBackClick: () -> Unit,
    navigateToLegal: () -> Unit,
    navigateToContactUs: () -> Unit,
    navigateToDeleteLucra: () -> Unit,
    navigateToAccountDetails: () -> Unit,
    navigateToTransactionHistory: () -> Unit,
    navigateToSSNForm: () -> Unit,
    launchSignOut: () -> Unit = {},
) {
    LucraTheme {
        val uriHandler = LocalUriHandler.current

        LucraTopBarScaffold(
            topBar = {
                LucraTopAppBar(
                    titleRes = R.string.settings_title,
                    onBackClick = onBackClick,
                    style = LucraTopBarStyle.FullBleed,
                )
            }
        ) { contentPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(backgroundColor())
                    .verticalScroll(rememberScrollState())
                    .padding(contentPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                SettingSectionTitle("Support")

                SettingListItem("Contact Us", navigateToContactUs)

                // Keyed on uriHandler, the same click lambda is reused across recompositions until
                // the handler changes.
                val faqUrl =
                    remember(uriHandler) {
                        { uriHandler.openUri("https://scorely.example/pages/faqs.html") }
                    }
                SettingListItem("FAQ", faqUrl)

                SettingListItem("Legal", navigateToLegal)

                // Comparing with true hides the row when config is null or the flag is false.
                if (config?.requireSSNForWithdrawal == true) {
                    SettingListItem("SSN Verification", onClick = navigateToSSNForm)
                }

                SettingSectionTitle("Funds & Payments")

                SettingListItem("Transaction History", navigateToTransactionHistory)

                SettingSectionTitle("Account")

                SettingListItem("Account Details", navigateToAccountDetails)

                SettingListItem(
                    text = "Delete Scorely",
                    onClick = navigateToDeleteLucra
                )

                // Leaves a 40dp gap between the last list row and the log-out button.
                Spacer(modifier = Modifier.height(40.dp))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top,
                ) {
                    LucraFlatButton(
                        text = "LOG OUT",
                        color = white,
                        onClick = launchSignOut,
                    )
                }
            }
        }
    }
}

@Composable
fun SettingSectionTitle(text: String) {
    // Uses the same 32dp horizontal inset as the list rows, so titles line up with row text.
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = 32.dp, vertical = 16.dp),
        color = light_Blue,
        style = h8Font(),
    )
}

@Composable
fun SettingListItem(
    text: String,
    onClick: () -> Unit
) {
    // clickable and background come before padding, so the whole padded purple strip reacts to
    // taps, not just the text.
    Text(
        modifier = Modifier
            .clickable(onClick = onClick)
            .fillMaxWidth()
            .background(purple)
            .padding(horizontal = 32.dp, vertical = 16.dp),
        text = text,
        color = white,
        style = h7Font(),
    )
    // The 1dp spacer after each row lets the column background show through as a thin divider
    // between the purple rows.
    Spacer(
        modifier = Modifier.height(1.dp)
    )
}
