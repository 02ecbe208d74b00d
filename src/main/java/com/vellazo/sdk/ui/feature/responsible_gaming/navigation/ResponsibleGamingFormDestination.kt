/*
 * Registers the responsible gaming form screen in a Compose navigation graph, keyed by the route
 * string of the destination object.
 */
package com.vellazo.sdk.ui.feature.responsible_gaming.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.vellazo.LucraNavigationDestination
import com.vellazo.sdk.ui.feature.responsible_gaming.ResponsibleGamingFormRoute

internal object ResponsibleGamingFormDestination: LucraNavigationDestination {
    override val route: String = "responsible_gaming_form_route"
    override val destination: String = "responsible_gaming_form_destination"
}

internal fun NavGraphBuilder.responsibleGamingFormRoute(
    onBackClick: () -> Unit,
) {
    // Only the route string keys this entry, and the back callback is passed straight through to
    // the screen.
    composable(ResponsibleGamingFormDestination.route) {
        ResponsibleGamingFormRoute(
            onBackClicked = onBackClick,
        )
    }
}
