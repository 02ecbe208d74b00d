/*
 * Stores a non-null loaded user, then derives the check address and fetches wallets by its
 * idString; a null value does nothing.
 */
package com.vellazo.withdraw_funds_flow.view_models

import com.vellazo.LucraUser
import com.vellazo.common.Async

internal fun WithdrawFundsViewModel.onUserLoaded(userAsync: Async<LucraUser>) {
    if (userAsync() != null) {
        val user = userAsync()!!
        currentUser = user
        setCheckAddressFromUser()
        fetchUserWallets(user.idString)
    }
}
