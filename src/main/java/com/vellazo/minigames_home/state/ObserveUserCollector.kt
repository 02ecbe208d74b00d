/*
 * Watches the user Async and reloads the home only when sign-in status changes, first invalidating
 * tournament cards so they reload under the new status. Failures are logged as a breadcrumb and a
 * non-fatal exception, and state is left as is.
 */
package com.vellazo.minigames_home.state

import com.vellazo.LucraUser
import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveUserCollector(
    private val viewModel: MinigamesHomeViewModel
) : FlowCollector<Async<LucraUser>> {
    override suspend fun emit(value: Async<LucraUser>) {
        when (value) {
            is Success -> {
                // A null user or a blank ID counts as signed out.
                viewModel.signedIn = value()?.idString?.isNotBlank() == true
                if (viewModel.signedIn != viewModel.lastLoadedSignedIn) {
                    viewModel.lastLoadedSignedIn = viewModel.signedIn
                    viewModel.invalidateTournamentCards()
                    viewModel.loadHome(viewModel.signedIn)
                }
            }
            is Fail -> {
                viewModel.logger.breadcrumb(
                    "Minigames home user load failed: ${value.error.message}",
                )
                viewModel.logger.logNonFatalException(value.error)
            }
            else -> {}
        }
    }
}
