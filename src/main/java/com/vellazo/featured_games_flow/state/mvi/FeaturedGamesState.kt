/*
 * Derives the text shown on a featured game card: its call-to-action label and an optional
 * description line. Game items get fixed CTA text and their own description. Tournament items
 * choose text from whether the user has joined, start and finish state, visibility and reward
 * type. A non-game item without a tournament falls back to "See Details" for the CTA and null for
 * the description.
 */
package com.vellazo.featured_games_flow.state.mvi

import com.vellazo.common.wholeDollarOrRoundTwoDecimalString
import com.vellazo.matchup.FeaturedGameItem
import com.vellazo.matchup.MatchupVisibilityLevel
import com.vellazo.matchup.TournamentMatchupType
import com.vellazo.matchup.TournamentState

val FeaturedGameItem.featuredGameCardCtaText: String
    get() = if (this.isGame) {
        "Create Matchup"
    } else {
        // A null tournament makes run yield null, so the elvis fallback supplies the label.
        tournament?.run {
            // Branch order decides overlaps: a joined, unfinished user sees "See Details" even in
            // a private tournament, and a finished private tournament the user is not in shows
            // "Enter Join Code" rather than the ended text.
            if (isUserPresent && !isFinished) {
                "See Details"
            } else if (visibilityLevel is MatchupVisibilityLevel.PrivateViewable) {
                "Enter Join Code"
            } else if (isNotStarted) {
                "Reserve Your Spot"
            } else if (isFinished) {
                "Tournament Has Ended"
            } else {
                "Join Tournament"
            }
        } ?: "See Details"
    }

val FeaturedGameItem.featuredGameCardDescriptionText: String?
    get() = if (this.isGame) {
        description
    } else {
        // Joins a reward label and a status label with a bullet; a full tournament shows
        // "Tournament is Full" whether or not the user has joined.
        tournament?.run {
            (when (rewardType) {
                TournamentMatchupType.RewardType.POOL_TOURNAMENT_CASH_FIXED_REWARD -> "Total Payout: ${
                    poolNetAmount.wholeDollarOrRoundTwoDecimalString()
                }"

                // Example: firstPlacePrize 30.0 or exactly 25.0 shows the pool total, while 20.0
                // shows "Cash Payout".
                TournamentMatchupType.RewardType.POOL_TOURNAMENT_CASH_PERCENTAGE_REWARD -> {
                    //for percentage prize pool we will use flat prize if it's more than $25. otherwise just say cash payout
                    if (firstPlacePrize >= 25.0) {
                        "Total Payout: ${
                            poolNetAmount.wholeDollarOrRoundTwoDecimalString()
                        }"
                    } else {
                        "Cash Payout"
                    }
                }

                else -> "Win Rewards"
            }) + "  •  ${
                when (tournamentState()) {
                    is TournamentState.NotJoinedMaxParticipants -> {
                        "Tournament is Full"
                    }

                    else -> if (isUserPresent) {
                        if (isNotStarted) {
                            "Spot Reserved"
                        } else if (isStartedAndNotEnded) {
                            "In Progress"
                        } else {
                            "Round Finished"
                        }
                    } else {
                        buyInEntryText
                    }
                }
            }"
        }
    }
