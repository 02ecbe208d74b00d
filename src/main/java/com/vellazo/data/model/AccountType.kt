/*
 * Sealed account kinds, each pairing a label for display with a separate value for the API.
 */
package com.vellazo.data.model

sealed class AccountType(val displayName: String, val apiValue: String) {
    data object Checking : AccountType("Checking", "CHECKING")
    data object Savings : AccountType("Savings", "SAVINGS")
    data object Unknown : AccountType("", "")
}
