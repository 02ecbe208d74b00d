/*
 * Renders one contest card for a list: a top portion chosen by matchup subtype, then a bottom
 * call-to-action panel chosen by contest status. TopLevelContestItem checks the subtype and, for
 * team stat contests, requires team stat details from both participant groups; if either is
 * missing, or the subtype is not handled, it logs a warning and shows a one-line error instead of
 * the card. Both supported subtypes go through TopPortionScaffold, which draws the shared frame
 * and fills its header and stats slots with the subtype's layouts. TopLevelMatchupBottomPanel
 * switches on status and routes to small composables built on BottomPanelItem or
 * BottomPanelLayout. The top portion reads `item`, while the bottom panel and all callbacks read
 * `contestItem`.
 */
package com.vellazo.core.designsystem.component.contests.card.sports_matchup

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.vellazo.common.formattedSpreadValue
import com.vellazo.contest_list_item.TopLevelContestListItem
import com.vellazo.core.designsystem.component.button.LucraButtonDefaults
import com.vellazo.core.designsystem.component.contests.RewardPill
import com.vellazo.core.designsystem.component.contests.card.BottomPanelLayout
import com.vellazo.core.designsystem.component.contests.card.ContestPlayerLayout
import com.vellazo.core.designsystem.component.contests.matchuptype.RenderPlayerVPlayerContestListItem
import com.vellazo.core.designsystem.component.contests.matchuptype.PlayerVPlayerStatsLayout
import com.vellazo.core.designsystem.component.contests.matchuptype.TeamVTeamHeaderLayout
import com.vellazo.core.designsystem.component.contests.matchuptype.TeamVTeamStatsLayout
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.logging.LocalLucraLogger
import com.vellazo.core.designsystem.theme.Dark_Blue
import com.vellazo.core.designsystem.theme.contestResultColor
import com.vellazo.core.designsystem.theme.h5Font
import com.vellazo.core.designsystem.theme.h6Font
import com.vellazo.core.designsystem.theme.h7Font
import com.vellazo.core.designsystem.theme.onContestResultColor
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onPrimaryColor
import com.vellazo.core.designsystem.theme.onSecondaryColor
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.primaryColor
import com.vellazo.core.designsystem.theme.secondaryColor
import com.vellazo.core.designsystem.theme.surfaceColor
import com.vellazo.matchup.MatchupType
import com.vellazo.matchup.ProfessionalTeamStatDetails
import com.vellazo.matchup.TopLevelMatchupSubType
import com.vellazo.sports_contests.WinState

import unnamed.SingleLineError

/**
 * Shared message for both failure paths: missing team details and an unsupported subtype.
 */
private const val CONTEST_LOAD_ERROR = "Couldn't load the contest information"

/**
 * Renders a top-level contest list item.
 * Dispatches by matchup subtype to the appropriate header/stats layout (team v team,
 * player v player) and shows the bottom panel for the contest's status
 * (locked / confirmed / open / ended).
 */
