/*
 * Renders a head-to-head comparison between the signed-in user and one opponent as a Compose
 * screen. HeadToHeadStatsRoute gets a view model through a factory built from the SDK
 * dependencies, collects its UI state and hands plain values and a callback to
 * HeadToHeadStatsScreen. HeadToHeadStatsScreen shows a spinner while loading. Otherwise it draws a
 * fixed-height header with both avatars and a time-period picker, then a scrolling list of stat
 * cells and recent games. Choosing a new period goes back to the view model through
 * selectNewTimePeriod, and the only state the screen holds itself is whether the period dialog is
 * open.
 */
package com.vellazo.head_to_head_stats

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.vellazo.LucraUser
import com.vellazo.core.designsystem.component.contests.LucraUserAvatar
import com.vellazo.core.designsystem.component.LoadingIcon
import com.vellazo.core.designsystem.component.LucraTopAppBar
import com.vellazo.core.designsystem.component.dialog.SelectTimePeriodDialog
import com.vellazo.core.designsystem.component.topbar.LucraTopBarScaffold
import com.vellazo.core.designsystem.component.topbar.LucraTopBarStyle
import com.vellazo.core.designsystem.ext.iconColorFilter
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.brighter_Purple
import com.vellazo.core.designsystem.theme.h1Font
import com.vellazo.core.designsystem.theme.h6Font
import com.vellazo.core.designsystem.theme.h8Font
import com.vellazo.core.designsystem.theme.h11Font
import com.vellazo.core.designsystem.theme.h12Font
import com.vellazo.core.designsystem.theme.medium_Gray
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.di.LocalSdkDependencies
import com.vellazo.stats.HeadToHeadStats
import com.vellazo.stats.LastFiveSport
import com.vellazo.stats.UserStatTimePeriod

/**
 * Entry point that wires the view model to the stateless screen. The default argument builds the
 * view model with viewModel(), so it is scoped to the current ViewModelStoreOwner and survives
 * recomposition; the factory reads LocalSdkDependencies, so a provider for it must be present
 * higher in the composition.
 */
@Composable
fun HeadToHeadStatsRoute(
    onBackClick: () -> Unit,
    model: HeadToHeadStatsViewModel = viewModel(
        factory = HeadToHeadStatsViewModel.Factory(
            deps = LocalSdkDependencies.current
        )
    ),
) {
    // get the UI State and pull out the data into useful state variables
    val uiState by model.uiState.collectAsState()

    // Only uiState is collected as Compose state here; opponentUser, stats, currentUser and
    // selectedTimePeriod are plain reads of the model's properties, taken again each time this
    // function recomposes.
    HeadToHeadStatsScreen(
        onBackClick,
        model.opponentUser,
        model.stats,
        model.currentUser,
        model.selectedTimePeriod,
        uiState,
        remember(model) { model::selectNewTimePeriod },
    )
}

/**
 * Stateless apart from the dialog flag: all data arrives as parameters, and any of the users or
 * stats may be null, which each child handles with its own placeholder or by drawing nothing.
 */
