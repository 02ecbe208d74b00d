/*
 * Draws a tournament leaderboard: a header, one row per entry, the current user's own row (either
 * inline in the list or pinned beneath it) and a player-count footer. LeaderBoard chooses between
 * two near-identical column layouts depending on whether listState is null. In each layout, an
 * entry is drawn by LeaderboardRowItem unless it is the user's row while isUserInVisibleList is
 * true, in which case InlineUserRow draws it. Both user-row paths fade with userRowAlpha and
 * report the row's window y through onUserRowPositioned on every layout pass, so a caller can
 * track and hide that row. LeaderboardHeader and LeaderboardRowItem use the same column widths so
 * labels line up with values.
 */
package com.vellazo.tournament_details.presentation.components

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.vellazo.common.formatWithComma
import com.vellazo.core.designsystem.component.dividers.LucraHorizontalDivider
import com.vellazo.core.designsystem.component.tournament.UserLeaderboardRankComponent
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.BodyFont
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.onSurfaceVariantColor
import com.vellazo.core.designsystem.theme.primaryColor
import com.vellazo.core.designsystem.theme.surfaceColor
import com.vellazo.matchup.UiTournamentLeaderboardRow
import com.vellazo.tournament_details.state.mvi.Intention

/**
 * The caller decides whether the user's row is inline by passing isUserInVisibleList; this
 * function does not check that against leaderBoardItems. If the flag is true but no item's userId
 * matches, no user row is drawn anywhere, because the pinned row also requires the flag to be
 * false.
 */