@Composable
fun TopLevelContestItem(
    item: TopLevelContestListItem,
    enableSpread: Boolean,
    contestItem: TopLevelContestListItem,
    onCreateSimilarClicked: (MatchupType) -> Unit,
    onAcceptContest: (MatchupType) -> Unit,
    onPassContest: (MatchupType) -> Unit,
    onRemindFriends: (MatchupType) -> Unit,
    showCreateSimilar: Boolean = true,
) {
    // Read from the composition local; it is only used on the two error paths.
    val logger = LocalLucraLogger.current
    Column(modifier = Modifier.fillMaxWidth()) {
        // Only two subtypes render a card; any other subtype reaches the else branch and gets no
        // bottom panel either.
        when (item.contest.subtype) {
            TopLevelMatchupSubType.ProfessionalSportsTeamStat -> {
                // Both sides are nullable; checking them together lets the else branch pass them
                // on as non-null details.
                val firstDetails = item.firstParticipantGroup().professionalTeamStatDetails
                val secondDetails = item.secondParticipantGroup().professionalTeamStatDetails
                if (firstDetails == null || secondDetails == null) {
                    // The flags show which side was absent, e.g. "first=true, second=false" means
                    // only the second group lacked details; in this case the bottom panel is
                    // skipped too.
                    logger.warning("Missing team stat details for matchup ${item.contest.id} (first=${firstDetails != null}, second=${secondDetails != null})")
                    SingleLineError(text = CONTEST_LOAD_ERROR)
                } else {
                    // The top is built from `item`, but the panel below gets `contestItem`, so
                    // callbacks receive `contestItem.contest` even if the two items differ.
                    TeamVTeamTopPortion(item, firstDetails, secondDetails, enableSpread)
                    TopLevelMatchupBottomPanel(
                        contestItem = contestItem,
                        onCreateSimilarClicked = onCreateSimilarClicked,
                        onAcceptContest = onAcceptContest,
                        onPassContest = onPassContest,
                        onRemindFriends = onRemindFriends,
                        showCreateSimilar = showCreateSimilar,
                    )
                }
            }
            // No details are checked up front here; the whole item is handed to the player
            // layouts.
            TopLevelMatchupSubType.ProfessionalSportsPlayerStat -> {
                PlayerVPlayerTopPortion(item, enableSpread)
                TopLevelMatchupBottomPanel(
                    contestItem = contestItem,
                    onCreateSimilarClicked = onCreateSimilarClicked,
                    onAcceptContest = onAcceptContest,
                    onPassContest = onPassContest,
                    onRemindFriends = onRemindFriends,
                    showCreateSimilar = showCreateSimilar,
                )
            }
            else -> {
                // No bottom panel is drawn for an unsupported subtype, so the user gets no actions
                // on this card.
                logger.warning("Unsupported contest type ${item.contest.subtype}")
                SingleLineError(text = CONTEST_LOAD_ERROR)
            }
        }
    }
}

/**
 * Fills the scaffold slots with team-v-team layouts. The game schedule comes from the first team's
 * details only, and the game summary shows only while the contest is live or after it has ended.
 */
@Composable
private fun TeamVTeamTopPortion(
    item: TopLevelContestListItem,
    firstDetails: ProfessionalTeamStatDetails,
    secondDetails: ProfessionalTeamStatDetails,
    enableSpread: Boolean,
) {
    // The win state from getOutcomeDifferenceAbsAndWinState (its second element) is used as the
    // first team's state, and the second team's state is derived from it through `opposite`,
    // resolved with WinState.Tie as receiver. The spread text puts the first team's abbreviation
    // before its formatted spread, so the spread is always shown from the first team's side.
    TopPortionScaffold(
        item = item,
        header = {
            TeamVTeamHeaderLayout(
                firstTeam = firstDetails.team,
                secondTeam = secondDetails.team,
                isCompletedContest = item.contest.isCompletedContest,
                canJoinOrInvolved = item.currentUserInvolvedOrCanJoin(),
                shouldDisplayRemainingTime = item.contest.shouldDisplayRemainingTime(),
                contestCompletionDate = item.contest.updatedAt,
                startsOrExpiresTimeDescription = item.startsOrExpiresTimeDescription(),
                schedule = firstDetails.schedule,
                showGameSummary = item.contest.isLive() || item.contest.isEnded(),
            )
        },
        stats = {
            val contest = item.contest
            val differenceAbs = contest.getOutcomeDifferenceAbsAndWinState(item.currentUser)
            val teamWinState = differenceAbs.second
            TeamVTeamStatsLayout(
                matchup = contest,
                firstTeamWinState = teamWinState,
                firstTeam = firstDetails.team,
                firstTeamMetricValue = firstDetails.metricValue,
                secondTeam = secondDetails.team,
                secondTeamWinState = with(WinState.Tie) { teamWinState.opposite },
                secondTeamMetricValue = secondDetails.metricValue,
                spreadFormattedText = "${firstDetails.team.abbreviation} ${firstDetails.spread.formattedSpreadValue()}",
                firstTeamSpread = firstDetails.spread,
                enableSpread = enableSpread,
            )
        },
    )
}

/**
 * Hands the whole item to the player-v-player header and stats layouts; nothing is pre-extracted
 * here.
 */
