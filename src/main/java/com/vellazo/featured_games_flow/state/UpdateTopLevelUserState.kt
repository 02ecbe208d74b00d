/*
 * Sets the view model's user to a new Authed state when it differs from the current one, copies it
 * into the screen sub-state when that screen holds a user, and then reloads featured games
 * silently.
 */
package com.vellazo.featured_games_flow.state

import com.vellazo.LucraUser
import com.vellazo.featured_games_flow.state.mvi.GameListScreenState
import com.vellazo.featured_games_flow.state.mvi.LocationSelectionScreenState
import com.vellazo.featured_games_flow.state.mvi.UserState

internal fun FeaturedGamesViewModel.updateTopLevelUser(
    user: LucraUser
) {
    intent {
        val screenSubState = state.screenSubState
        val currentUser = state.user

        // An UnAuthed current user casts to null, so any user counts as changed; an equal Authed
        // user skips both the reduce and the reload.
        val isUserChanged = (currentUser as? UserState.Authed)?.user != user
        if (isUserChanged) {
            val newUserState = UserState.Authed(user)

            reduce {
                state.copy(
                    user = newUserState,
                    screenSubState = when (screenSubState) {
                        is GameListScreenState.FeaturedGames -> {
                            screenSubState.copy(userState = newUserState)
                        }

                        is LocationSelectionScreenState -> screenSubState.copy(user = newUserState)
                        else -> screenSubState
                    }
                )
            }

            // The reload runs only after the state already holds the new user.
            silentReloadFeaturedGames()
        }
    }
}
