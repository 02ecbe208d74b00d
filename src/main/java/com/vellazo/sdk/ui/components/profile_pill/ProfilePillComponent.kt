/*
 * Wraps a profile pill composable in a ComposeView so classic Android view hierarchies can host
 * it. The factory function puts the SDK graph and its logger into composition locals, then renders
 * ProfilePillComponent, whose tap handler calls launchFlow with the Profile flow. The composable
 * reads the user, notification count, in-progress contests and money settings from HomeViewModel
 * and passes them to ProfileMoneyPill.
 */
package com.vellazo.sdk.ui.components.profile_pill

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewmodel.compose.viewModel
import com.vellazo.core.designsystem.logging.LocalLucraLogger
import com.vellazo.core.designsystem.theme.provideStyleGuide
import com.vellazo.di.LocalSdkDependencies
import com.vellazo.home_landing.screens.home.sdk_screen.ProfileMoneyPill
import com.vellazo.home_landing.view_models.HomeViewModel
import com.vellazo.sdk.core.di.LucraSdkGraph
import com.vellazo.sdk.core.ui.LucraUiProvider

fun profilePillComponentView(
    context: Context,
    graph: LucraSdkGraph,
    launchFlow: (LucraUiProvider.LucraFlow) -> Unit
): ComposeView {
    return ComposeView(context).apply {
        setContent {
            // These locals must wrap ProfilePillComponent, because its default viewModel argument
            // reads LocalSdkDependencies.current to build the factory.
            CompositionLocalProvider(
                LocalSdkDependencies provides graph,
                LocalLucraLogger provides graph.lucraLogger
            ) {
                ProfilePillComponent(
                    navigateToUserInfo = {
                        launchFlow.invoke(LucraUiProvider.LucraFlow.Profile)
                    }
                )
            }
        }
    }
}

@Composable
fun ProfilePillComponent(
    viewModel: HomeViewModel = viewModel(factory = HomeViewModel.Factory(LocalSdkDependencies.current)),
    navigateToUserInfo: () -> Unit
) {
    val currentUser = viewModel.currentUser
    val notificationCount = viewModel.notificationCount
    val hasInProgressContests = viewModel.inProgressContests.isNotEmpty()

    ProfileMoneyPill(
        lucraStyleGuide = provideStyleGuide(),
        hasActiveContests = hasInProgressContests,
        navigateToUserInfo = navigateToUserInfo,
        currentUser = currentUser,
        notificationCount = notificationCount,
        showMoney = !viewModel.allowedContestTypeConfiguration.isFTPOnly() && viewModel.realMoneyActionsEnabled
    )
}
