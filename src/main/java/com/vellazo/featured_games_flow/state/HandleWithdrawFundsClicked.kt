package com.vellazo.featured_games_flow.state

import com.vellazo.LucraUser
import com.vellazo.VerificationProcedure
import com.vellazo.featured_games_flow.state.mvi.BottomSheetState
import com.vellazo.featured_games_flow.state.mvi.SideEffect
import com.vellazo.featured_games_flow.state.mvi.State

import org.orbitmvi.orbit.syntax.Syntax

/**
 * Sub-handler for [FeaturedGamesViewModel] that closes the bottom sheet and
 * then navigates to withdraw funds, routing through ID verification first
 * when full KYC verification is required for [user].
 */
internal suspend fun Syntax<State, SideEffect>.handleWithdrawFundsClicked(user: LucraUser) {
    // The sheet is closed before the navigation side effect is posted.
    reduce { state.copy(bottomSheetState = BottomSheetState.Closed) }

    // Only FullKYCVerification decides the route; other procedures are not checked.
    val needsVerification = user.isVerificationRequired(VerificationProcedure.FullKYCVerification)
    postSideEffect(
        if (needsVerification) SideEffect.NavigateToVerifyIdThenToWithdrawFunds
        else SideEffect.NavigateToWithdrawFunds,
    )
}
