/*
 * Top app bar for matchup details, with a back action and an optional overflow button. The button
 * appears only in the WhoWon and SentContestInvite states. Tapping it sets the shared
 * showOptionsState to true, and other code observing that state decides what to show. The bar
 * never sets the state back to false.
 */
package com.vellazo.irl_contest_details

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import com.vellazo.core.designsystem.component.LucraTopAppBar
import com.vellazo.core.designsystem.component.topbar.LucraTopBarStyle
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.h2Font
import com.vellazo.matchup.IRLState

class MatchupTopBar(
    private val onBackClick: () -> Unit,
    private val gamesMatchupHolder: GamesMatchupHolder,
    private val showOptionsState: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LucraTopAppBar(
            titleString = "Matchup Details",
            titleFontStyle = h2Font(),
            style = LucraTopBarStyle.FullBleed,
            onBackClick = onBackClick,
            actions = {
                val shouldShowMenuBtn = when (gamesMatchupHolder.state) {
                    IRLState.WhoWon -> {
                        true
                    }

                    IRLState.SentContestInvite -> {
                        true
                    }

                    else -> {
                        false
                    }
                }

                if (shouldShowMenuBtn) {
                    // The click only flips the flag; opening the options is left to whoever reads
                    // showOptionsState.
                    IconButton(onClick = {
                        showOptionsState.value = true
                    }) {
                        Icon(
                            painter = painterResource(id = LucraIcons.moreThreeDots),
                            contentDescription = null
                        )
                    }
                }
            }
        )
    }
}
