/*
 * Routes user updates to the view model. The first non-null user completes the deferred that
 * supplies the initial user state. Later users update the top-level user state through a
 * sub-intent, and a null user or a failure calls onUnAuthed.
 */
package com.vellazo.featured_games_flow.state

import com.vellazo.LucraUser
import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.featured_games_flow.state.mvi.UserState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.FlowCollector

internal class SubscribeToUserCollector(
    private val isFirstEmission: () -> Boolean,
    private val onFirstEmissionHandled: () -> Unit,
    private val initialUserDeferred: CompletableDeferred<UserState>,
    private val viewModel: FeaturedGamesViewModel,
    private val onUnAuthed: () -> Unit,
) : FlowCollector<Async<LucraUser?>> {
    override suspend fun emit(value: Async<LucraUser?>) {
        when (value) {
            is Success -> {
                val user = value()
                if (user == null) {
                    onUnAuthed()
                } else if (!isFirstEmission()) {
                    viewModel.subIntent { viewModel.updateTopLevelUserState(user) }
                } else {
                    // The deferred is completed before the flag is flipped. A null user leaves
                    // both untouched, so the deferred stays pending.
                    initialUserDeferred.complete(UserState.Authed(user))
                    onFirstEmissionHandled()
                }
            }
            is Fail -> {
                // a failure is handled the same way as a null user
                onUnAuthed()
            }
            else -> Unit
        }
    }
}
