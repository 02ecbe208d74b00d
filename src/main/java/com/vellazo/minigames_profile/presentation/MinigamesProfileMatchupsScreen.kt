/*
 * Shows a paged list of minigame matchups with pull-to-refresh, automatic loading of more rows,
 * and a reward redeem sheet, all driven by an Orbit view model. The route composable collects the
 * view model's state and its one-shot side effects. It turns navigation effects into the caller's
 * callbacks and claim URLs into an ACTION_VIEW intent. It then passes the state and view-model
 * method references to the screen composable, which only reads the state and reports user actions
 * back through those lambdas. The list header changes its layout with the matchups mode.
 */
package com.vellazo.minigames_profile.presentation

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.vellazo.core.designsystem.component.glass.LucraGlassScreen
import com.vellazo.core.designsystem.component.glass.LucraSurfaceCard
import com.vellazo.core.designsystem.component.minigames.MinigamesRedeemSheet
import com.vellazo.core.designsystem.component.topbar.LucraTopBar
import com.vellazo.core.designsystem.component.topbar.LucraTopBarDefaults
import com.vellazo.core.designsystem.component.topbar.LucraTopBarScaffold
import com.vellazo.core.designsystem.theme.primaryColor
import com.vellazo.di.LocalSdkDependencies
import com.vellazo.minigames_profile.state.MinigamesProfileMatchupsMode
import com.vellazo.minigames_profile.state.MinigamesProfileMatchupsSideEffect
import com.vellazo.minigames_profile.state.MinigamesProfileMatchupsState
import com.vellazo.minigames_profile.state.MinigamesProfileMatchupsViewModel
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * Connects the view model to the stateless screen. The default view model is built by a factory
 * from LocalSdkDependencies.current, so a composition local must be provided above this call.
 */
