package com.vellazo.sdk.core.ui

/**
 * Receives the navigation callbacks of Lucra flows: a request to open a new entry point and a
 * request to dismiss a flow.
 */
interface LucraFlowListener {
    /**
     * Returns true when the host launched [entryLucraFlow] itself; false lets navigation continue
     * inside the current flow.
     */
    fun launchNewLucraFlowEntryPoint(entryLucraFlow: LucraUiProvider.LucraFlow): Boolean

    /**
     * The flow started from [entryLucraFlow] asks to be closed.
     */
    fun onFlowDismissRequested(entryLucraFlow: LucraUiProvider.LucraFlow)
}
