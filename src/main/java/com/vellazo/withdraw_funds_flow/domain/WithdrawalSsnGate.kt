package com.vellazo.withdraw_funds_flow.domain

import com.vellazo.data.model.Configuration

/**
 * Whether the withdrawal SSN gate must be shown, given the server config and whether tax info
 * has already been collected:
 *
 *   • null  — unknown; caller must NOT route yet
 *   • true  — tax info missing; caller should navigate to the SSN gate
 *   • false — gate not needed
 */
internal fun isSSNGateRequired(config: Configuration?, taxInfoCollected: Boolean?): Boolean? {
    // Config not yet loaded — we cannot reliably determine whether the SSN gate is required.
    config ?: return null
    // Feature is off — no gate needed.
    if (!config.requireSSNForWithdrawal) return false
    // Feature is on but the tax-info lookup hasn't resolved yet — cannot decide.
    taxInfoCollected ?: return null
    // Gate required only when tax info has NOT been collected yet.
    return !taxInfoCollected
}
