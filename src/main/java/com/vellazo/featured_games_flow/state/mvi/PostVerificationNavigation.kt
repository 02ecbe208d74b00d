package com.vellazo.featured_games_flow.state.mvi

import com.vellazo.matchup.FeaturedTournament

/**
 * Navigation state to apply after a successful verification.
 *
 * @property tournament The tournament to navigate to after successful verification
 * @property verificationProcedure The verification procedure type (REQUIRED)
 * @property autoLaunchBuyIn If true, launches buy-in flow after verification
 * @property autoJoin If true, automatically joins the tournament after verification
 */
data class PostVerificationNavigation(
    val tournament: FeaturedTournament,
    val verificationProcedure: VerificationType,
    val autoLaunchBuyIn: Boolean = false,
    val autoJoin: Boolean = false
)
