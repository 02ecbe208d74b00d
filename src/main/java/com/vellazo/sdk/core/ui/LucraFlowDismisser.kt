package com.vellazo.sdk.core.ui

/**
 * Closes a flow on request.
 */
interface LucraFlowDismisser {
    fun onFlowDismissRequested(entryLucraFlow: LucraUiProvider.LucraFlow)
}