@Composable
internal fun MinigamesProfileMatchupsRoute(
    onBackClick: () -> Unit,
    onNavigateToMatchupDetails: (String) -> Unit,
    onNavigateToTournamentDetails: (String) -> Unit,
    viewModel: MinigamesProfileMatchupsViewModel = viewModel(
        factory = MinigamesProfileMatchupsViewModel.Factory(LocalSdkDependencies.current),
    ),
) {
    // This context is used both to start the link activity and to show the fallback toast.
    val context = LocalContext.current
    // Side effects are handled one at a time as they arrive, separately from the rendered state,
    // so navigation and link opening are not driven by recomposition.
    viewModel.collectSideEffect { effect ->
        when (effect) {
            MinigamesProfileMatchupsSideEffect.NavigateBack -> onBackClick()
            is MinigamesProfileMatchupsSideEffect.NavigateToMatchupDetails -> {
                onNavigateToMatchupDetails(effect.matchupId)
            }
            is MinigamesProfileMatchupsSideEffect.NavigateToTournamentDetails -> {
                onNavigateToTournamentDetails(effect.tournamentId)
            }
            is MinigamesProfileMatchupsSideEffect.OpenClaimUrl -> {
                // startActivity throws when no activity can handle the intent, for example a URL
                // nothing on the device opens. runCatching turns any such failure into a short
                // toast instead of a crash.
                runCatching {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(effect.url)))
                }.onFailure {
                    Toast.makeText(context, "Couldn't open the reward link.", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
    // Delegated read, so each state emission recomposes the screen with the new snapshot.
    val state by viewModel.collectAsState()

    // Method references keep the screen free of any view model type. title and sectionLabel are
    // read from view model properties rather than from state.
    MinigamesProfileMatchupsScreen(
        state = state,
        title = viewModel.title,
        sectionLabel = viewModel.sectionLabel,
        onBackClick = viewModel::onBackClick,
        onRefresh = viewModel::onRefresh,
        onLoadMore = viewModel::loadMore,
        onMatchupClick = viewModel::onMatchupClick,
        onTournamentClick = viewModel::onTournamentClick,
        onClaim = viewModel::onClaim,
        onRedeemDismiss = viewModel::onRedeemDismiss,
    )
}

/**
 * Every callback defaults to a no-op, so the screen can be composed with only a state and its two
 * labels.
 */
@Composable
internal fun MinigamesProfileMatchupsScreen(
    state: MinigamesProfileMatchupsState,
    title: String,
    sectionLabel: String,
    onBackClick: () -> Unit = {},
    onRefresh: () -> Unit = {},
    onLoadMore: () -> Unit = {},
    onMatchupClick: (String, Boolean) -> Unit = { _, _ -> },
    onTournamentClick: (String, Boolean) -> Unit = { _, _ -> },
    onClaim: () -> Unit = {},
    onRedeemDismiss: () -> Unit = {},
) {
    LucraGlassScreen {
        LucraTopBarScaffold(
            topBar = {
                LucraTopBar(
                    navigationIcon = {
                        LucraTopBarDefaults.ChipBackButton(onClick = onBackClick)
                    },
                    title = { LucraTopBarDefaults.Title(title) },
                )
            },
        ) { contentPadding ->
            PullToRefreshBox(
                isRefreshing = state.isRefreshing,
                onRefresh = onRefresh,
                modifier = Modifier.fillMaxSize(),
            ) {
                // Remembered here so the scroll position and layout info used by the end check
                // survive recomposition.
                val listState = rememberLazyListState()
                // True once the last visible row is within two items of the end of the list
                val isAtEnd by remember {
                    // derivedStateOf recomputes on every layout change but only triggers
                    // recomposition when the boolean flips. totalItemsCount includes the header
                    // and any loading-more row. With a header plus 10 matchups the total is 11, so
                    // this turns true once the last visible index reaches 9.
                    derivedStateOf {
                        // lastOrNull covers the case where nothing has been laid out yet. The
                        // index then falls back to 0, which already counts as the end when the
                        // total is 2 or fewer.
                        val lastVisible = listState.layoutInfo.visibleItemsInfo.lastOrNull()
                        (lastVisible?.index ?: 0) >= listState.layoutInfo.totalItemsCount - 2
                    }
                }
                // Keyed on the item count as well as isAtEnd. If a new page arrives while the user
                // stays at the end, isAtEnd stays true but the count change relaunches the effect
                // and can request another page.
                LaunchedEffect(isAtEnd, state.items.size) {
                    // Wait one frame so isAtEnd reflects the layout of the current items.
                    withFrameNanos { }
                    // No page is requested while the list is empty, which also covers the initial
                    // load. No second request is sent while one is already in flight.
                    if (isAtEnd && state.items.isNotEmpty() && !state.isLoadingMore) {
                        onLoadMore()
                    }
                }

                LucraSurfaceCard(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(contentPadding)
                        .padding(horizontal = 20.dp)
                        .padding(top = 16.dp),
                    shape = RoundedCornerShape(32.dp),
                ) {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        state = listState,
                    ) {
                        // The fixed key keeps the header's identity stable across loading, content
                        // and empty states.
                        item(key = "header") {
                            MatchupsSectionHeader(state.mode, sectionLabel)
                        }

                        when {
                            // isLoading is checked first, so three placeholder rows replace any
                            // existing items until loading ends.
                            state.isLoading -> items(3) { LoadingItem() }
                            state.items.isNotEmpty() -> items(state.items) { matchup ->
                                MatchupItem(
                                    matchup = matchup,
                                    onMatchupClick = onMatchupClick,
                                    onTournamentClick = onTournamentClick,
                                )
                            }
                            else -> item(key = "empty") { EmptyMatchupsItem() }
                        }

                        // Appended after all other rows, so the spinner appears at the bottom and
                        // adds one to totalItemsCount while a page loads.
                        if (state.isLoadingMore) {
                            item(key = "loading_more") { LoadingMoreItem() }
                        }
                    }
                }
            }
        }

        // The sheet is composed only while a redeem target is set, and clearing the target from
        // state removes it. It is declared after the scaffold inside the glass screen. Claim and
        // dismiss go straight to the view model.
        state.redeemTarget?.let { target ->
            MinigamesRedeemSheet(
                reward = target,
                isClaiming = state.isClaiming,
                onPrimaryAction = onClaim,
                onDismiss = onRedeemDismiss,
            )
        }
    }
}

/**
 * Renders either a two-row header with a titled banner or a single small label, depending on the
 * mode.
 */
@Composable
private fun MatchupsSectionHeader(
    mode: MinigamesProfileMatchupsMode,
    sectionLabel: String,
) {
    when (mode) {
        // Both "all" modes show the small spaced label row plus a 41dp banner. The banner's
        // background fades horizontally from primary at 16% alpha to transparent.
        MinigamesProfileMatchupsMode.ALL_GAMES,
        MinigamesProfileMatchupsMode.ALL_TOURNAMENTS,
        -> {
            Column(modifier = Modifier.fillMaxWidth()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp)
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = sectionLabel,
                        color = primaryColor(),
                        fontSize = 11.sp,
                        fontWeight = FontWeight.SemiBold,
                        letterSpacing = 2.sp,
                    )
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(41.dp)
                        .background(
                            Brush.horizontalGradient(
                                listOf(
                                    primaryColor().copy(alpha = 0.16f),
                                    Color.Transparent,
                                ),
                            ),
                        )
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = when (mode) {
                            MinigamesProfileMatchupsMode.ALL_GAMES -> "GAMES"
                            MinigamesProfileMatchupsMode.ALL_TOURNAMENTS -> "TOURNAMENTS"
                            MinigamesProfileMatchupsMode.IN_PROGRESS -> sectionLabel
                        },
                        color = primaryColor(),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }
            }
        }
        // In-progress mode shows only the small label. wrapContentHeight centres the text
        // vertically within the fixed 56dp height.
        MinigamesProfileMatchupsMode.IN_PROGRESS -> {
            Text(
                text = sectionLabel,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .padding(horizontal = 16.dp)
                    .wrapContentHeight(Alignment.CenterVertically),
                color = primaryColor(),
                fontSize = 11.sp,
                fontWeight = FontWeight.SemiBold,
                letterSpacing = 2.sp,
            )
        }
    }
}
