package com.vellazo.minigame

/**
 * A launch progress step with the text shown while it runs.
 */
enum class MiniGameLaunchStep(val displayText: String) {
    /**
     * Texts are fixed English strings, shown as written.
     */
    ValidatingUser("Validating account…"),
    ValidatingFunds("Checking balance…"),
    FetchingLocation("Fetching location…"),
    FetchingGeoToken("Verifying location…"),
    CallingAPI("Starting session…")
}
