/*
 * Adds the demographic form screen to a navigation graph under the destination's route, wraps it
 * in the app theme and passes the back callback through.
 */
@file:JvmName("DemographicFormDestinationKt")

package com.vellazo.demographic_form.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.demographic_form.presentation.DemographicFormRoute

fun NavGraphBuilder.demographicFormGraph(
    onBackClick: () -> Unit
) = composable(
    route = DemographicFormDestination.route,
) {
    LucraTheme {
        DemographicFormRoute(onBackClick = onBackClick)
    }
}