@Composable
private fun PlayerVPlayerTopPortion(
    item: TopLevelContestListItem,
    enableSpread: Boolean,
) {
    TopPortionScaffold(
        item = item,
        header = { RenderPlayerVPlayerContestListItem(item) },
        stats = { PlayerVPlayerStatsLayout(item, enableSpread) },
    )
}

/** Shared top-portion scaffold: accent background, participants row, then the matchup-specific
 * header and stats, followed by the user statement and, if present, the reward pill. */
@Composable
private fun TopPortionScaffold(
    item: TopLevelContestListItem,
    header: @Composable ColumnScope.() -> Unit,
    stats: @Composable ColumnScope.() -> Unit,
) {
    // The outer column paints the primary color behind the participants row and the header; the
    // inner column below switches to the surface color.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(primaryColor()),
    ) {
        // "You" is passed as replaceText and also used as a fallback when the result is null, so
        // the first slot always has text; the second name is passed through as returned.
        ContestPlayerLayout(
            firstUsername = item.firstUsername(replaceText = "You") ?: "You",
            secondUserName = item.secondUsername(),
            textColor = onPrimaryColor(),
        )
        header()
        // Dark_Blue is passed to surfaceColor as its nullColor. IntrinsicSize.Min sizes this
        // column to its children's minimum intrinsic height, which gives children that use
        // fillMaxHeight a bounded height to fill.
        Column(
            modifier = Modifier
                .background(surfaceColor(nullColor = Dark_Blue))
                .padding(top = 8.dp)
                .height(IntrinsicSize.Min),
        ) {
            // Stats render first, so the statement and reward pill always appear below them.
            stats()

            // The statement is centered, with 12dp above and 8dp on each side.
            Text(
                text = item.firstPersonUserStatement(),
                modifier = Modifier
                    .padding(top = 12.dp)
                    .padding(horizontal = 8.dp)
                    .fillMaxWidth(),
                color = onSurfaceColor(),
                textAlign = TextAlign.Center,
                style = h5Font(),
            )
            // The reward is read only from the first participant of the first group. If either
            // list is empty or any step is null, the pill is omitted; when shown, it has a fixed
            // 45dp height inside 16dp padding.
            item.contest.participantGroups.firstOrNull()?.participants?.firstOrNull()?.tenantReward?.let { reward ->
                Column(modifier = Modifier.padding(16.dp)) {
                    RewardPill(
                        rewardIconUrl = reward.iconUrl,
                        rewardTitle = reward.title,
                        rewardDescriptor = reward.descriptor,
                        modifier = Modifier.height(45.dp),
                        buttonColors = LucraButtonDefaults.textButtonColors(
                            containerColor = backgroundColor(),
                            contentColor = onBackgroundColor(),
                        ),
                    )
                }
            }
        }
    }
}

/**
 * The bottom panel below the top portion.
 * Renders the status-specific call-to-action for the current user.
 */
@Composable
private fun TopLevelMatchupBottomPanel(
    contestItem: TopLevelContestListItem,
    onCreateSimilarClicked: (MatchupType) -> Unit,
    onAcceptContest: (MatchupType) -> Unit,
    onPassContest: (MatchupType) -> Unit,
    onRemindFriends: (MatchupType) -> Unit,
    showCreateSimilar: Boolean = true,
) {
    // Statuses other than OPEN, LOCKED and CONFIRMED render something only when isEnded() is true;
    // otherwise no panel appears.
    when (contestItem.contest.status) {
        // Each callback is wrapped in a no-argument lambda that supplies contestItem.contest, so
        // the composables below never handle the matchup themselves.
        MatchupType.Status.OPEN -> OpenContest(
            onCreateSimilarClicked = { onCreateSimilarClicked(contestItem.contest) },
            onAcceptContest = { onAcceptContest(contestItem.contest) },
            onPassContest = { onPassContest(contestItem.contest) },
            onRemindFriends = { onRemindFriends(contestItem.contest) },
            item = contestItem,
            showCreateSimilar = showCreateSimilar,
        )
        // The locked panel shows the item's stateText, colored by the current user's win state.
        MatchupType.Status.LOCKED -> LockedContest(contestItem.userWinState, contestItem.stateText())
        MatchupType.Status.CONFIRMED -> ConfirmedContest(
            onCreateSimilarClicked = { onCreateSimilarClicked(contestItem.contest) },
        )
        else -> if (contestItem.contest.isEnded()) {
            EndedContest(contestItem.userResults(), contestItem.userWinState)
        }
    }
}