@Composable
internal fun LeaderBoard(
    showPayout: Boolean,
    leaderBoardHeaderLabels: LeaderBoardHeaderLabels,
    leaderBoardItems: List<LeaderBoardRow>,
    totalPlayerCount: Int,
    userRowData: UiTournamentLeaderboardRow?,
    onIntention: (Intention) -> Unit,
    onUserRowPositioned: (Float) -> Unit,
    modifier: Modifier = Modifier,
    userRowAlpha: Float = 1f,
    listState: LazyListState? = null,
    showSeeAllAction: Boolean = true,
    showStaticUserRowWhenNotVisible: Boolean = true,
    bottomContentPadding: Dp = 0.dp,
    isUserInVisibleList: Boolean,
    userAuthed: Boolean,
) {
    SectionContainer(
        modifier = modifier,
        verticalPadding = 0.dp,
        horizontalPadding = 0.dp,
    ) {
        // The two branches differ only in small ways. The null-listState branch draws the divider
        // only for authenticated users whose row is not inline, passes an extra 8.dp to the pinned
        // row, can add a bottom spacer and centres a wrap-width footer. The other branch always
        // draws the divider, has no spacer and stretches the footer across the full width.
        if (listState == null) {
            // Non-scrollable column version
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                LeaderboardHeader(
                    showPayout = showPayout,
                    labels = leaderBoardHeaderLabels,
                )

                // Entries render in list order. Every entry whose userId equals the user's id gets
                // the animated inline row, so duplicate ids would each report a position through
                // onUserRowPositioned.
                leaderBoardItems.forEach { row ->
                    if (isUserInVisibleList && row.userId == userRowData?.userId) {
                        InlineUserRow(
                            showPayout = showPayout,
                            userRowData = userRowData!!,
                            userRowAlpha = userRowAlpha,
                            onUserRowPositioned = onUserRowPositioned,
                        )
                    } else {
                        LeaderboardRowItem(
                            rank = row.rank,
                            name = row.name,
                            score = row.score,
                            payout = row.payout,
                            showPayout = showPayout,
                        )
                    }
                }

                // The divider separates the list from the pinned user row, so it appears only when
                // that row can be pinned below and the user is signed in.
                if (userAuthed && !isUserInVisibleList) {
                    LucraHorizontalDivider(
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 20.dp),
                    )
                }

                // When userRowData is null, this padded Column is still emitted but has no
                // content.
                if (!isUserInVisibleList && showStaticUserRowWhenNotVisible) {
                    Column(
                        modifier = Modifier.padding(horizontal = 8.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        if (userRowData != null) {
                            val alpha = userRowAlpha
                            // onGloballyPositioned reports the top of the row in window
                            // coordinates on each layout, so the callback fires again whenever the
                            // row moves, not just once.
                            UserLeaderboardRankComponent(
                                userRowData,
                                showPayout,
                                Modifier
                                    .graphicsLayer {
                                        this.alpha = alpha
                                    }
                                    .onGloballyPositioned { coords ->
                                        onUserRowPositioned(coords.positionInWindow().y)
                                    },
                                8.dp,
                            )
                        }
                    }
                }

                // The default of 0.dp adds no spacer. For example, 24.dp inserts a 24 dp gap above
                // the footer.
                if (bottomContentPadding > 0.dp) {
                    Spacer(
                        Modifier.height(bottomContentPadding),
                    )
                }

                if (showSeeAllAction) {
                    // Any count of 1 or less, including 0, takes the singular. For example, 398
                    // while signed in reads "See all 398 Players" (with the number formatted by
                    // formatWithComma), and signed out it reads just "398 Players".
                    val playerLabel = if (totalPlayerCount > 1) "Players" else "Player"
                    // Passing enabled = userAuthed makes the footer plain text for signed-out
                    // users. The null indication removes the press ripple, and the remembered
                    // interaction source keeps one instance across recompositions.
                    Text(
                        text =
                        if (userAuthed) {
                            "See all ${totalPlayerCount.formatWithComma()} $playerLabel"
                        } else {
                            "${totalPlayerCount.formatWithComma()} $playerLabel"
                        },
                        modifier =
                        Modifier
                            .align(Alignment.CenterHorizontally)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                enabled = userAuthed,
                                onClick = { onIntention(Intention.ShowFullLeaderboard) },
                            )
                            .padding(vertical = 30.dp),
                        color = primaryColor(),
                        textAlign = TextAlign.Center,
                        style = BodyFont(),
                    )
                }
            }
        } else {
            // Version used when a list state is provided
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // This branch mirrors the column above. Only the divider, the pinned-row
                // arguments, the spacer and the footer width differ.
                LeaderboardHeader(
                    showPayout = showPayout,
                    labels = leaderBoardHeaderLabels,
                )

                leaderBoardItems.forEach { row ->
                    if (isUserInVisibleList && row.userId == userRowData?.userId) {
                        InlineUserRow(
                            showPayout = showPayout,
                            userRowData = userRowData!!,
                            userRowAlpha = userRowAlpha,
                            onUserRowPositioned = onUserRowPositioned,
                        )
                    } else {
                        LeaderboardRowItem(
                            rank = row.rank,
                            name = row.name,
                            score = row.score,
                            payout = row.payout,
                            showPayout = showPayout,
                        )
                    }
                }

                // Here the divider is drawn unconditionally, even when the user's row is inline or
                // the user is not signed in.
                LucraHorizontalDivider(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 20.dp),
                )

                if (!isUserInVisibleList && showStaticUserRowWhenNotVisible) {
                    Column(
                        modifier = Modifier.padding(horizontal = 8.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        if (userRowData != null) {
                            // No fourth argument is passed here, so the component's default
                            // applies instead of the 8.dp used in the other branch.
                            UserLeaderboardRankComponent(
                                userRowData,
                                showPayout,
                                Modifier
                                    .graphicsLayer {
                                        this.alpha = userRowAlpha
                                    }
                                    .onGloballyPositioned { coords ->
                                        onUserRowPositioned(coords.positionInWindow().y)
                                    },
                            )
                        }
                    }
                }

                // Because the footer fills the width, the whole row is tappable when the user is
                // signed in. TextAlign.Center keeps the label centred within that width.
                if (showSeeAllAction) {
                    val playerLabel = if (totalPlayerCount > 1) "Players" else "Player"
                    Text(
                        text =
                        if (userAuthed) {
                            "See all ${totalPlayerCount.formatWithComma()} $playerLabel"
                        } else {
                            "${totalPlayerCount.formatWithComma()} $playerLabel"
                        },
                        modifier =
                        Modifier
                            .fillMaxWidth()
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                enabled = userAuthed,
                                onClick = { onIntention(Intention.ShowFullLeaderboard) },
                            )
                            .padding(vertical = 30.dp),
                        color = primaryColor(),
                        textAlign = TextAlign.Center,
                        style = BodyFont(),
                    )
                }
            }
        }
    }
}

