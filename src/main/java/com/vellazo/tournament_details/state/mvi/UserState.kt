/*
 * Login state: either no user, or an authenticated user carrying its LucraUser.
 */
package com.vellazo.tournament_details.state.mvi

import com.vellazo.LucraUser

sealed interface UserState {
    data object UnAuthed : UserState
    data class Authed(val user: LucraUser) : UserState
}
