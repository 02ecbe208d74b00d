/*
 * Builds the Compose screen where a user, having already picked one player, chooses a stat and
 * then an opposing player. The route reads search text, the selected metric, the player list, the
 * previously selected player and the selected player as state from OpponentPlayerViewModel. It
 * passes them down to a stateless layout, which reports edits back through callbacks. Until a
 * previously selected player exists, only a loading icon is shown. Picking a player while a metric
 * is set hands three ids to onDoneClicked. The layout also keeps its own local state for the stat
 * dialog and the scroll position.
 */
package com.vellazo.create_sports_contest_flow.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewmodel.compose.viewModel
import com.vellazo.common.Async
import com.vellazo.core.designsystem.component.LoadingIcon
import com.vellazo.core.designsystem.component.button.LucraFlatButton
import com.vellazo.core.designsystem.component.button.LucraTextButton
import com.vellazo.core.designsystem.component.contests.PlayerStatDialog
import com.vellazo.core.designsystem.component.fakes.fakePlayer
import com.vellazo.core.designsystem.component.text.LucraTextField
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.h4Font
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.create_sports_contest_flow.view_models.OpponentPlayerViewModel
import com.vellazo.di.LocalSdkDependencies
import com.vellazo.matchup.sports_impl.SportsInterval
import com.vellazo.sports_contests.LucraMetric
import com.vellazo.sports_contests.LucraPlayer
import com.vellazo.common.Async.Companion.asSuccess
import com.vellazo.common.Async.Companion.isLoading

/**
 * Wires OpponentPlayerViewModel to the layout. By default the view model comes from a factory
 * built with the SDK dependencies in LocalSdkDependencies, so each call site shares the same
 * dependency set.
 */
