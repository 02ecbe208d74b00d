/*
 * Wraps the shared floating action button composable in a ComposeView for hosts that do not use
 * Compose, passing in the SDK graph and its logger, and turning each button action into a
 * LucraFlow for the caller's launchFlow.
 */
package com.vellazo.sdk.ui.components.floating_action_button

import android.content.Context
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import com.vellazo.base_contest_list_components.floatingactionbutton.FloatingActionButtonComponent
import com.vellazo.core.designsystem.logging.LocalLucraLogger
import com.vellazo.di.LocalSdkDependencies
import com.vellazo.sdk.core.di.LucraSdkGraph
import com.vellazo.sdk.core.ui.LucraUiProvider.LucraFlow

/**
 * Creates a [ComposeView] rendering the FloatingActionButtonComponent from base_contest_list_components.
 */
fun floatingActionButtonComponentView(
    context: Context,
    graph: LucraSdkGraph,
    launchFlow: (LucraFlow) -> Unit,
): ComposeView = ComposeView(context).apply {
    // The content is composed only once the view is attached to a window, not when this function
    // returns.
    setContent {
        // The providers wrap the button so that any code inside that reads these locals gets this
        // graph and its logger.
        CompositionLocalProvider(
            LocalSdkDependencies provides graph,
            LocalLucraLogger provides graph.lucraLogger,
        ) {
            // Each callback passes launchFlow a fixed flow, and the games flow is built anew on
            // every tap.
            FloatingActionButtonComponent(
                navigateToCreateSportsContest = { launchFlow(LucraFlow.CreateSportsMatchup) },
                navigateToGYPContest = { launchFlow(LucraFlow.CreateGamesMatchup()) },
                navigateToSignIn = { launchFlow(LucraFlow.Login) },
            )
        }
    }
}
