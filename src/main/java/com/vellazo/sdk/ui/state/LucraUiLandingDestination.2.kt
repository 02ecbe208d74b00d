/*
 * Shows a landing screen while the SDK view model initializes, and swaps in an error screen if
 * initialization fails. The route collects the view model's initialization state. A failed state
 * is mapped to error UI data, whose primary button retries or exits depending on whether the error
 * entity is retryable. Loading or uninitialized states show a fading spinner over the themed
 * background with a bottom banner. Unauthorized API key failures also carry a log message, which
 * is sent to the logger as a non-fatal exception.
 */
package com.vellazo.sdk.ui.state

import com.vellazo.common.Async.Companion.asFail
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.compose.foundation.layout.navigationBarsPadding
import com.vellazo.common.Async
import com.vellazo.common.ErrorEntity
import com.vellazo.common.Fail
import com.vellazo.common.Loading
import com.vellazo.common.Uninitialized
import com.vellazo.core.designsystem.component.LoadingIcon
import com.vellazo.core.designsystem.component.PoweredByLucraBanner
import com.vellazo.core.designsystem.component.animations.FadeAnimateVisibility
import com.vellazo.core.designsystem.component.warnings.ErrorContent
import com.vellazo.core.designsystem.logging.LocalLucraLogger
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.di.LocalSdkDependencies

/**
 * Adds the landing route to the nav graph, passing through the callback used to leave the SDK
 * flow.
 */
fun NavGraphBuilder.lucraUiLandingGraph(
    onExit: () -> Unit,
) {
    composable(LucraUiLandingDestination.route) {
        LucraUiLandingRoute(onExit = onExit)
    }
}

@Composable
fun LucraUiLandingRoute(
    onExit: () -> Unit,
    viewModel: LucraUiLandingViewModel = viewModel(
        factory = LucraUiLandingViewModel.Factory(LocalSdkDependencies.current),
    ),
) {
    val state by viewModel.initializationState.collectAsState()

    // The let branch runs only for a failure, and the run branch handles every other state. Any
    // non-failed state other than Loading or Uninitialized still shows the background, but without
    // the spinner.
    state.asFail()?.let { failure ->
        LucraInitializationError(
            failure = failure,
            onRetry = viewModel::retryInitialization,
            onExit = onExit,
        )
    } ?: run {
        LucraLandingBackground(
            showLoading = state is Loading || state is Uninitialized,
        )
    }
}

@Composable
private fun LucraLandingBackground(
    showLoading: Boolean,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor()),
        contentAlignment = Alignment.TopStart,
    ) {
        // The spinner fades in and out with showLoading instead of appearing or disappearing
        // abruptly.
        FadeAnimateVisibility(
            visible = showLoading,
            modifier = Modifier.align(Alignment.Center),
        ) {
            LoadingIcon(modifier = Modifier.align(Alignment.Center))
        }

        PoweredByLucraBanner(
            modifier = Modifier
                .width(100.dp)
                .padding(bottom = 16.dp)
                .align(Alignment.BottomCenter),
        )
    }
}

@Composable
private fun LucraInitializationError(
    failure: Fail<*>,
    onRetry: () -> Unit,
    onExit: () -> Unit,
) {
    val logger = LocalLucraLogger.current
    // Keyed on the failure and both callbacks, so the error UI is rebuilt only when one of them
    // changes.
    val errorUi = remember(failure, onRetry, onExit) {
        initializationErrorUi(
            failure = failure,
            onRetry = onRetry,
            onExit = onExit,
        )
    }

    // Only failures that carry a log message are reported to the logger.
    LaunchedEffect(failure) {
        errorUi.logMessage?.let { message ->
            logger.logNonFatalException(failure.error, message)
        }
    }

    ErrorContent(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor())
            .padding(horizontal = 24.dp, vertical = 32.dp)
            .navigationBarsPadding(),
        errorText = errorUi.message,
        supportingText = errorUi.supportingMessage,
        primaryButtonText = errorUi.primaryButtonText,
        onPrimaryButtonClick = errorUi.onPrimaryClick,
        onBackClick = errorUi.onBackClick,
    )
}

/**
 * For example, a retryable entity gives a "Retry" button that calls onRetry, and any other entity
 * gives an "Ok" button that exits. The back action exits in both cases.
 */
private fun initializationErrorUi(
    failure: Fail<*>,
    onRetry: () -> Unit,
    onExit: () -> Unit,
): InitializationErrorUi {
    val entity = failure.errorEntity
    val isRetryable = entity.isRetryable
    val errorUi = InitializationErrorUi(
        message = entity.message,
        supportingMessage = entity.subMessage,
        primaryButtonText = if (isRetryable) "Retry" else "Ok",
        onPrimaryClick = if (isRetryable) onRetry else onExit,
        onBackClick = onExit,
    )

    // Only UnauthorizedApiKey adds a log message. Every other entity returns the base UI
    // unchanged.
    return when (entity) {
        is ErrorEntity.ApiError.UnauthorizedApiKey -> errorUi.copy(
            logMessage = "Lucra SDK initialization failed with Unauthorized Access.",
        )

        else -> errorUi
    }
}
