/*
 * Shows a header and then one card per recent contest. Each card is a bordered 75dp box with a row
 * of three equal-width columns laid over it: the user's side, the sport, and the opponent's side.
 * RecentContestStats works out the outcome from the two teams' winner flags and gathers labels and
 * avatar URLs, then passes them to the private stack composables. Each stack fills the three slots
 * of StatsRow3ItemsStack in order. The outcome is always from the owner's side, so OwnerStack
 * marks a win, OpponentStack marks a loss, and both mark a tie.
 */
package com.vellazo.profile.components.profile_landing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.vellazo.common.style_guide.LucraStyleGuide
import com.vellazo.core.designsystem.component.StatsRow3ItemsStack
import com.vellazo.core.designsystem.component.avatar.DoubleStackedAvatar
import com.vellazo.core.designsystem.component.dividers.VerticalLinearGradientBorderedBox
import com.vellazo.core.designsystem.ext.iconColorFilter
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.*
import com.vellazo.stats.UserStatsContest

/**
 * Draws one card per contest in list order; an empty list leaves only the header text.
 */
@Composable
fun RecentContestStats(
    recentContests: List<UserStatsContest>,
    lucraStyleGuide: LucraStyleGuide = provideStyleGuide()
) {
    // The header is emitted before and outside the Column, so the caller's layout decides where it
    // sits relative to the cards.
    Text(
        text = "YOUR RECENT CONTESTS",
        modifier = Modifier.padding(bottom = 12.dp),
        color = onSurfaceColor(light_Blue),
        maxLines = 1,
        style = h8Font()
    )
    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        recentContests.forEach { contest ->
            // Each label gets " + 1" only when its own team has more than one member. For example,
            // owner size 2 and opponent size 1 gives "you + 1" and "<opponent>". The suffix is
            // always " + 1", whatever the actual count.
            // A Box stacks its children, so the Row is laid over the 75dp bordered box rather than
            // below it; the 17dp top padding places the row inside that box.
            Box(
                modifier =
                Modifier
                    .padding(bottom = 40.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // This box is the card's outline, fixed at 75dp high and full width; a Box does
                // not clip by default, so the Row drawn on top is not held inside it.
                VerticalLinearGradientBorderedBox(
                    Modifier
                        .fillMaxWidth()
                        .height(75.dp),
                    onSurfaceColor()
                )
                // Each of the three children gets weight(1f), so the row splits into equal thirds,
                // and wrapContentWidth centres each child within its third.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 17.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Outcome
                    val outcome: ContestOutcome
                    // The owner's flag is checked first, so if both teams were flagged as winners
                    // the result would be WIN; with neither flagged it is TIE.
                    if (contest.ownerTeam.winner) {
                        outcome = ContestOutcome.WIN
                    } else if (contest.opponentTeam.winner) {
                        outcome = ContestOutcome.LOSS
                    } else {
                        outcome = ContestOutcome.TIE
                    }

                    // You Stack
                    val ownerAvatars = mutableListOf<String>()
                    // Users without an avatarUrl are skipped, so the list can be shorter than the
                    // team. For example, a two-member team with one null avatar gives a one-item
                    // list, which takes the single-image branch in OwnerStack.
                    contest.ownerTeam.users.forEach { user ->
                        user.avatarUrl?.let { ownerAvatars.add(it) }
                    }
                    OwnerStack(
                        Modifier
                            .weight(1f)
                            .wrapContentWidth(Alignment.CenterHorizontally),
                        "you" + if (contest.ownerTeam.size > 1) " + 1" else "",
                        ownerAvatars,
                        outcome = outcome
                    )

                    // Game Stack
                    GamesStack(
                        modifier = Modifier
                            .weight(1f)
                            .wrapContentWidth(Alignment.CenterHorizontally),
                        game = contest.sport,
                        iconUrl = contest.availableIconUrl,
                        iconColorFilter = contest.iconColorFilter(onSurfaceColor())
                    )

                    // Opponent Stack
                    var opponentName = contest.opponentTeam.users.firstOrNull()?.username.orEmpty()
                    // The name comes from the first entry of users, while the suffix comes from
                    // size, and the two are read separately. A team with no users, or a first user
                    // with a null username, gives an empty name, which still gets " + 1" when size
                    // is over one.
                    if (contest.opponentTeam.size > 1) {
                        opponentName += " + 1"
                    }
                    val opponentAvatars = mutableListOf<String>()
                    contest.opponentTeam.users.forEach { user ->
                        user.avatarUrl?.let { opponentAvatars.add(it) }
                    }
                    // The same outcome value goes to both side columns; OpponentStack treats LOSS
                    // as the opponent team having won.
                    OpponentStack(
                        modifier = Modifier
                            .weight(1f)
                            .wrapContentWidth(Alignment.CenterHorizontally),
                        username = opponentName,
                        headShotUrls = opponentAvatars,
                        outcome = outcome

                    )
                }
            }
        }
    }
}

/**
 * Left column: the "you" label, the owner avatar or avatars, and an icon only for WIN or TIE; on
 * LOSS the third slot stays empty.
 */