/**
 * A Loss uses the secondary color pair; every other win state uses the primary pair. The click
 * handler does nothing.
 */
@Composable
private fun LockedContest(winState: WinState, text: String) {
    val backgroundColor = if (winState == WinState.Loss) secondaryColor() else primaryColor()
    val textColor = if (winState == WinState.Loss) onSecondaryColor() else onPrimaryColor()
    BottomPanelItem(text = text, backgroundColor = backgroundColor, textColor = textColor, onClick = {})
}

/**
 * Confirmed contests offer only the create-similar action.
 */
@Composable
private fun ConfirmedContest(onCreateSimilarClicked: () -> Unit) {
    CreateSimilarBottomPanel(onCreateSimilarClicked)
}

/**
 * Conditions are checked in order and the first true one wins. For example, if both
 * shouldShowSendMoreInvites and shouldShowReminderButton are true, the create-similar panel is
 * shown and the reminder is not. showDeclineButton defaults to false, and the call in
 * TopLevelMatchupBottomPanel does not pass it.
 */
@Composable
private fun OpenContest(
    onCreateSimilarClicked: () -> Unit,
    onAcceptContest: () -> Unit,
    onPassContest: () -> Unit,
    onRemindFriends: () -> Unit,
    item: TopLevelContestListItem,
    showDeclineButton: Boolean = false,
    showCreateSimilar: Boolean = true,
) {
    when {
        item.shouldShowSendMoreInvites() -> CreateSimilarBottomPanel(onCreateSimilarClicked)
        item.shouldShowReminderButton() -> RemindFriendsBottomPanel(onRemindFriends)
        showDeclineButton -> PrivateContest(onAcceptContest, item, onPassContest)
        else -> PublicContest(onCreateSimilarClicked, onAcceptContest, item, showCreateSimilar)
    }
}

/**
 * Colors come from theme helpers keyed on the win state; the panel is display-only, with an empty
 * click handler.
 */
@Composable
private fun EndedContest(results: String, winState: WinState) {
    val backgroundColor = contestResultColor(winState)
    val textColor = onContestResultColor(winState)
    BottomPanelItem(text = results, backgroundColor = backgroundColor, textColor = textColor, onClick = {})
}

/**
 * Lays out a reject button on the left and an accept row that takes the remaining width.
 */
@Composable
private fun PrivateContest(
    onAcceptContest: () -> Unit,
    item: TopLevelContestListItem,
    onPassContest: () -> Unit,
) {
    // The 40dp height bounds the fillMaxHeight children so that both buttons match in height.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // clickable comes before background and padding, so the whole padded, rounded area
        // responds to taps. Only the bottom-start corner is rounded because this button sits at
        // the card's lower-left corner.
        Row(
            modifier = Modifier
                .clickable(onClick = onPassContest)
                .background(secondaryColor(), RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomStart = 8.dp, bottomEnd = 0.dp))
                .fillMaxHeight()
                .padding(horizontal = 20.dp, vertical = 2.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The tint follows onSecondaryColor so the icon contrasts with the secondary
            // background.
            Icon(
                painter = painterResource(id = LucraIcons.rejectX),
                contentDescription = "reject icon",
                modifier = Modifier.size(25.dp),
                tint = onSecondaryColor(),
            )
        }
        AcceptContestRow(onClick = onAcceptContest)
    }
}

/**
 * A user who is not yet involved sees an optional create-similar button plus accept. An involved
 * user sees only a full-width create-similar row.
 */
