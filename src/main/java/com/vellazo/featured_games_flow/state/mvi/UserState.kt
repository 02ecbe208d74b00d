/*
 * Sealed user state: Authed carries a LucraUser, while UnAuthed holds no data.
 */
package com.vellazo.featured_games_flow.state.mvi

import com.vellazo.LucraUser

sealed interface UserState {
    data class Authed(val user: LucraUser) : UserState
    data object UnAuthed : UserState
}