/**
 * Alpha is applied directly with no animation, so any fade comes from the caller changing
 * userRowAlpha over time. Scale and rotation spring between two states keyed only on whether alpha
 * is above zero: any positive value, even 0.01, targets the full-size, upright pose.
 */
@Composable
fun InlineUserRow(
    showPayout: Boolean,
    userRowData: UiTournamentLeaderboardRow,
    userRowAlpha: Float,
    onUserRowPositioned: (Float) -> Unit,
) {
    // When the row is hidden it shrinks to 92 percent, and it springs back to full size with a
    // medium bounce when alpha becomes positive again.
    val scale by animateFloatAsState(
        targetValue = if (userRowAlpha > 0f) 1f else 0.92f,
        animationSpec =
        spring(
            dampingRatio = Spring.DampingRatioMediumBouncy,
            stiffness = Spring.StiffnessMedium,
        ),
        label = "inlineScale",
    )

    // Rotation tilts the row by -2 degrees while hidden. It uses a lower stiffness than the scale,
    // so it settles more slowly than the size change.
    val rotation by animateFloatAsState(
        targetValue = if (userRowAlpha > 0f) 0f else -2f,
        animationSpec =
        spring(
            dampingRatio = Spring.DampingRatioMediumBouncy,
            stiffness = Spring.StiffnessLow,
        ),
        label = "inlineRotation",
    )
    UserLeaderboardRankComponent(
        userRowData,
        showPayout,
        Modifier.graphicsLayer {
            // These graphicsLayer properties change only how the row is drawn, not its measured
            // size, so neighbouring rows do not shift while it animates.
            this.alpha = userRowAlpha
            this.scaleX = scale
            this.scaleY = scale
            this.rotationZ = rotation
        }.onGloballyPositioned { coords ->
            onUserRowPositioned(coords.positionInWindow().y)
        },
        8.dp,
    )
}

/**
 * The header uses the same horizontal layout as LeaderboardRowItem: 10 dp start and 18 dp end
 * padding, a 60 dp rank box, an 8 dp gap, a weighted name column, an 8 dp gap and an 80 dp score
 * column. Without payout the fixed parts total 184 dp, so on a 360 dp width the name gets 176 dp.
 * Showing payout adds 88 dp, leaving 88 dp for the name.
 */