@Composable
fun HeadToHeadStatsScreen(
    onBackClick: () -> Unit,
    opponentUser: LucraUser?,
    stats: HeadToHeadStats?,
    currentUser: LucraUser?,
    selectedTimePeriod: UserStatTimePeriod,
    uiState: HeadToHeadStatsUiState,
    selectNewTimePeriod: (UserStatTimePeriod) -> Unit,
) {
    // Held with remember rather than rememberSaveable, so an open dialog closes again after the
    // activity is recreated.
    var showTimePeriodDialog by remember {
        mutableStateOf(false)
    }

    LucraTheme {
        LucraTopBarScaffold(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor()),
            topBar = {
                LucraTopAppBar(
                    titleString = "Head-to-Head Stats",
                    onBackClick = onBackClick,
                    style = LucraTopBarStyle.FullBleed,
                )
            },
        ) { scaffoldPadding ->
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = scaffoldPadding.calculateTopPadding() + 16.dp
                    ),
            ) {
                // Only the Loading state is singled out; every other state falls through to the
                // full layout, even when the stats and users are still null.
                if (uiState is HeadToHeadStatsUiState.Loading) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        LoadingIcon()
                    }
                } else {
                    // The fixed 150dp height gives the header row a bounded height, which the
                    // weighted spacers in the middle column rely on.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(150.dp),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // With 16dp of vertical padding on a 150dp box, the three columns get
                        // 118dp of height to share.
                        Row(
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.Top,
                            modifier = Modifier
                                .fillMaxWidth()
                                .fillMaxHeight()
                                .padding(vertical = 16.dp),
                        ) {
                            // Each of the three columns takes weight 1f, so the row splits into
                            // equal thirds whatever the text widths.
                            Column(
                                horizontalAlignment = Alignment.CenterHorizontally,
                                modifier = Modifier.weight(1f),
                            ) {
                                Text(
                                    text = "You",
                                    color = onBackgroundColor(),
                                    style = h6Font(),
                                )
                                Spacer(Modifier.height(16.dp))
                                // The avatar component receives the user as nullable, so a missing
                                // current user is passed straight through rather than hidden.
                                LucraUserAvatar(
                                    modifier = Modifier.size(75.dp),
                                    user = currentUser
                                )
                                // This bottom spacer matches the one in the opponent column, so
                                // both avatar columns have the same height.
                                Spacer(Modifier.height(32.dp))
                            }

                            Column(
                                horizontalAlignment = Alignment.CenterHorizontally,
                                verticalArrangement = Arrangement.Center,
                                modifier = Modifier.weight(1f),
                            ) {
                                // The weighted spacers above and below share whatever height is
                                // left after the VS text and picker. Within the 118dp row, that
                                // content is centred vertically between the two avatar columns.
                                Spacer(Modifier.weight(1f))
                                Text(
                                    text = "VS",
                                    color = onBackgroundColor(),
                                    style = h1Font(),
                                    textAlign = TextAlign.Center,
                                    modifier = Modifier.padding(8.dp),
                                )
                                Spacer(Modifier.height(4.dp))
                                // The whole row, label and arrow alike, is the tap target that
                                // opens the period dialog.
                                Row(
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.CenterVertically,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .clickable {
                                            // Only sets the flag; the dialog itself is drawn at
                                            // the end of the function, outside the scaffold.
                                            showTimePeriodDialog = true
                                        },
                                ) {
                                    // Shows the value property of the period the caller passed in,
                                    // not a local copy, so the label changes only once the view
                                    // model reports a new period.
                                    Text(
                                        text = selectedTimePeriod.value,
                                        color = onBackgroundColor(),
                                        style = h8Font(),
                                        textAlign = TextAlign.Center,
                                        modifier = Modifier.padding(8.dp),
                                    )
                                    Icon(
                                        painter = painterResource(LucraIcons.carrotDown),
                                        tint = onBackgroundColor(),
                                        modifier = Modifier
                                            .size(15.dp),
                                        contentDescription = null,
                                    )
                                }
                                Spacer(Modifier.weight(1f))
                            }

                            Column(
                                horizontalAlignment = Alignment.CenterHorizontally,
                                modifier = Modifier.weight(1f),
                            ) {
                                // A null opponent shows "---" in place of a username, and its
                                // avatar still gets the null user.
                                Text(
                                    text = opponentUser?.username ?: "---",
                                    color = onBackgroundColor(),
                                    style = h6Font(),
                                )
                                Spacer(Modifier.height(16.dp))
                                LucraUserAvatar(
                                    modifier = Modifier.size(75.dp),
                                    user = opponentUser
                                )
                                Spacer(Modifier.height(32.dp))
                            }
                        }
                    }
                    // Separates the fixed header from the scrolling part below. Only the column
                    // under it scrolls, so the header stays in place.
                    HorizontalDivider(
                        modifier = Modifier.fillMaxWidth(),
                        thickness = 0.5.dp,
                        color = onBackgroundColor(brighter_Purple),
                    )

                    // stats and recent history
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                        modifier = Modifier
                            .verticalScroll(rememberScrollState())
                            .fillMaxWidth()
                            .padding(bottom = scaffoldPadding.calculateBottomPadding())
                    ) {
                        // The three cells all receive the same possibly-null stats object, and
                        // each style decides what to show when it is null.
                        HeadToHeadStatsCell(
                            HeadToHeadCellStyle.WinLossTie,
                            stats = stats,
                        )
                        HeadToHeadStatsCell(
                            HeadToHeadCellStyle.Earnings,
                            stats = stats,
                        )
                        HeadToHeadStatsCell(
                            HeadToHeadCellStyle.WinPercentage,
                            stats = stats,
                        )
                        Spacer(Modifier.height(16.dp))
                        Text(
                            text = "RECENT GAME HISTORY",
                            color = onBackgroundColor(),
                            style = h8Font(),
                            textAlign = TextAlign.Center,
                            modifier = Modifier.fillMaxWidth(),
                        )
                        Spacer(Modifier.height(16.dp))

                        // Null entries are dropped. If stats or its list is null, no history rows
                        // appear and only the heading remains.
                        stats?.lastFiveSports?.filterNotNull()?.forEach { lastFiveSport ->
                            HeadToHeadRecentActivityCell(lastFiveSport)
                        }
                    }
                }
            }
        }

        // Called on every pass, in the loading state as well. Whether it appears depends only on
        // the flag, and closeDialog resets that flag so the next tap on the period row opens it
        // again.
        SelectTimePeriodDialog(
            showTimePeriodDialog,
            selectedTimePeriod,
            selectNewTimePeriod = selectNewTimePeriod,
            closeDialog = {
                showTimePeriodDialog = false
            }
        )
    }
}