@Composable
private fun OwnerStack(
    modifier: Modifier = Modifier,
    username: String,
    headShotUrls: List<String>,
    lucraStyleGuide: LucraStyleGuide? = provideStyleGuide(),
    outcome: ContestOutcome
) {
    // The three lambdas fill the slots of StatsRow3ItemsStack in order: label, picture, outcome
    // icon.
    StatsRow3ItemsStack(
        modifier,
        {
            Text(
                text = username,
                color = onSurfaceColor(),
                maxLines = 1,
                style = h7Font()
            )
        },
        {
            // A list of fewer than two shows a single round image, or the error icon when empty.
            // Two or more take the stacked branch, which reads the first two URLs.
            if (headShotUrls.size < 2) {
                AsyncImage(
                    model = headShotUrls.getOrNull(0),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 14.dp)
                        .size(50.dp)
                        .clip(CircleShape),
                    error = painterResource(LucraIcons.publicFeedIconBlue),
                    contentScale = ContentScale.Fit
                )
            } else {
                DoubleStackedAvatar(
                    Modifier.padding(top = 14.dp),
                    headShotUrls[0],
                    headShotUrls[1],
                    50.dp,
                    15.dp
                )
            }
        },
        {
            // WIN and TIE are checked separately, but outcome holds a single value, so at most one
            // icon is drawn.
            if (outcome == ContestOutcome.WIN) {
                Icon(
                    painter = painterResource(LucraIcons.win),
                    contentDescription = outcome.rawString,
                    modifier = Modifier
                        .padding(top = 14.dp)
                        .size(14.dp),
                    tint = live_Game_Green
                )
            }
            if (outcome == ContestOutcome.TIE) {
                Icon(
                    painter = painterResource(LucraIcons.tie),
                    contentDescription = outcome.rawString,
                    modifier = Modifier
                        .padding(top = 14.dp)
                        .size(14.dp)
                )
            }
        }
    )
}

/**
 * Middle column: the first slot is left empty, so the sport icon falls in the same second slot as
 * the avatars beside it, and the sport name falls in the third slot.
 */
@Composable
private fun GamesStack(
    modifier: Modifier = Modifier,
    game: String,
    iconUrl: String,
    iconColorFilter: ColorFilter? = null
) {
    StatsRow3ItemsStack(
        modifier,
        {

        },
        {
            // The colour filter computed by the caller is passed through unchanged, and a failed
            // load shows the feed icon painter instead. The content description is the sport
            // string followed by " icon".
            AsyncImage(
                model = iconUrl,
                contentDescription = game + " icon",
                modifier = Modifier
                    .padding(top = 14.dp)
                    .size(50.dp),
                error = painterResource(LucraIcons.publicFeedIconBlue),
                contentScale = ContentScale.Fit,
                colorFilter = iconColorFilter
            )
        },
        {
            Text(
                text = game,
                modifier = Modifier.padding(top = 14.dp),
                color = onSurfaceColor(),
                maxLines = 1,
                style = h7Font()
            )
        }
    )
}

/**
 * Right column: the same layout as OwnerStack, but it marks LOSS rather than WIN, because outcome
 * is from the owner's side and LOSS means the opponent team won. In that case it draws the win
 * icon tinted with error_Light. TIE draws the same untinted tie icon as the owner column.
 */
@Composable
private fun OpponentStack(
    modifier: Modifier = Modifier,
    username: String,
    headShotUrls: List<String>,
    lucraStyleGuide: LucraStyleGuide? = provideStyleGuide(),
    outcome: ContestOutcome
) {
    StatsRow3ItemsStack(
        modifier,
        {
            Text(
                text = username,
                color = onSurfaceColor(),
                maxLines = 1,
                style = h7Font()
            )
        },
        {
            // headShotUrls is the filtered opponent list, so the branch depends on how many
            // opponents have avatar URLs, not on the team's size.
            if (headShotUrls.size < 2) {
                AsyncImage(
                    model = headShotUrls.getOrNull(0),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 14.dp)
                        .size(50.dp)
                        .clip(CircleShape),
                    error = painterResource(LucraIcons.publicFeedIconBlue),
                    contentScale = ContentScale.Fit
                )
            } else {
                DoubleStackedAvatar(
                    Modifier.padding(top = 14.dp),
                    headShotUrls[0],
                    headShotUrls[1],
                    50.dp,
                    15.dp
                )
            }
        },
        {
            if (outcome == ContestOutcome.LOSS) {
                Icon(
                    painter = painterResource(LucraIcons.win),
                    contentDescription = outcome.rawString,
                    modifier = Modifier
                        .padding(top = 14.dp)
                        .size(14.dp),
                    tint = error_Light
                )
            }
            if (outcome == ContestOutcome.TIE) {
                Icon(
                    painter = painterResource(LucraIcons.tie),
                    contentDescription = outcome.rawString,
                    modifier = Modifier
                        .padding(top = 14.dp)
                        .size(14.dp)
                )
            }
        }
    )
}