@Composable
fun LeaderboardHeader(
    showPayout: Boolean,
    labels: LeaderBoardHeaderLabels,
) {
    // Only the top corners are rounded at 24 dp, so the header forms the rounded top edge of the
    // card, with the rows continuing flush below it.
    Row(
        modifier =
        Modifier
            .fillMaxWidth()
            .background(
                surfaceColor(),
                RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
            )
            .padding(start = 10.dp, top = 16.dp, end = 18.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier.width(60.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = labels.rank,
                color = onSurfaceVariantColor(),
                style = BodyFont(),
            )
        }
        Spacer(Modifier.width(8.dp))
        // The single line and ellipsis keep a long player label from pushing the fixed score and
        // payout columns out of alignment.
        Text(
            text = labels.player,
            modifier = Modifier.weight(1f),
            color = onSurfaceVariantColor(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = BodyFont(),
        )
        Spacer(Modifier.width(8.dp))
        Text(
            text = labels.score,
            modifier = Modifier.width(80.dp),
            color = onSurfaceVariantColor(),
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = BodyFont(),
        )
        if (showPayout) {
            Spacer(Modifier.width(8.dp))
            Text(
                text = labels.payout,
                modifier = Modifier.width(80.dp),
                color = onSurfaceVariantColor(),
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = BodyFont(),
            )
        }
    }
}

/**
 * Rows have a fixed height of 56 dp and the same column widths as LeaderboardHeader. Unlike the
 * header, the score and payout texts here set no line limit or overflow.
 */
@Composable
fun LeaderboardRowItem(
    rank: Int?,
    name: String,
    score: String,
    payout: String,
    showPayout: Boolean,
) {
    Row(
        modifier =
        Modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(start = 10.dp, top = 0.dp, end = 18.dp, bottom = 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier.width(60.dp),
            contentAlignment = Alignment.Center,
        ) {
            // Top three ranks show a crown instead of the number
            val rankIconResId =
                when (rank) {
                    1 -> LucraIcons.crownGold
                    2 -> LucraIcons.crownSilver
                    3 -> LucraIcons.crownBronze
                    else -> null
                }
            if (rankIconResId != null) {
                // Color.Unspecified leaves the crown drawable's own colours untinted. Its content
                // description is null, so the rank number is not announced for these three rows.
                Icon(
                    painter = painterResource(id = rankIconResId),
                    contentDescription = null,
                    tint = Color.Unspecified,
                )
            } else {
                // An unranked entry (null rank) shows "-" in place of a number.
                Text(
                    text = rank?.toString() ?: "-",
                    color = onSurfaceVariantColor(),
                    style = BodyFont(),
                )
            }
        }
        // Unranked entries draw their name, score and payout in the muted variant colour, while
        // ranked entries use the normal surface text colour.
        val textColor = if (rank == null) onSurfaceVariantColor() else onSurfaceColor()
        Spacer(Modifier.width(8.dp))
        Text(
            text = name,
            modifier = Modifier.weight(1f),
            color = textColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = BodyFont(),
        )
        Spacer(Modifier.width(8.dp))
        Text(
            text = score,
            modifier = Modifier.width(80.dp),
            color = textColor,
            textAlign = TextAlign.End,
            style = BodyFont(),
        )
        if (showPayout) {
            Spacer(Modifier.width(8.dp))
            Text(
                text = payout,
                modifier = Modifier.width(80.dp),
                color = textColor,
                textAlign = TextAlign.End,
                style = BodyFont(),
            )
        }
    }
}

/**
 * The sample data includes two rows with rank 5 but different ids, and a name long enough to
 * exercise the ellipsis.
 */
@Composable
private fun LeaderBoardPreview() {
    // Any intention toggles the payout column in this sample, so tapping the footer shows or hides
    // the payout values.
    val showPayoutState = remember { mutableStateOf(true) }
    val playerCount = 398

    LucraTheme {
        val leaderboardLabels =
            LeaderBoardHeaderLabels(
                rank = "Rank",
                player = "Players",
                score = "Points",
                payout = "Payout",
            )

        val previewRows =
            listOf(
                LeaderBoardRow("wedfwe", 1, "1st Best Player", "9999", "$99,999"),
                LeaderBoardRow("owidj", 2, "2nd Best Player", "9999", "$9,999"),
                LeaderBoardRow("1278ge", 3, "3rd Best Player", "9999", "$999"),
                LeaderBoardRow(
                    "0p9jv",
                    4,
                    "Ranked Player With A Very Long Name To Test Ellipsis",
                    "99",
                    "$9",
                ),
                LeaderBoardRow("ophidw", 5, "Ranked Player", "99", "$9"),
                LeaderBoardRow("opwhidw", 5, "Ranked Player", "99", "$9"),
            )
        // This row's id matches the first entry. Since isUserInVisibleList is false below, that
        // entry still renders as a normal crown row, and the user's row also appears pinned under
        // the divider.
        val userRowData = UiTournamentLeaderboardRow("1st Best Player", "$99,999", "9999", 1, "wedfwe")

        LeaderBoard(
            showPayout = showPayoutState.value,
            leaderBoardHeaderLabels = leaderboardLabels,
            leaderBoardItems = previewRows,
            totalPlayerCount = playerCount,
            userRowData = userRowData,
            onIntention = { showPayoutState.value = !showPayoutState.value },
            onUserRowPositioned = { },
            userRowAlpha = 1f,
            isUserInVisibleList = false,
            userAuthed = true,
        )
    }
}
