/*
 * Defines the fixed, ordered profile menu entries, each paired with its human-readable label.
 */
package com.vellazo.minigames_profile.components

internal enum class MinigamesProfileMenuItem(val label: String) {
    Notifications("Notifications"),
    TransactionHistory("Transaction History"),
    Support("Support"),
    ResponsibleGaming("Responsible Gaming"),
    Withdraw("Withdraw"),
    LogOut("Log Out")
}
