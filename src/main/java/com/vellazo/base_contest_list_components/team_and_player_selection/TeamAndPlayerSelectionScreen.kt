/*
 * Builds a selection screen as one lazy list that shows either a grid of players or a list of
 * scheduled team matchups, depending on the view model's selection state. The screen composable
 * collects the view model's flows and emits a sticky header, a sport row and a toggle. It then
 * passes its LazyListScope to one of two private builder functions, which append items for the
 * loading, error, empty and populated cases. Picks reach the caller's callbacks only when their
 * nullable arguments are non-null. SportChip and PlayerCard are reusable pieces, and PlayerCard
 * swaps to a shimmer placeholder while data loads.
 */
package com.vellazo.base_contest_list_components.team_and_player_selection

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.vellazo.base_contest_list_components.team_and_player_selection.TeamAndPlayerSelectionViewModel.SortedAvailableTeamSchedules
import com.vellazo.base_contest_list_components.team_and_player_selection.components.SelectionToggle
import com.vellazo.base_contest_list_components.team_and_player_selection.components.SportSelectionRow
import com.vellazo.base_contest_list_components.team_and_player_selection.components.TeamAndPlayerSelectionHeader
import com.vellazo.base_contest_list_components.team_and_player_selection.components.TeamMatchupItem
import com.vellazo.base_contest_list_components.team_and_player_selection.components.TeamSelectionRow
import com.vellazo.base_contest_list_components.team_and_player_selection.model.TeamOrPlayerSelectionState
import com.vellazo.common.Async
import com.vellazo.core.designsystem.component.button.LucraTextButton
import com.vellazo.core.designsystem.component.contests.PlayerStatDialog
import com.vellazo.core.designsystem.component.custom_modifiers.shimmerBrush
import com.vellazo.core.designsystem.component.fakes.fakePlayer
import com.vellazo.core.designsystem.component.fakes.fakeSchedule
import com.vellazo.core.designsystem.component.lists.StickyHeader
import com.vellazo.core.designsystem.component.text.AutoResizeText
import com.vellazo.core.designsystem.component.text.FontSizeRange
import com.vellazo.core.designsystem.component.text.TextAllCaps
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.Light_Blue
import com.vellazo.core.designsystem.theme.Live_Game_Green
import com.vellazo.core.designsystem.theme.Pending_Card_Overlay
import com.vellazo.core.designsystem.theme.LucraPlaceholder
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.h2Font
import com.vellazo.core.designsystem.theme.h4Font
import com.vellazo.core.designsystem.theme.h8Font
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onPrimaryColor
import com.vellazo.core.designsystem.theme.onSecondaryColor
import com.vellazo.core.designsystem.theme.onTertiaryColor
import com.vellazo.core.designsystem.theme.primaryColor
import com.vellazo.core.designsystem.theme.secondaryColor
import com.vellazo.core.designsystem.theme.tertiaryColor
import com.vellazo.di.LocalSdkDependencies
import com.vellazo.matchup.sports_impl.SportsInterval
import com.vellazo.sports_contests.LucraContest
import com.vellazo.sports_contests.LucraMetric
import com.vellazo.sports_contests.LucraPlayer
import com.vellazo.sports_contests.LucraSchedule
import com.vellazo.sports_contests.LucraTeam
import unnamed.SingleLineError
import com.vellazo.common.Async.Companion.asSuccess
import com.vellazo.common.Async.Companion.isFail
import com.vellazo.common.Async.Companion.isLoading
import com.vellazo.common.Async.Companion.isSuccessful

