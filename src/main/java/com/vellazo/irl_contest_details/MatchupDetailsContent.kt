/*
 * Draws the scrollable body of the matchup details screen, applying the padding its caller passes
 * in. It shows the middle section only when a team-up contest exists. Any more-info data that
 * section reports is written into the shared MutableState, so composables reading that state
 * recompose. Below it, at most one status banner appears, chosen by the first matching case in a
 * fixed priority order.
 */
package com.vellazo.irl_contest_details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.matchup.GamesMoreInfoData
import com.vellazo.matchup.IRLState

/**
 * changeOutcome has two uses: it is passed to the middle section, and it hides the
 * waiting-for-opponent banner.
 */
class MatchupDetailsContent(
    private val gamesMatchupHolder: GamesMatchupHolder,
    private val changeOutcome: Boolean,
    private val gamesMoreInfoDataState: MutableState<GamesMoreInfoData>
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor())
                .verticalScroll(rememberScrollState())
                .padding(paddingValues),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Spacer(modifier = Modifier.height(32.dp))
            // Without a team-up contest, only the two spacers precede the banner.
            if (gamesMatchupHolder.teamUpContest != null) {
                GamesMiddleSection(
                    holder = gamesMatchupHolder,
                    updateMoreInfoData = {
                        gamesMoreInfoDataState.value = it
                    },
                    changeOutcome = changeOutcome,
                    payoutDetailsClicked = {},
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
            // Only the first true branch renders. For example, a matchup that is both disputed and
            // cancelled by its owner shows the disputed banner. If no branch matches, no banner is
            // drawn.
            when {
                // When changeOutcome is true, this case is skipped even while waiting, and the
                // later checks still run.
                !changeOutcome && gamesMatchupHolder.state == IRLState.WaitingForOpponent -> {
                    ExtraInfoBanner(
                        description = "Waiting for opponent to confirm",
                        icon = LucraIcons.moneyStack
                    )
                }

                gamesMatchupHolder.isDisputed -> {
                    ExtraInfoBanner(
                        description = "Matchup disputed and cancelled",
                        icon = LucraIcons.disputedCancelledMatchup
                    )
                }

                // The wording depends on whether the current user is the owner, and otherwise
                // names the owner's username.
                gamesMatchupHolder.isCancelledByOwner -> {
                    ExtraInfoBanner(
                        description = if (gamesMatchupHolder.isCurrentUserOwner)
                            "You cancelled the matchup"
                        else
                            "Matchup cancelled by " + gamesMatchupHolder.ownerUsername, icon = LucraIcons.cancelContest
                    )
                }

                // This is a fallback for cancelled or disputed matchups that the two more specific
                // cases above did not match.
                gamesMatchupHolder.isCancelledOrDisputed -> ExtraInfoBanner(
                    description = "Matchup cancelled",
                    icon = LucraIcons.cancelContest
                )
            }
        }
    }
}
