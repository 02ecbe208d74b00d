/*
 * Shows the SSN form by wiring an Orbit view model to Compose: the view model's state is collected
 * and passed down for rendering, and its side effects become navigation, a success snackbar or a
 * local error dialog. SSNFormRoute owns the dialog's visibility flag and the side-effect handling.
 * SSNFormScreen only applies the theme and forwards intents, side effects and state to
 * EnterSSNContent.
 */
package com.vellazo.ssn_form.presentation

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewmodel.compose.viewModel
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.di.LocalSdkDependencies
import com.vellazo.ssn_form.presentation.components.SubmissionErrorDialog
import com.vellazo.ssn_form.state.SSNFormViewModel
import com.vellazo.ssn_form.state.mvi.SSNFormIntent
import com.vellazo.ssn_form.state.mvi.SSNFormSideEffect
import com.vellazo.ssn_form.state.mvi.SSNFormState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * By default the view model is built with the SDK dependencies from LocalSdkDependencies, so
 * callers only pass their own instance to replace it.
 */
@Composable
internal fun SSNFormRoute(
    onBackClick: () -> Unit,
    onNavigateToCustomerSupport: () -> Unit,
    snackbarHostState: SnackbarHostState,
    sdkScope: CoroutineScope,
    viewModel: SSNFormViewModel = viewModel(
        factory = SSNFormViewModel.Factory(
            deps = LocalSdkDependencies.current,
        )
    )
) {
    val uiState by viewModel.collectAsState()
    // The dialog flag lives in composition rather than in the view model's state, so it starts as
    // false again whenever the route re-enters composition.
    var showSubmissionErrorDialog by remember { mutableStateOf(false) }

    viewModel.collectSideEffect(
        sideEffect = remember(sdkScope, snackbarHostState, onBackClick, onNavigateToCustomerSupport) {
            { it: SSNFormSideEffect ->
                when (it) {
                    SSNFormSideEffect.FormSubmissionFailed -> {
                        showSubmissionErrorDialog = true
                    }

                    SSNFormSideEffect.FormSubmissionSucceeded -> {
                        // The snackbar runs in the SDK scope so it outlives this screen after navigating back.
                        sdkScope.launch {
                            snackbarHostState.showSnackbar("SSN verification successful")
                        }
                        // The route navigates back right after launching the snackbar, without
                        // waiting for the snackbar to be shown or dismissed.
                        onBackClick()
                    }

                    SSNFormSideEffect.OnBackClick -> {
                        onBackClick()
                    }

                    SSNFormSideEffect.OnNavigateToCustomerSupport -> {
                        onNavigateToCustomerSupport()
                    }
                }
            }
        }
    )

    if (showSubmissionErrorDialog) {
        SubmissionErrorDialog(
            onDismiss = remember { { showSubmissionErrorDialog = false } },
            onContactSupportClicked = remember(viewModel) {
                {
                    // The dialog is hidden before the side effect is posted. That side effect
                    // reaches the handler above, which calls onNavigateToCustomerSupport.
                    showSubmissionErrorDialog = false
                    viewModel.postSideEffect(SSNFormSideEffect.OnNavigateToCustomerSupport)
                }
            }
        )
    }

    SSNFormScreen(
        onIntent = viewModel::onIntent,
        postSideEffect = viewModel::postSideEffect,
        uiState = uiState
    )
}

@Composable
private fun SSNFormScreen(
    onIntent: (SSNFormIntent) -> Unit,
    postSideEffect: (SSNFormSideEffect) -> Unit,
    uiState: SSNFormState
) {
    LucraTheme {
        EnterSSNContent(
            onIntent = onIntent,
            postSideEffect = postSideEffect,
            uiState = uiState
        )
    }
}