@Composable
internal fun ChooseOpponentPlayerRoute(
    onBackClick: () -> Unit,
    onDoneClicked: (String, String, String) -> Unit,
    viewModel: OpponentPlayerViewModel = viewModel(factory = OpponentPlayerViewModel.Factory(LocalSdkDependencies.current))
) {
    // Each flow is collected as Compose State, so a new emission recomposes this route and sends
    // fresh values to the layout.
    val searchText = viewModel.searchText.collectAsState()
    val selectedMetric = viewModel.selectedMetric.collectAsState()
    val players = viewModel.players.collectAsState()
    val favoritePlayer = viewModel.previouslySelectedPlayer.collectAsState()
    val selectedPlayer = viewModel.selectedPlayer.collectAsState()
    // apply returns its receiver, so the elvis branch runs only when previouslySelectedPlayer is
    // null. In that case the whole screen shows a centered LoadingIcon instead of the layout.
    favoritePlayer.value?.apply {

        ChooseOpponentPlayerLayout(
            onBackClick = onBackClick,
            onDoneClicked = remember {
                {

                }
            },
            updateSearchText = remember(viewModel) { viewModel::updateSearchText },
            searchText = searchText.value,
            selectedPlayer = selectedPlayer.value,
            selectedMetric = selectedMetric.value,
            previouslySelectedPlayer = favoritePlayer.value!!,
            isLoadingPlayers = players.value.isLoading,
            interval = viewModel.interval,
            players = players.value.asSuccess()?.invoke() ?: emptyList(),
            updateMetric = remember(viewModel) {
                // Method references are remembered per view model instance, so the layout gets the
                // same lambda object across recompositions.
                viewModel::updateSelectedMetric
            },
            playerSelected = remember(selectedMetric, onDoneClicked, favoritePlayer) {
                {
                    // The lambda reads selectedMetric.value at tap time, not at creation, so it
                    // sees the latest metric without being rebuilt. A tap with no metric chosen
                    // does nothing. With favourite id 12, tapped player id 40 and metric id "pts",
                    // onDoneClicked receives ("12", "40", "pts").
                    if (it != null && selectedMetric.value != null) {
                        onDoneClicked(
                            favoritePlayer.value!!.id.toString(),
                            it.id.toString(),
                            selectedMetric.value!!.id
                        )
                    }
                }
            }
        )
    } ?: Row(
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxSize(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        LoadingIcon()
    }
}

/**
 * The opt-in is required because stickyHeader, used for the search section, is marked experimental
 * in Compose foundation.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ChooseOpponentPlayerLayout(
    onBackClick: () -> Unit,
    onDoneClicked: () -> Unit,
    updateSearchText: (String) -> Unit,
    searchText: String = "",
    selectedPlayer: LucraPlayer?,
    selectedMetric: LucraMetric?,
    previouslySelectedPlayer: LucraPlayer,
    isLoadingPlayers: Boolean,
    interval: SportsInterval?,
    players: List<LucraPlayer>,
    playerSelected: (LucraPlayer) -> Unit,
    updateMetric: (LucraMetric) -> Unit,
) {
    val context = LocalContext.current
    // The list state is remembered, so the scroll position survives recomposition of the layout.
    val listState = rememberLazyListState()
    val searchEdited = remember { mutableStateOf(false) }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = backgroundColor())
    ) {
        // Holds the player whose stats dialog is open. The View Player Stats button sets it, and
        // the dialog's onDone resets it to null.
        val statPlayer = remember {
            mutableStateOf<LucraPlayer?>(null)
        }
        // The list-building lambda is remembered with every input it reads as a key, so the item
        // structure is rebuilt only when one of those inputs changes.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(color = backgroundColor()),
            state = listState,
            content = remember(
                onBackClick,
                previouslySelectedPlayer,
                selectedMetric,
                updateMetric,
                interval,
                searchText,
                updateSearchText,
                players,
                isLoadingPlayers,
                playerSelected
            ) {
                {

                    item {
                        ConstraintLayout(
                            modifier = Modifier
                                .fillMaxWidth()
                        ) {
                            // Header row with the previously selected player and the back action,
                            // placed inside a ConstraintLayout.
                            ChooseOpponentPlayerConstraints(
                                player = previouslySelectedPlayer,
                                onBackClick = onBackClick,
                            )
                        }
                    }
                    // metric selection
                    item {
                        // Step 1 heading: the title takes the remaining width through weight(1f),
                        // which pushes the stats button to the end of the row.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                "1: Select Stat",
                                modifier = Modifier.weight(1f),
                                color = onBackgroundColor(),
                                style = h4Font()
                            )

                            LucraFlatButton(
                                text = "View Player Stats",
                                color = onBackgroundColor(),
                                onClick = remember(previouslySelectedPlayer) {
                                    {
                                        // Opens the stats dialog for the already chosen player.
                                        // The dialog appears only if an interval is also
                                        // available.
                                        statPlayer.value = previouslySelectedPlayer
                                    }
                                }
                            )
                        }
                    }
                    item {
                        LazyRow(
                            modifier = Modifier
                                .graphicsLayer()
                                .padding(horizontal = 16.dp)
                        ) {
                            // When the player has no positionMetrics, the row is empty, so no
                            // metric can be chosen and no tap will complete the selection.
                            val list = previouslySelectedPlayer.positionMetrics ?: emptyList()
                            items(list.size) {
                                MetricChip(
                                    metric = list[it],
                                    selectedMetric = selectedMetric,
                                    updateMetric = updateMetric,
                                    player = previouslySelectedPlayer,
                                    interval = interval
                                )
                            }
                        }
                    }
                    // The step 2 heading and the search field stay pinned at the top while the
                    // player rows scroll beneath them.
                    stickyHeader {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(backgroundColor()),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            Spacer(Modifier.height(24.dp))
                            Text(
                                "2: Select Opponent's Player",
                                modifier = Modifier
                                    .padding(horizontal = 16.dp),
                                color = onBackgroundColor(),
                                style = h4Font()
                            )
                            Spacer(Modifier.height(8.dp))
                            LucraTextField(
                                value = searchText,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp),
                                hint = "Search Players",
                                hintColor = onBackgroundColor().copy(alpha = 0.7f),
                                onValueChange = remember(updateSearchText) {
                                    { it ->
                                        if (!searchEdited.value) {
                                            searchEdited.value = true
                                        }
                                        // The field shows the searchText passed in, not its own
                                        // copy. Typed text appears only after the caller sends the
                                        // updated value back.
                                        updateSearchText.invoke(it)
                                    }
                                },
                            )
                            Spacer(Modifier.height(16.dp))
                        }
                    }
                    // The empty state is shown only when loading has finished with no players. An
                    // empty list that is still loading falls through to the placeholder rows
                    // below.
                    if (players.isEmpty() && !isLoadingPlayers) {
                        item {
                            playersEmptyState()
                        }
                    } else {
                        // Placeholder players are shown while the list is still loading
                        val rows = (if (players.isEmpty()) List(18) { fakePlayer } else players).chunked(3)
                        // Each lazy item renders one chunk, so the item count equals the number of
                        // chunks, not the number of players.
                        items(rows.size) {
                            PlayerRow(
                                players = rows[it],
                                playerSelected = playerSelected,
                                metric = selectedMetric,
                                isLoadingPlayers = isLoadingPlayers,
                            )
                        }
                    }
                }
            }
        )
        // The CONTINUE button appears only once a player is selected. Its slide offsets equal the
        // button's full height, so it enters from below the bottom edge and exits back there.
        AnimatedVisibility(
            modifier = Modifier.align(Alignment.BottomCenter),
            visible = selectedPlayer != null,
            enter = fadeIn() + slideInVertically(
                initialOffsetY = { it }
            ),
            exit = fadeOut() + slideOutVertically(
                targetOffsetY = { it }
            ),
        ) {
            LucraTextButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 32.dp)
                    .align(Alignment.BottomCenter),
                text = "CONTINUE",
                onClick = onDoneClicked,
            )
        }
        // The dialog needs both a chosen player and a non-null interval. The metric may still be
        // null when it is shown.
        if (statPlayer.value != null && interval != null) {
            PlayerStatDialog(
                player = statPlayer.value!!,
                interval = interval,
                metric = selectedMetric,
                onDone = remember {
                    {
                        // Clearing statPlayer removes the dialog on the next recomposition.
                        statPlayer.value = null
                    }
                }
            )
        }
    }
}

@Composable
private fun ChooseOpponentPlayerConstraints(player: LucraPlayer, onBackClick: () -> Unit) {
}

/**
 * Called once for each entry in the player's positionMetrics, with the current selection, so the
 * chip can compare itself against selectedMetric.
 */
@Composable
private fun MetricChip(
    metric: LucraMetric,
    selectedMetric: LucraMetric?,
    updateMetric: (LucraMetric) -> Unit,
    player: LucraPlayer,
    interval: SportsInterval?,
) {
}

/**
 * Called once per chunk of up to three players, with the selected metric and the loading flag
 * passed through from the layout.
 */
@Composable
private fun PlayerRow(
    players: List<LucraPlayer>,
    playerSelected: (LucraPlayer) -> Unit,
    metric: LucraMetric?,
    isLoadingPlayers: Boolean,
) {
}

/**
 * Shown as the only player item when loading has finished and the list is empty.
 */
@Composable
private fun playersEmptyState() {
}
