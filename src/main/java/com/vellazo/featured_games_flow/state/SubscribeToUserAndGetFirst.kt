/*
 * Collects the current-user flow for as long as it emits, turning each value into an Authed or
 * UnAuthed state and choosing one startup navigation effect from the first emission only.
 */
package com.vellazo.featured_games_flow.state

import com.vellazo.common.Success
import com.vellazo.featured_games_flow.state.mvi.UserState
import kotlinx.coroutines.CompletableDeferred
import kotlin.jvm.internal.Ref

internal suspend fun FeaturedGamesViewModel.subscribeToUserAndGetFirst(
    isFirstEmission: Ref.BooleanRef,
    initialUserDeferred: CompletableDeferred<UserState>,
    unauthedAccessEnabled: Boolean
) {
    userRepository.currentUserFlow.collect { userAsync ->
        val user = (userAsync as? Success)?.value
        if (user != null) {
            updateTopLevelUserState(user)
        }
        // Only the first complete call takes effect, so later emissions leave the deferred
        // unchanged; a value that is not Success counts as UnAuthed.
        initialUserDeferred.complete(user?.let { UserState.Authed(it) } ?: UserState.UnAuthed)

        // handle nav
        // ToDo: turn this into it's own fun
        // first emission
        if (isFirstEmission.element) {
            // With no user and unauthed access disabled this gives NavToIntro, any user gives
            // NavToTickets, and no user with unauthed access enabled gives LeaveFgf(true).
            val shouldNotFireEvent = (!unauthedAccessEnabled || user != null)
            val event = if (shouldNotFireEvent) {
                if (user == null) {
                    FGEffect.NavToIntro
                } else {
                    FGEffect.NavToTickets
                }
            } else {
                FGEffect.LeaveFgf(true)
            }
            intent {
                postSideEffect(event)
            }
        }

        // Cleared after each emission, so later user changes never trigger navigation again.
        isFirstEmission.element = false
    }
}
