/*
 * Wraps a NavHostController so SDK screens navigate, reset to the SDK root or exit through one
 * object. Forward navigation first passes canNavigate, which rejects a call made within 500 ms of
 * the time stored by updateLastNavTime, or one whose destination needs a parent route absent from
 * the back stack. Back presses pop the stack until no previous entry remains, then hand control to
 * onBackPressedToExitSdk. A destination-changed listener logs the back stack on every change.
 */
package com.vellazo.sdk.ui.state

import android.os.Trace
import androidx.navigation.NavHostController
import com.vellazo.LucraNavigationDestination
import com.vellazo.logger.LucraLogger

/**
 * Provides holder for Lucra SDK UI state.
 */
class LucraUiSdkState(
    val navController: NavHostController,
    val onBackPressedToExitSdk: () -> Unit,
    private val lucraLogger: LucraLogger,
) {
    /**
     * Epoch milliseconds, written only by updateLastNavTime; starting at 0 lets the first check
     * pass, since the current time is far above 500.
     */
    private var timeSinceLastNavigation: Long = 0

    init {
        // The listener is registered once per instance and logs the routes joined with commas,
        // using an empty string for any entry without a route.
        navController.addOnDestinationChangedListener { _, _, _ ->
            lucraLogger.debug(
                "[Sdk Nav Stack - nav controller id ${navController.hashCode()}] " +
                        navController.currentBackStack.value.joinToString { it.destination.route ?: "" },
            )
        }
    }

    private fun canNavigate(requiredNavStackParentRoute: String?): Boolean {
        // Prevents multiple navigations being triggered as a result of one action
        if (System.currentTimeMillis() - timeSinceLastNavigation > 500) {

            requiredNavStackParentRoute?.let { requiredParentRoute ->
                try {
                    // getBackStackEntry throws when no entry matches the route, so the parent
                    // check succeeds only if this call returns.
                    navController.getBackStackEntry(requiredParentRoute)
                } catch (e: Exception) {
                    lucraLogger.debug("Unable to navigate: requireNavStackParentRoute is not on the back stack (${e.message})")
                    return false
                }
            }
            return true
        }
        return false
    }

    fun updateLastNavTime() {
        timeSinceLastNavigation = System.currentTimeMillis()
    }

    fun navigate(
        destination: LucraNavigationDestination,
        route: String? = null,
    ) {
        if (canNavigate(destination.requiredParentRoute)) {
            Trace.beginSection("SDK Navigation: ${destination.destination}")
            try {
                // A non-null route argument takes precedence over destination.route.
                navController.navigate(route ?: destination.route)
            } finally {
                Trace.endSection()
            }
        } else {
            lucraLogger.warning("Unable to navigate to ${destination.route}")
        }
    }

    fun navigateResetToGraph(
        destination: LucraNavigationDestination,
        route: String? = null,
    ) {
        // This path skips canNavigate, so neither the 500 ms window nor the parent-route check
        // applies.
        Trace.beginSection("SDK Navigation navigateResetFromLogin: ${destination.destination}")
        try {
            navController.navigate(route ?: destination.route) {
                // Pop everything above the SDK root, keeping the root itself
                popUpTo("sdk_nav_host_root") {
                    inclusive = false
                }
            }
        } finally {
            Trace.endSection()
        }
    }

    fun onBackClick() {
        if (navController.previousBackStackEntry == null) {
            // Nothing left to pop: leave the SDK
            onBackPressedToExitSdk()
        } else {
            navController.popBackStack()
        }
    }
}
