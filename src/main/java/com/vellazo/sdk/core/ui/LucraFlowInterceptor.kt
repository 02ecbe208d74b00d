package com.vellazo.sdk.core.ui

import com.vellazo.LucraNavigationDestination

/**
 * Decides whether a screen reached mid-flow opens as a new flow entry point.
 */
interface LucraFlowInterceptor {
    /**
     * Returns true when the screen was taken over, false to navigate to it in the current flow.
     */
    fun onInterceptScreen(destination: LucraNavigationDestination, route: String?): Boolean
}
