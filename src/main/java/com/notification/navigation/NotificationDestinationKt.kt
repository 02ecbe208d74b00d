/*
 * Adds the notification screen to a Compose navigation graph at NotificationDestination.route and
 * passes the back and deep-link callbacks to NotificationRoute. On every composition it builds a
 * factory from the SDK dependencies in the composition. viewModel() reuses the existing
 * NotificationViewModel for this back-stack entry, so the factory is only used when the entry
 * first creates one.
 */
@file:JvmName("NotificationDestinationKt")

package com.notification.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.lifecycle.viewmodel.compose.viewModel

import com.vellazo.di.LocalSdkDependencies
import com.notification.NotificationRoute
import com.notification.NotificationViewModel

fun NavGraphBuilder.notificationGraph(
    onBackClick: () -> Unit,
    navigateToDeepLink: (String) -> Unit
) {
    composable(
        route = NotificationDestination.route
    ) {
        val factory = NotificationViewModel.Factory(LocalSdkDependencies.current)

        val viewModel: NotificationViewModel = viewModel(factory = factory)

        NotificationRoute(
            onBackClick = onBackClick,
            navigateToDeepLink = navigateToDeepLink,
            viewModel = viewModel
        )
    }
}
