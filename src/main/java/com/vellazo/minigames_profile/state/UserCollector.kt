/*
 * Applies each user load result to the profile state. A success stores the user on the view model
 * and fills in name, avatar and formatted balance while ending loading. A failure records a
 * breadcrumb and a non-fatal exception and ends loading. Other results are ignored.
 */
package com.vellazo.minigames_profile.state

import com.vellazo.LucraUser
import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success

import org.orbitmvi.orbit.syntax.Syntax

import kotlinx.coroutines.flow.FlowCollector

internal class UserCollector(
    private val viewModel: MinigamesProfileViewModel,
    private val syntax: Syntax<MinigamesProfileState, MinigamesProfileSideEffect>,
) : FlowCollector<Async<LucraUser>> {

    override suspend fun emit(value: Async<LucraUser>) {
        when (value) {
            is Success -> {
                // A success carrying a null user returns early, so loading stays on and nothing is
                // stored.
                val u = value() ?: return
                viewModel.currentUser = u
                // A user without private info gets a balance formatted from 0.0.
                syntax.reduce {
                    state.copy(
                        isLoading = false,
                        username = u.username,
                        avatarUrl = u.avatarUrl,
                        balanceFormatted = formatBalance(u.privateInfo?.balance ?: 0.0),
                    )
                }
            }
            is Fail -> {
                viewModel.logger.breadcrumb(
                    "Minigames profile user load failed: ${value.error.message}",
                )
                viewModel.logger.logNonFatalException(value.error)
                syntax.reduce {
                    state.copy(
                        isLoading = false,
                    )
                }
            }
            else -> {}
        }
    }
}