/**
 * Gathers all state from the view model and lays out a single LazyColumn. By default the view
 * model is built through its Factory from LocalSdkDependencies, but a caller may pass its own
 * instance instead.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun TeamAndPlayerSelectionScreen(
    title: String = "Create a Matchup",
    viewModel: TeamAndPlayerSelectionViewModel = viewModel(
        factory = TeamAndPlayerSelectionViewModel.Factory(LocalSdkDependencies.current),
    ),
    onBackPressed: () -> Unit = {},
    onPlayerSelected: (LucraPlayer) -> Unit = {},
    onScheduleTeamSelected: (LucraSchedule, LucraTeam) -> Unit = { _, _ -> },
) {

    // sdk ui state

    val selectedState = viewModel.selectedState
    // Unlike the values below, these two are read as plain properties of the view model rather
    // than collected from flows.
    val searchText = viewModel.searchTextUi

    // default state

    val allAvailableSports by viewModel.allAvailableSports.collectAsState()
    // collectAsState turns each flow into Compose state, so each new emission recomposes the
    // screen with the latest value.
    val selectedSport by viewModel.selectedSport.collectAsState()

    // pvp state

    val pvpSelectedTeam by viewModel.pvpTeams.collectAsState()
    // Despite its name, pvpSelectedTeam holds the Async list of teams from pvpTeams and is passed
    // on as pvpAvailableTeams.
    val pvpAvailablePlayers by viewModel.pvpPlayers.collectAsState()
    // pvpSelectedTeamPlayer holds the single chosen team, taken from the view model's
    // pvpSelectedTeam.
    val pvpSelectedTeamPlayer by viewModel.pvpSelectedTeam.collectAsState()



    // sgs state

    val sortedAvailableTeamSchedules by viewModel.sortedAvailableTeamSchedules.collectAsState()
    // enableSpread is only forwarded to each populated TeamMatchupItem in team mode.
    val enableSpread by viewModel.enableSpread.collectAsState()

    // shared derived state

    val screenWidth = (LocalConfiguration.current.screenWidthDp.dp - 32.dp)

    // ui

    val listState = rememberLazyListState()

    // Remembered across recompositions. While it holds a player the stat dialog below is shown,
    // and the dialog's onDone resets it to null to dismiss it.
    var selectedPlayer: LucraPlayer? by remember { mutableStateOf(null) }

    // The dialog always uses SportsInterval.beginning, the same interval the player grid passes to
    // its cards.
    selectedPlayer?.let { player ->
        PlayerStatDialog(
            player = player,
            interval = SportsInterval.beginning,
            onDone = { selectedPlayer = null },
        )
    }

    // The outer Box fills the screen and paints the theme background behind the list.
    Box(modifier = Modifier
        .fillMaxSize()
        .background(backgroundColor())) {
        // The list state is remembered above, so the scroll position survives recomposition.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor()),
            state = listState,
        ) {
            // stickyHeader keeps the title and search field pinned while the list scrolls; it is
            // the reason for the ExperimentalFoundationApi opt-in. remember(viewModel) keeps the
            // same function reference between recompositions, so the header receives an unchanged
            // callback unless the view model itself changes.
            stickyHeader {
                TeamAndPlayerSelectionHeader(
                    title,
                    searchText,
                    selectedState,
                    onBackPressed,
                    remember(viewModel) { (viewModel::updateSearchText) }
                )
            }
            // selectedSportId is null while no sport is selected.
            item {
                SportSelectionRow(
                    sports = allAvailableSports,
                    selectedSportId = selectedSport?.id,
                    onSportSelected = remember(viewModel) { viewModel::setSelectedSport },
                )
            }
            // screenWidth is the configured screen width minus 32 dp. On a 392 dp wide screen, for
            // example, the toggle gets 360 dp.
            item {
                SelectionToggle(
                    modifier = Modifier.padding(bottom = 16.dp),
                    toggleWidth = screenWidth,
                    selectedState = selectedState,
                    onStateChanged = remember(viewModel) { viewModel::toggleUpdated },
                )
            }
            // The Player case is checked with `is` and smart-cast, so its title can reach the grid
            // header. Team and Loading are matched as plain values.
            when (selectedState) {
                is TeamOrPlayerSelectionState.Player -> {
                    // The wrapper drops null players, so the caller's onPlayerSelected only ever
                    // receives a real player.
                    renderPlayerSelectionContent(
                        screenWidth = screenWidth,
                        selectedState = selectedState,
                        pvpAvailableTeams = pvpSelectedTeam,
                        pvpSelectedTeam = pvpSelectedTeamPlayer,
                        pvpAvailablePlayers = pvpAvailablePlayers,
                        onTeamSelected = viewModel::setSelectedPvpTeam,
                        onClearFilters = viewModel::clearPvpSearchFilters,
                        onPlayerSelected = { player -> if (player != null) onPlayerSelected(player) },
                        lazyListScope = this
                    )
                }

                // Team mode shares the search text with the header, which is why its clear action
                // below only resets the search.
                TeamOrPlayerSelectionState.Team -> {
                    // Both schedule and team must be non-null before the caller is told about a
                    // pick.
                    renderTeamSelectionContent(
                        screenWidth = screenWidth,
                        sortedAvailableTeamSchedules = sortedAvailableTeamSchedules,
                        enableSpread = enableSpread,
                        onScheduleTeamSelected = { schedule, team ->
                            if (schedule != null && team != null) onScheduleTeamSelected(schedule, team)
                        },
                        onClearFilters = { viewModel.updateSearchText(searchText = "") },
                        lazyListScope = this
                    )
                }

                // While loading, the list holds only the header, sport row and toggle.
                TeamOrPlayerSelectionState.Loading -> {}
            }
        }
    }
}

/**
 * Appends player-mode items into the given scope from inside the LazyColumn builder. It is not a
 * composable itself. The team row always comes first. After it comes either one error or
 * empty-state item followed by an early return, or a section header, a three-column grid of cards
 * and an "and more" footer.
 */
