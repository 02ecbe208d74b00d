/*
 * Shows a scrollable list of pool tournaments and lets the user join or open one.
 * TournamentListRoute gets the view model, collects its uiState and passes that state, along with
 * the view model's tournaments list, to TournamentListScreen. TournamentListScreen holds no state
 * of its own and reports every click through its lambda parameters. A Loading state adds a dialog
 * over the screen, and an Error state puts its message at the top of the list. Each tournament
 * becomes a column of text lines followed by buttons, and joining goes through the view model with
 * a lambda that calls onBackClick.
 */
package com.vellazo.pool_tournaments.list.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.vellazo.common.parseDate
import com.vellazo.common.toMonthDay
import com.vellazo.common.wholeNumberOrRoundTwoDecimalString
import com.vellazo.core.designsystem.component.LucraTopAppBar
import com.vellazo.core.designsystem.component.button.LucraTextButton
import com.vellazo.core.designsystem.component.dialog.LoadingDialog
import com.vellazo.core.designsystem.component.topbar.LucraTopBarScaffold
import com.vellazo.core.designsystem.component.topbar.LucraTopBarStyle
import com.vellazo.core.designsystem.component.topbar.plusInset
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.h8Font
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.di.LocalSdkDependencies
import com.vellazo.matchup.MatchupVisibilityLevel
import com.vellazo.matchup.TournamentMatchupType
import com.vellazo.pool_tournaments.list.state.TournamentListViewModel
import com.vellazo.pool_tournaments.list.state.TournamentUiState

import unnamed.SingleLineError

/**
 * Connects the view model to the stateless screen. The default view model is built with a factory
 * that reads LocalSdkDependencies.current at composition, and a caller can pass its own view model
 * instead.
 */
@Composable
internal fun TournamentListRoute(
    onBackClick: () -> Unit,
    navigateToTournament: (String) -> Unit,
    viewModel: TournamentListViewModel = viewModel(
        factory = TournamentListViewModel.Factory(LocalSdkDependencies.current)
    )
) {
    // collectAsState recomposes the route on each emission of uiState. Because state is a
    // delegated local, Kotlin cannot smart cast it after the is check, which is why the next lines
    // use as? again.
    val state by viewModel.uiState.collectAsState()

    if (state is TournamentUiState.Loading) {
        // The dialog is drawn in addition to the screen, not instead of it, so the list stays
        // composed underneath while loading. If overlayText is null, the fixed "Loading..." label
        // is used.
        LoadingDialog(text = (state as? TournamentUiState.Loading)?.overlayText ?: "Loading...")
    }

    // tournaments is read as a plain property of the view model, not from uiState. The screen
    // therefore gets it whatever the current state is, including Loading and Error.
    TournamentListScreen(
        uiState = state,
        tournaments = viewModel.tournaments,
        onBackClick = onBackClick,
        joinTournament = { tournament ->
            // Leaves the list once the tournament has been joined
            viewModel.joinTournament(tournament) {
                onBackClick()
            }
        },
        navigateToTournament = navigateToTournament
    )
}

/**
 * Everything shown comes from the parameters, and every user action leaves through a lambda, so it
 * can be previewed or tested with fixed data. onBackClick defaults to a no-op.
 */
