/*
 * Returns an Orbit syntax block that passes the given user and pending post-verification
 * navigation straight to checkPendingNavigationAfterVerification.
 */
package com.vellazo.featured_games_flow.state

import com.vellazo.LucraUser
import com.vellazo.featured_games_flow.state.mvi.PostVerificationNavigation
import com.vellazo.featured_games_flow.state.mvi.SideEffect
import com.vellazo.featured_games_flow.state.mvi.State

import org.orbitmvi.orbit.syntax.Syntax

/**
 * Both arguments are captured when the block is built, so it checks those values, not whatever is
 * current when it runs.
 */
internal fun FeaturedGamesViewModel.checkOnResumeVerifiedAction(
    authedUser: LucraUser,
    pendingNavigation: PostVerificationNavigation,
): suspend Syntax<State, SideEffect>.() -> Unit = {
    checkPendingNavigationAfterVerification(authedUser, pendingNavigation)
}