/**
 * One row of recent history: a result label, the sport icon with the game name, and the user's
 * earnings, then spacing and a divider. This function emits several nodes at its top level, so the
 * spacers and divider are stacked by the caller's scrolling Column.
 */
@Composable
fun HeadToHeadRecentActivityCell(
    lastFiveSport: LastFiveSport,
) {
    // Created fresh on every recomposition rather than remembered. It supplies all text and colour
    // for the row, derived from the one LastFiveSport.
    val lastFiveSportHandler = LastFiveSportHandler(lastFiveSport)

    Spacer(Modifier.height(8.dp))
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth(),
    ) {
        Column(
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.weight(1f),
        ) {
            // The column aligns to Start, but the text fills the column's width and centres
            // itself, so the label sits in the middle of its third.
            Text(
                text = lastFiveSportHandler.winLossTieText(),
                color = lastFiveSportHandler.textColor(),
                style = h11Font(),
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth(),
            )
        }

        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.weight(1f),
        ) {
            // Get the icon url and apply a filter to it if there is one
            val filter = lastFiveSport.iconColorFilter(onBackgroundColor())

            // Coil loads the icon from availableIconUrl at 30dp. When iconColorFilter gives no
            // filter, the image is drawn in its own colours.
            AsyncImage(
                model = lastFiveSport.availableIconUrl,
                colorFilter = filter,
                modifier = Modifier.size(30.dp),
                contentDescription = null,
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = lastFiveSportHandler.gameName(),
                color = onBackgroundColor(),
                style = h8Font(),
            )
        }

        Column(
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.weight(1f),
        ) {
            // Uses the same textColor() as the result label, so the result and the earnings share
            // one colour.
            Text(
                text = lastFiveSportHandler.userEarningsText(),
                color = lastFiveSportHandler.textColor(),
                style = h11Font(),
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
    Spacer(Modifier.height(12.dp))
    HorizontalDivider(
        modifier = Modifier.fillMaxWidth(),
        thickness = 0.6.dp,
        color = medium_Gray,
    )
}

/**
 * One comparison row: the owner's icon, a title over a value, and the opponent's icon. What is
 * shown comes from the methods of the given HeadToHeadCellStyle applied to the stats.
 */
@Composable
fun HeadToHeadStatsCell(
    style: HeadToHeadCellStyle,
    stats: HeadToHeadStats?,
) {
    Spacer(Modifier.height(8.dp))
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.weight(1f),
        ) {
            // Both the icon and its tint are chosen by the style from the stats. A null owner
            // colour becomes Color.Transparent, and a tint with the default SrcIn blend mode then
            // makes the icon fully invisible.
            Image(
                painter = painterResource(style.firstUserIconName(stats)),
                colorFilter = ColorFilter.tint(
                    style.cardStatColorForOwner(stats) ?: Color.Transparent,
                ),
                modifier = Modifier.size(25.dp),
                contentDescription = null,
            )
        }

        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.weight(1f),
        ) {
            Text(
                text = style.title,
                color = onBackgroundColor(),
                style = h8Font(),
            )
            Spacer(Modifier.height(8.dp))
            // Shares the owner colour with the left icon. When that colour is null, the value
            // falls back to the normal text colour instead of disappearing.
            Text(
                text = style.cardStat(stats),
                color = style.cardStatColorForOwner(stats) ?: onBackgroundColor(),
                style = h12Font(),
            )
        }

        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.weight(1f),
        ) {
            // Unlike the owner side, the opponent tint is used without a null fallback, so
            // cardStatColorForOpponent gives a colour directly.
            Image(
                painter = painterResource(style.opponentUserIconName(stats)),
                colorFilter = ColorFilter.tint(style.cardStatColorForOpponent(stats)),
                modifier = Modifier.size(25.dp),
                contentDescription = null,
            )
        }
    }

    // As in the history rows, this trailing spacer and divider are laid out by the caller's Column
    // under the row.
    Spacer(Modifier.height(8.dp))
    HorizontalDivider(
        modifier = Modifier.fillMaxWidth(),
        thickness = 0.6.dp,
        color = medium_Gray,
    )
}
