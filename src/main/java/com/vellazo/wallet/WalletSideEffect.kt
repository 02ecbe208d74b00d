/*
 * One-off wallet events telling the caller whether signing out succeeded or failed.
 */
package com.vellazo.wallet

sealed interface WalletSideEffect {
    data object SignOutSuccess : WalletSideEffect
    data object SignOutFailure : WalletSideEffect
}
