/*
 * Feeds user results into the view model's currentUser, storing the user on success and null for
 * any other result, so failures clear it.
 */
package com.vellazo.create_sports_contest_flow.view_models

import com.vellazo.LucraUser
import com.vellazo.common.Async
import kotlinx.coroutines.flow.FlowCollector
import com.vellazo.common.Async.Companion.asSuccess

internal class FetchUserCollector(private val viewModel: CreateAllSportsMatchupViewModel) :
    FlowCollector<Async<LucraUser>> {
    override suspend fun emit(value: Async<LucraUser>) {
        viewModel.currentUser.value = value.asSuccess()?.invoke()
    }
}