@Composable
private fun PublicContest(
    onCreateSimilarClicked: () -> Unit,
    onAcceptContest: () -> Unit,
    item: TopLevelContestListItem,
    showCreateSimilar: Boolean = true,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.Transparent, shape = RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomStart = 8.dp, bottomEnd = 8.dp))
            .height(40.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Accepting is offered only to users not already in the contest.
        if (!item.isCurrentUserInvolved()) {
            // When this is false, the accept row's weight makes it span the full width, but its
            // shape still rounds only the bottom-end corner.
            if (showCreateSimilar) {
                // Rounded only at the bottom start to pair with the accept row's bottom-end
                // rounding.
                Column(
                    modifier = Modifier
                        .clickable(onClick = onCreateSimilarClicked)
                        .background(
                            color = secondaryColor(),
                            shape = RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomStart = 8.dp, bottomEnd = 0.dp),
                        )
                        .fillMaxHeight()
                        .padding(horizontal = 20.dp, vertical = 2.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The explicit newline with maxLines = 2 stacks the label to keep this button
                    // narrow.
                    Text(
                        text = "CREATE\nSIMILAR",
                        color = onSecondaryColor(),
                        textAlign = TextAlign.Center,
                        maxLines = 2,
                        style = h7Font(),
                    )
                }
            }
            AcceptContestRow(onClick = onAcceptContest)
        } else {
            CreateSimilarRow(onClick = onCreateSimilarClicked)
        }
    }
}

/**
 * This is declared on RowScope so that weight(1f) can fill whatever width the sibling button
 * leaves. Only the bottom-end corner is rounded because the row always sits at the right edge.
 */
@Composable
private fun RowScope.AcceptContestRow(onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .background(color = primaryColor(), shape = RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomStart = 0.dp, bottomEnd = 8.dp))
            .fillMaxHeight()
            .weight(1f)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = "ACCEPT MATCHUP", color = onPrimaryColor(), maxLines = 1, style = h6Font())
        Icon(
            painter = painterResource(id = LucraIcons.acceptCheckmark),
            contentDescription = "accept icon",
            modifier = Modifier.size(25.dp),
            tint = onPrimaryColor(),
        )
    }
}

/**
 * Both bottom corners are rounded because this row is the only child and spans the whole panel
 * width.
 */
@Composable
private fun RowScope.CreateSimilarRow(onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .background(color = primaryColor(), shape = RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomStart = 8.dp, bottomEnd = 8.dp))
            .fillMaxHeight()
            .weight(1f)
            .padding(horizontal = 8.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = "CREATE SIMILAR", color = onPrimaryColor(), maxLines = 1, style = h6Font())
    }
}

/**
 * The only panel in this file that passes an icon to BottomPanelItem.
 */
@Composable
private fun RemindFriendsBottomPanel(onClick: () -> Unit) {
    BottomPanelItem(
        text = "REMIND FRIENDS",
        backgroundColor = primaryColor(),
        textColor = onPrimaryColor(),
        onClick = onClick,
        icon = painterResource(id = LucraIcons.invite),
    )
}

/**
 * An empty content block is passed, so this adds nothing beyond what BottomPanelLayout draws
 * itself; a tap calls onClick.
 */
@Composable
private fun CreateSimilarBottomPanel(onClick: () -> Unit) {
    BottomPanelLayout(
        backgroundColor = primaryColor(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        onClick = onClick,
    ) { }
}

/**
 * A centered one-line label with an optional trailing icon, used for the locked, ended and remind
 * panels.
 */
@Composable
private fun BottomPanelItem(
    text: String,
    backgroundColor: Color,
    textColor: Color,
    onClick: () -> Unit,
    icon: androidx.compose.ui.graphics.painter.Painter? = null,
) {
    BottomPanelLayout(
        backgroundColor = backgroundColor,
        horizontalArrangement = Arrangement.Center,
        onClick = onClick,
    ) {
        Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
            Text(text = text, color = textColor, maxLines = 1, style = h6Font())
            // The spacer and icon appear only when a painter is given; the icon shares the text
            // color, and its description is "invite icon" whatever painter is passed.
            if (icon != null) {
                Spacer(Modifier.width(6.dp))
                Icon(painter = icon, contentDescription = "invite icon", modifier = Modifier.size(20.dp), tint = textColor)
            }
        }
    }
}
