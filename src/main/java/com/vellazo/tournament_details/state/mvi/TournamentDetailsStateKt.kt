/*
 * Extension shortcuts that safe-cast the user, screen or bottom-sheet field to one variant and
 * return null for any other, so callers can branch on null instead of repeating casts.
 */
@file:JvmName("TournamentDetailsStateKt")

package com.vellazo.tournament_details.state.mvi

import com.vellazo.LucraUser

/**
 * Null when the user is UnAuthed.
 */
internal val TournamentDetailsState.currentUser: LucraUser?
    get() = (userState as? UserState.Authed)?.user

internal fun TournamentDetailsState.isUserAuthed() = userState is UserState.Authed

internal val TournamentDetailsState.asTournamentDetails: ScreenState.TournamentDetails?
    get() = (screenState as? ScreenState.TournamentDetails)

/**
 * Null whenever the open sheet is not a Confirmation.
 */
internal fun TournamentDetailsState.getCodeSubmissionState(): CodeSubmissionState? {
    return (bottomSheetState as? BottomSheetState.Confirmation)?.codeSubmissionState
}

internal val TournamentDetailsState.bottomSheetAsConfirmation: BottomSheetState.Confirmation?
    get() = bottomSheetState as? BottomSheetState.Confirmation

internal val TournamentDetailsState.bottomSheetAsEndOfRoundRewards: BottomSheetState.EndOfRoundRewards?
    get() = (bottomSheetState as? BottomSheetState.EndOfRoundRewards)

internal val TournamentDetailsState.asFullLeaderBoard: ScreenState.FullLeaderBoard?
    get() = screenState as? ScreenState.FullLeaderBoard
