/*
 * Enumerates the actions a dialog button can trigger; error dialog data stores these as values.
 */
package com.vellazo.login_flow.verify_identity.state.mvi

internal enum class DialogAction {
    HIDE_DIALOG,
    NAVIGATE_BACK,
    NAVIGATE_TO_CUSTOMER_SUPPORT,
    START_ID_SCAN,
    START_ID_SCAN_WITH_ANALYTICS,
    EXIT_ID_SCAN_WEBVIEW,
}