@Composable
internal fun TournamentListScreen(
    onBackClick: () -> Unit = {},
    navigateToTournament: (tournamentId: String) -> Unit,
    joinTournament: (TournamentMatchupType) -> Unit,
    uiState: TournamentUiState,
    tournaments: List<TournamentMatchupType>
) {

    // Only the Error state yields a message. Loading and every other state give null, which leaves
    // out the error row below.
    val errorText = when(uiState) {
        is TournamentUiState.Error -> uiState.message
        else -> null
    }

    LucraTheme {
        LucraTopBarScaffold(
            topBar = {
                LucraTopAppBar(
                    titleString = "Tournaments List",
                    customTintColor = onBackgroundColor(),
                    onBackClick = onBackClick,
                    style = LucraTopBarStyle.FullBleed,
                )
            }
        ) { scaffoldPadding ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(backgroundColor()),
                contentAlignment = Alignment.TopStart,
            ) {
                // The scaffold padding plus the extra inset is applied as contentPadding rather
                // than as a modifier. Items can then scroll through the padded area while the
                // first and last items still rest clear of it.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = scaffoldPadding
                        .plusInset(16.dp, 4.dp, 16.dp)
                ) {

                    // The error is an optional first item of the same LazyColumn, so it scrolls
                    // away with the list instead of staying pinned.
                    errorText?.let {
                        item {
                            SingleLineError(
                                modifier = Modifier.padding(top = 10.dp, bottom = 20.dp),
                                text = errorText
                            )
                        }
                    }

                    // One column per tournament, in list order. With an empty list, only the error
                    // row appears, if there is one.
                    items(
                        items = tournaments
                    ) { tournament ->
                        Column(
                            modifier = Modifier
                                .padding(16.dp)
                                .fillMaxWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            Text(
                                text = tournament.id,
                                color = onBackgroundColor(),
                                style = h8Font()
                            )
                            Spacer(modifier = Modifier.height(8.dp))
                            Text(
                                text = tournament.title,
                                color = onBackgroundColor(),
                                style = h8Font()
                            )
                            Spacer(modifier = Modifier.height(8.dp))
                            Text(
                                text = tournament.type.rawValue,
                                color = onBackgroundColor(),
                                style = h8Font()
                            )
                            Spacer(modifier = Modifier.height(8.dp))
                            Text(
                                text = tournament.status.rawValue,
                                color = onBackgroundColor(),
                                style = h8Font()
                            )
                            Spacer(modifier = Modifier.height(8.dp))
                            // This check and the one before the Join button are complementary. Any
                            // visibility level other than Public shows this notice and hides Join,
                            // so such tournaments can only be opened through View.
                            if (tournament.visibilityLevel != MatchupVisibilityLevel.Public) {
                                Text(
                                    text = "PRIVATE — join code required",
                                    color = onBackgroundColor(),
                                    style = h8Font()
                                )
                                Spacer(modifier = Modifier.height(8.dp))
                            }
                            // A null description renders as an empty Text, which still takes its
                            // line and the spacer after it.
                            Text(
                                text = tournament.description ?: "",
                                color = onBackgroundColor(),
                                style = h8Font()
                            )
                            Spacer(modifier = Modifier.height(8.dp))
                            Text(
                                text = "Buy in: ${tournament.buyInAmount.wholeNumberOrRoundTwoDecimalString()}",
                                color = onBackgroundColor(),
                                style = h8Font()
                            )
                            Spacer(modifier = Modifier.height(8.dp))
                            // A date appears only when expiresAt is non-null and parseDate returns
                            // non-null. Otherwise the label reads "Expires at: " with nothing
                            // after it, so a missing value and an unparsable one look the same.
                            Text(
                                text = "Expires at: ${tournament.expiresAt?.let { expiresAt -> expiresAt.parseDate()?.let { date -> date.toMonthDay() } } ?: ""}",
                                color = onBackgroundColor(),
                                style = h8Font()
                            )
                            Spacer(modifier = Modifier.height(8.dp))
                            // Shows the size of the participants collection as it arrived, without
                            // filtering.
                            Text(
                                text = "Participants: ${tournament.participants.size}",
                                color = onBackgroundColor(),
                                style = h8Font()
                            )
                            Spacer(modifier = Modifier.height(8.dp))
                            // Public tournaments get a Join button that hands the whole tournament
                            // object, not just its id, up to joinTournament.
                            if (tournament.visibilityLevel == MatchupVisibilityLevel.Public) {
                                LucraTextButton(
                                    text = "Join Tournament",
                                    onClick = {
                                        joinTournament(tournament)
                                    },
                                    modifier = Modifier
                                        .padding(horizontal = 16.dp)
                                        .fillMaxWidth()
                                )
                                Spacer(modifier = Modifier.height(8.dp))
                            }
                            // View appears for every tournament whatever its visibility, and
                            // passes only the id to the navigation callback.
                            LucraTextButton(
                                text = "View Tournament",
                                onClick = {
                                    navigateToTournament(tournament.id)
                                },
                                modifier = Modifier
                                    .padding(horizontal = 16.dp)
                                    .fillMaxWidth()
                            )
                            // The larger gap after the last button separates one tournament's
                            // column from the next.
                            Spacer(modifier = Modifier.height(16.dp))
                        }
                    }

                }
            }
        }
    }

}
