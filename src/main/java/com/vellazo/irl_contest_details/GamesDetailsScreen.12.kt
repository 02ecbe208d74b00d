/*
 * Renders one side of a contest result as a vertical stack: top spacing, a centered result line,
 * an avatar area, a row of usernames, then bottom spacing. The avatar area depends on teamUsers.
 * With no first user it shows a blank slot or a three-dot animation. A one-member team gets a
 * single large avatar, and larger teams get two overlapping smaller avatars, mirrored left to
 * right for the opponent. Username widths come from the row's measured width, which is kept in
 * remembered state, so the row recomposes after its size is first reported.
 */
package com.vellazo.irl_contest_details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import com.vellazo.core.designsystem.component.animations.ThreeDotAnimation
import com.vellazo.core.designsystem.component.contests.LucraUserAvatar
import com.vellazo.core.designsystem.theme.h1Font
import com.vellazo.core.designsystem.theme.h5Font
import com.vellazo.matchup.MatchupType

// Lays out a result line, the team avatars and the usernames of one player box.
@Composable
fun PlayerBox(
    modifier: Modifier,
    result: String,
    usernames: List<String>,
    textColor: Color,
    isOpponent: Boolean,
    teamUsers: List<MatchupType.MatchupTeamUser>?,
    isCancelledOrDisputed: Boolean,
    isCanceledByOwner: Boolean,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Fixed top spacing; together with the 40dp bottom spacer it frames the content
        // symmetrically.
        Spacer(Modifier.height(40.dp))
        Text(
            text = result,
            modifier = Modifier.fillMaxWidth(),
            color = textColor,
            textAlign = TextAlign.Center,
            style = h1Font(),
        )
        // Space between result and user avatar
        Spacer(Modifier.height(16.dp))
        // Display either dot animation or avatar(s)
        val user = teamUsers?.getOrNull(0)
        // A null or empty teamUsers both land here, because getOrNull(0) yields null for an empty
        // list. Every branch below is 80dp tall, so the username row sits at the same height
        // whichever branch is taken.
        if (user == null) {
            // A cancellation by the owner leaves a blank 80dp square instead of the waiting
            // animation.
            if (isCanceledByOwner) {
                // Keep the avatar's space empty
                Spacer(Modifier.size(80.dp))
            } else {
                // Show dot animation centered within a box that is the size of the avatar
                Column(
                    modifier = Modifier.fillMaxWidth().size(80.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    ThreeDotAnimation()
                }
            }
        } else {
            // user is non-null here, so the size is at least 1. The else branch therefore handles
            // two or more members, and only the first two are drawn.
            when (teamUsers?.size) {
                1 -> {
                    // A single-member team gets one full-size 80dp avatar rather than the 65dp
                    // pair.
                    LucraUserAvatar(
                        modifier = Modifier.size(80.dp),
                        user = user.user,
                        avatarOpacity = when (isCancelledOrDisputed) {
                            // Cancelled or disputed contests fade every avatar to 40% opacity; the
                            // same rule repeats for each avatar below.
                            true -> 0.4f
                            false -> 1.0f
                        },
                    )
                }
                else -> {
                    // Mirrors the vertical offsets of the overlapping avatars for the opponent
                    val multiplier =
                        if (isOpponent) {
                            -1.0
                        } else {
                            1.0
                        }
                    // Within each branch the multiplier is constant (-1 for the opponent, 1
                    // otherwise). The y offsets therefore come out the same in both branches, and
                    // the branches differ only by swapping the x offsets of the two avatars.
                    if (isOpponent) {
                        // Children of a Box are drawn in order, so the first team user, placed
                        // second, is drawn over the second team user.
                        Box(
                            modifier = Modifier.fillMaxWidth()
                                .height(80.dp),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            // With multiplier -1 this lands at x +25dp, y -10dp from center, so
                            // the back avatar sits up and to the right.
                            LucraUserAvatar(
                                modifier = Modifier.size(65.dp)
                                    .align(Alignment.Center)
                                    .offset(x = 25.dp, y = multiplier * 10.dp),
                                user = teamUsers?.getOrNull(1)?.user,
                                avatarOpacity = when (isCancelledOrDisputed) {
                                    true -> 0.4f
                                    false -> 1.0f
                                },
                            )
                            // The y offset works out to +10dp, so the first user sits down and to
                            // the left. The two 65dp avatars have centers 50dp apart and overlap
                            // by 15dp horizontally.
                            LucraUserAvatar(
                                modifier = Modifier.size(65.dp)
                                    .align(Alignment.Center)
                                    .offset(x = (-25).dp, y = (-10 * multiplier).dp),
                                user = user.user,
                                avatarOpacity = when (isCancelledOrDisputed) {
                                    true -> 0.4f
                                    false -> 1.0f
                                },
                            )
                        }
                    } else {
                        // Same pair mirrored: the back avatar goes to (-25dp, -10dp) and the first
                        // user in front to (25dp, 10dp).
                        Box(
                            modifier = Modifier.fillMaxWidth()
                                .height(80.dp),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            LucraUserAvatar(
                                modifier = Modifier.size(65.dp)
                                    .align(Alignment.Center)
                                    .offset(x = (-25).dp, y = (-10 * multiplier).dp),
                                user = teamUsers?.getOrNull(1)?.user,
                                avatarOpacity = when (isCancelledOrDisputed) {
                                    true -> 0.4f
                                    false -> 1.0f
                                },
                            )
                            LucraUserAvatar(
                                modifier = Modifier.size(65.dp)
                                    .align(Alignment.Center)
                                    .offset(x = 25.dp, y = (10 * multiplier).dp),
                                user = user.user,
                                avatarOpacity = when (isCancelledOrDisputed) {
                                    true -> 0.4f
                                    false -> 1.0f
                                },
                            )
                        }
                    }
                }
            }
        }
        // Space between username and avatar
        Spacer(Modifier.height(16.dp))
        // Display username(s)
        var boxWidth by remember { mutableIntStateOf(0) }
        // density converts the pixel width stored in boxWidth into dp for each name's maximum
        // width.
        val density = LocalDensity.current
        // onSizeChanged follows padding, so it reports the width inside the 4dp horizontal
        // padding, and 5 px more is then taken off.
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = 4.dp)
                .onSizeChanged { boxWidth = it.width - 5 },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            // Each name is capped at an equal share of boxWidth using integer pixel division. For
            // example, a 405 px inner width gives boxWidth 400, so two names get at most 200 px
            // each, and longer names are ellipsized on one line. Before the first size callback
            // boxWidth is 0, so names start with a zero maximum width. An empty list draws nothing
            // and never reaches the division.
            usernames.forEachIndexed { index, username ->
                Text(
                    text = username,
                    modifier = Modifier.widthIn(
                        min = 0.dp,
                        max = with(density) {
                            (boxWidth / usernames.size).toDp()
                        },
                    ),
                    color = textColor,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = h5Font(),
                )
                // The separator appears only when there are exactly two names, after the first;
                // with three or more the names sit side by side with no separator.
                if (index == 0 && usernames.size == 2) {
                    Text(
                        text = ", ",
                        color = textColor,
                        style = h5Font(),
                    )
                }
            }
        }
        // Bottom spacing matches the 40dp top spacer.
        Spacer(Modifier.height(40.dp))
    }
}
