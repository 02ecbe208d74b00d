/*
 * Emits a Fail holding the throwable, typed as List<UserWalletType> to match the collector's
 * element type.
 */
package com.vellazo.data.repository.implementations

import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.data.model.UserWalletType
import kotlinx.coroutines.flow.FlowCollector

@Suppress("FunctionNaming")
internal suspend fun FlowCollector<Async<List<UserWalletType>>>.EmitFetchUserWalletsFailure(e: Throwable) {
    emit(Fail<List<UserWalletType>>(e))
}