private fun renderPlayerSelectionContent(
    screenWidth: Dp,
    selectedState: TeamOrPlayerSelectionState.Player,
    pvpAvailableTeams: Async<List<LucraTeam>>,
    pvpSelectedTeam: LucraTeam?,
    pvpAvailablePlayers: Async<List<LucraPlayer>>,
    onTeamSelected: (LucraTeam) -> Unit,
    onClearFilters: () -> Unit,
    onPlayerSelected: (LucraPlayer?) -> Unit,
    lazyListScope: LazyListScope
) {
    with(lazyListScope) {
        item {
            TeamSelectionRow(
                modifier = Modifier.padding(top = 16.dp, bottom = 16.dp),
                screenWidth = screenWidth,
                availableTeams = pvpAvailableTeams,
                selectedTeam = pvpSelectedTeam,
                onTeamSelected = onTeamSelected,
            )
        }
        // The count is 0 unless the Async holds a successful list. A loading state also yields 0,
        // but the isLoading check below then lets it fall through to the placeholder grid.
        val itemCount = pvpAvailablePlayers.asSuccess()?.invoke()?.size ?: 0
        // This branch catches every state that is neither loading nor a success with at least one
        // player, such as a failure or a successful empty list.
        if (itemCount <= 0 && !pvpAvailablePlayers.isLoading) {
            item {
                // A failure shows the generic error. Any other state here gets the "no players"
                // message with a button that runs onClearFilters, which the screen wires to
                // clearPvpSearchFilters.
                if (pvpAvailablePlayers.isFail) {
                    SingleLineError(
                        text = "Oops, something went wrong, please try again later!",
                        modifier = Modifier.padding(32.dp),
                    )
                } else {
                    Column(
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(32.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        Text(
                            text = "No players found. " +
                                    "Please adjust your search criteria",
                            color = onBackgroundColor(),
                            style = h2Font(),
                            textAlign = TextAlign.Center,
                        )
                        LucraTextButton(
                            text = "CLEAR FILTERS",
                            onClick = onClearFilters,
                        )
                    }
                }
            }
            // Returning here skips the section header, the grid and the footer.
            return
        }
        // The section header takes its text from the Player state's title.
        item {
            StickyHeader(selectedState.title)
        }
        // placeholder players are shown until the list has loaded
        val items = (pvpAvailablePlayers.asSuccess()?.invoke() ?: List(18) { fakePlayer }).chunked(3)
        // chunked(3) groups players into rows. Eight players, for example, become rows of 3, 3 and
        // 2, and the 18 placeholders become 6 full rows. No key is given, so rows are identified
        // by position.
        items(items) { playersInRow ->
            Row(modifier = Modifier
                .fillMaxWidth()
                .graphicsLayer()
                .padding(start = 16.dp, end = 16.dp, bottom = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                // isLoading is true whenever the Async is not successful, so the fake players
                // render as PlayerCardLoading shimmer rather than as fakePlayer's data.
                playersInRow.forEach { player ->
                    PlayerCard(
                        modifier = Modifier.weight(1f),
                        player = player,
                        updateSelectedPlayer = onPlayerSelected,
                        selectedMetric = null,
                        sportsInterval = SportsInterval.beginning,
                        isLoading = !pvpAvailablePlayers.isSuccessful,
                    )
                }
                // chunked only shortens the last row, so the padding count 3 - size is either 1 or
                // 2. Because each card and spacer has weight 1f, every column stays one third of
                // the row width.
                if (playersInRow.size < 3) {
                    (1..(3 - playersInRow.size)).forEach { _ ->
                        // emit a blank box if there are not enough players in the grouping
                        // to keep the UI consistent for the player count
                        // e.g. if there are only 2 players in the row, the 3rd item will be
                        // a blank box in place of the 3rd player
                        Spacer(Modifier.weight(1f))
                    }
                }
            }
        }

        // The footer follows the grid in every case that reaches this point, including the
        // placeholder grid.
        item {
            Box(modifier = Modifier
                .fillMaxWidth()
                .padding(32.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "and more...",
                    style = h4Font(),
                    color = primaryColor(),
                )
            }
        }
    }

}

/**
 * Appends team-mode items. The checks run in order: loading shows seven placeholders, a non-empty
 * schedule map shows grouped sections, a failure shows an error, and a successful empty result
 * shows a search or "nothing available" message. Any other state adds no items.
 */
private fun renderTeamSelectionContent(
    screenWidth: Dp,
    sortedAvailableTeamSchedules: Async<SortedAvailableTeamSchedules>,
    enableSpread: Boolean,
    onScheduleTeamSelected: (LucraSchedule?, LucraTeam?) -> Unit,
    onClearFilters: () -> Unit,
    lazyListScope: LazyListScope,
) {
    // Each team card is 32% of screenWidth. A 360 dp screenWidth, for example, gives 115.2 dp.
    val widthOfTeamCards = screenWidth * 0.32f
    // The schedule map is only read from a successful Async. Otherwise it falls back to an empty
    // map, so the count below is 0.
    val sortedSchedules = sortedAvailableTeamSchedules.asSuccess()?.invoke()
    val map = sortedSchedules?.sortedSchedules ?: emptyMap()
    val availableTeamSchedulesCount = map.count()
    if (sortedAvailableTeamSchedules.isLoading) {
        // The seven placeholder ids are built from fakeSchedule.id and the index, because
        // LazyColumn keys must be unique within the list.
        lazyListScope.items(items = List(7) { fakeSchedule.copy(id = fakeSchedule.id + it) }, key = { it.id }) { matchup ->
            TeamMatchupItem(
                widthOfTeamCards,
                matchup,
                Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
                isLoading = true,
                onTeamAndScheduleSelected = { _, _ -> },
            )
        }
        // While loading, only the placeholders are added; the section, error and empty branches
        // below are skipped.
        return
    }
    if (availableTeamSchedulesCount > 0) {
        // Each map entry becomes a status header followed by its matchups. Section order follows
        // the map's iteration order as supplied by the view model.
        map.forEach { (status, matchups) ->
            lazyListScope.item {
                // The header text comes from getTitleForStatus for that entry's status.
                StickyHeader(SortedAvailableTeamSchedules.getTitleForStatus(status))
            }
            // Every section shares the same key space, so schedule ids must be unique across all
            // statuses, not just within one section.
            lazyListScope.items(
                items = matchups,
                key = { it.id },
            ) { matchup ->
                if (matchup.homeTeam != null && matchup.awayTeam != null) {
                    TeamMatchupItem(
                        sizeOfTeamCard = widthOfTeamCards,
                        lucraSchedule = matchup,
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
                        onTeamAndScheduleSelected = onScheduleTeamSelected,
                        enableSpread = enableSpread,
                    )
                }
            }
        }
        // The closing footer is added once, after all sections.
        lazyListScope.item {
            Box(modifier = Modifier
                .fillMaxWidth()
                .padding(32.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "that's all, nothing else scheduled",
                    style = h4Font(),
                    color = primaryColor(),
                )
            }
        }

        return
    }
    // This is reached only when there is no data to show, so a failure gets the generic error.
    if (sortedAvailableTeamSchedules.isFail) {
        lazyListScope.item {
            SingleLineError(
                text = "Oops, something went wrong, please try again later!",
                modifier = Modifier.padding(32.dp),
            )
        }
        return
    }
    // A non-null value here means a successful result whose schedule map is empty.
    if (sortedSchedules != null) {
        // resultFromSearch separates an empty search result, which offers a way to clear the
        // search, from a schedule that simply has nothing on it.
        if (sortedSchedules.resultFromSearch) {
            // the search query returned no results
            lazyListScope.item {
                Column(
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(32.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    Text(
                        text = "No matchups found. " +
                                "Please adjust your search criteria",
                        color = onBackgroundColor(),
                        style = h2Font(),
                        textAlign = TextAlign.Center,
                    )
                    // From the screen, onClearFilters sets the search text to an empty string.
                    LucraTextButton(
                        text = "CLEAR FILTERS",
                        onClick = onClearFilters,
                    )
                }
            }
            return
        }
        // Without an active search, a plain message is shown with no clear button.
        lazyListScope.item {
            Box(modifier = Modifier
                .fillMaxWidth()
                .padding(32.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "no matchups available",
                    style = h4Font(),
                    color = primaryColor(),
                )
            }
        }
    }
}

/**
 * Draws a 70 dp circular, clickable chip. While loading it shows a shimmer disc. Otherwise it
 * shows a ring that grows when selected, under a filled disc that carries the auto-sized sport
 * label.
 */
@Composable
fun SportChip(
    modifier: Modifier = Modifier,
    loading: Boolean = false,
    sportAcronym: String = "NFL",
    isSelected: Boolean = false,
    onSelected: () -> Unit = {},
) {

    // The selected state swaps both the fill and the label colour between the primary and
    // secondary pairs.
    val backgroundColor = if (isSelected) primaryColor() else secondaryColor()
    val interactionSource = remember { MutableInteractionSource() }
    // The unbounded ripple radius of 35 dp is half the chip's 70 dp size, so the ripple spans the
    // whole circle.
    val ripple = ripple(bounded = false, radius = 35.dp)
    // Animates the ring's scale between 1 and 1.4 whenever isSelected changes. With the 50 dp ring
    // this gives 50 × 1.4 = 70 dp, matching the chip.
    val expandScale =  animateFloatAsState(
        if (isSelected) 1.4f else 1f
    )
        Box(
            modifier = modifier
                .size(70.dp)
                .clip(CircleShape)
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple,
                    onClick = { onSelected() },
                ),
            contentAlignment = Alignment.Center,
        ) {
            // The loading shimmer replaces both the ring and the label.
            if (loading) {
                Box(
                    modifier = Modifier
                        .padding(6.dp)
                        .size(60.dp)
                        .clip(CircleShape)
                        .background(shimmerBrush(true, targetValue = 250f)),
                )
            } else {
                // The ring is drawn before the filled disc. At scale 1 the 50 dp ring sits hidden
                // beneath it, and at 1.4 it grows past the disc and shows as an outline. Scaling
                // changes only drawing, not layout.
                Box(modifier = Modifier
                    .size(50.dp)
                    .scale(expandScale.value)
                    .border(
                        width = 1.5.dp,
                        color = primaryColor(),
                        shape = CircleShape
                    )
                )
                Box(
                    modifier = Modifier
                        .padding(6.dp)
                        .size(60.dp)
                        .clip(CircleShape)
                        .background(backgroundColor),
                    contentAlignment = Alignment.Center,
                ) {
                    // The acronym shrinks from the h2 size down to no less than 9 sp to stay on
                    // one line.
                    AutoResizeText(
                        text = sportAcronym,
                        fontSizeRange = FontSizeRange(9.sp, h2Font().fontSize),
                        modifier = Modifier.padding(horizontal = 2.dp),
                        maxLines = 1,
                        style = h2Font(),
                        color = if (isSelected) onPrimaryColor() else onSecondaryColor(),
                    )
                }
            }
        }

}

/**
 * Shows a player as a shadowed card. It has an image area with a status label, three centred text
 * lines, and a "Stats Pending" overlay when projections are pending. When isLoading is true it
 * returns the shimmer placeholder instead and draws nothing else.
 */
@Composable
fun PlayerCard(
    modifier: Modifier = Modifier,
    player: LucraPlayer = fakePlayer,
    updateSelectedPlayer: (LucraPlayer) -> Unit = {},
    selectedMetric: LucraMetric? = null,
    sportsInterval: SportsInterval = SportsInterval.beginning,
    isLoading: Boolean = false,
) {
    if (isLoading) {
        PlayerCardLoading(modifier)
        return
    }
    val shape = RoundedCornerShape(8.dp)
    // The card is clickable only when the player is available and projectionsPending is not true.
    // An available player with pending projections, for example, is still disabled. The value is
    // remembered per player, so it is recomputed when the player changes.
    val isAvailable = remember(player) { mutableStateOf(player.schedule?.projectionsPending != true && player.isAvailable)}
    // height(IntrinsicSize.Min) gives the Box a definite height from its content, so the pending
    // overlay's fillMaxSize covers exactly the card.
    Box(modifier = modifier
        .shadow(elevation = 8.dp, shape = shape)
        .background(color = secondaryColor(), shape = shape)
        .height(IntrinsicSize.Min)
        .clip(shape)
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = ripple(bounded = false),
            enabled = isAvailable.value
        ) { updateSelectedPlayer(player) },
        contentAlignment = Alignment.Center
    ) {

        Column(modifier = Modifier) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(90.dp)
                    .clip(shape)
                    .background(color = tertiaryColor()),
            ) {
                val context = LocalContext.current
                // Coil loads the headshot with a crossfade and uses the same placeholder drawable
                // while loading and on error. The image fades to 30% alpha for an unavailable
                // player.
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(player.headshotUrl)
                        .crossfade(true)
                        .build(),
                    contentDescription = player.fullName,
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = painterResource(LucraPlaceholder.playerImage),
                    error = painterResource(LucraPlaceholder.playerImage),
                    contentScale = ContentScale.Fit,
                    alpha = if (player.isAvailable) 1f else .3f,
                )
                // The top label is chosen in order: an unavailable player shows "out", a game in
                // progress shows the live icon with its summary, and anything else shows the
                // schedule date.
                if (!player.isAvailable) {
                    TextAllCaps(
                        text = "out",
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(4.dp),
                        style = h8Font(),
                        color = onSecondaryColor(),
                    )
                } else {
                    // The schedule may be null here. The safe calls then send it to the date
                    // branch, which prints an empty string.
                    player.schedule.let { schedule ->
                        if (schedule?.inProgress == true) {
                            Box(modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.TopCenter)
                            ) {
                                Icon(
                                    modifier = Modifier
                                        .padding(4.dp)
                                        .align(Alignment.CenterStart)
                                        .size(12.dp),
                                    painter = painterResource(LucraIcons.live),
                                    contentDescription = null, // decorative
                                    tint = Live_Game_Green,
                                )
                                TextAllCaps(
                                    text = schedule.gameSummary ?: "",
                                    modifier = Modifier
                                        .align(Alignment.CenterEnd)
                                        .padding(4.dp),
                                    style = h8Font(),
                                    color = Live_Game_Green
                                )
                            }
                        } else {
                            TextAllCaps(
                                text = schedule?.scheduleDateString() ?:"",
                                modifier = Modifier
                                    .align(Alignment.TopStart)
                                    .padding(4.dp),
                                style = h8Font(),
                                color = onSecondaryColor(Light_Blue),
                            )
                        }
                    }
                }
            }
            Column(
                modifier = Modifier
                    .background(color = secondaryColor())
                    .padding(
                        start = 8.dp,
                        end = 8.dp,
                        top = 8.dp,
                        bottom = 12.dp,
                    ),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // The team abbreviation is empty when the player has no team.
                TextAllCaps(
                    text = player.team?.abbreviation ?: "",
                    modifier = Modifier
                        .fillMaxWidth(),
                        style = h8Font(),
                        textAlign = TextAlign.Center,
                        color = onSecondaryColor().copy(alpha = 0.8f),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                )
                TextAllCaps(
                    text = player.firstInitialPlusLastName,
                    modifier = Modifier
                        .fillMaxWidth(),
                        style = h8Font(),
                        textAlign = TextAlign.Center,
                        color = onSecondaryColor(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                )
                // When a metric is given, the third line shows LucraContest's projection or season
                // average for the given interval. Otherwise it shows the position. The grid in
                // this file always passes a null metric, so it shows the position.
                AutoResizeText(
                    text = selectedMetric?.let {
                        LucraContest.projectionOrSeasonAvg(
                            player = player,
                            metric = it,
                            interval = sportsInterval,
                        )
                    } ?: player.position,
                    modifier = Modifier
                        .fillMaxWidth(),
                    fontSizeRange = FontSizeRange(8.sp, h8Font().fontSize),
                    textAlign = TextAlign.Center,
                    color = primaryColor(),
                    overflow = TextOverflow.Ellipsis,
                    style = h8Font(),
                )
            }
        }

        // The overlay is the Box's last child, so it draws over the whole card and dims it
        // together with the disabled click above.
        if (player.schedule?.projectionsPending == true) {

            Box(modifier = Modifier
                .fillMaxSize()
                .background(color = Pending_Card_Overlay, shape = RoundedCornerShape(8.dp))
            ) {
                Text(
                    text = "Stats Pending",
                    modifier = Modifier
                        .padding(horizontal = 4.dp)
                        .align(Alignment.Center)
                        .background(tertiaryColor(), RoundedCornerShape(4.dp))
                        .fillMaxWidth()
                        .align(Alignment.Center)
                        .padding(4.dp),
                    style = h8Font(),
                    textAlign = TextAlign.Center,
                    color = onTertiaryColor()
                )
            }
        }
    }
}

/**
 * Mirrors PlayerCard's padding and line layout under a shimmer background, so placeholder rows
 * take roughly the same space as real cards.
 */
@Composable
private fun PlayerCardLoading(modifier: Modifier) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(shimmerBrush(true, targetValue = 300f))
            .padding(
                start = 8.dp,
                end = 8.dp,
                top = 8.dp,
                bottom = 12.dp,
            ),
    ) {
        // This empty 90 dp box stands in for the headshot area.
        Box(
            modifier = Modifier
                .height(90.dp),
        )
        // Empty texts keep their line heights, matching the three text rows of a real card.
        TextAllCaps(
            text = "",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            style = h8Font(),
            textAlign = TextAlign.Center,
            color = onSecondaryColor().copy(alpha = 0.8f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        TextAllCaps(
            text = "",
            modifier = Modifier
                .fillMaxWidth(),
            style = h8Font(),
            textAlign = TextAlign.Center,
            color = onSecondaryColor(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        AutoResizeText(
            text = "",
            modifier = Modifier
                .fillMaxWidth(),
            fontSizeRange = FontSizeRange(8.sp, h8Font().fontSize),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            style = h8Font(),
        )
    }
}
