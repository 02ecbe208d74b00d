/*
 * Renders one contest in a list as a tappable card, picking the body from the item's kind:
 * professional player or team stat matchups, recreational games and tournaments each get their own
 * card composable. Taps on the card and on each body's onClicked callback all lead to
 * showContestDetails with the item's contest. For a confirmed top-level matchup, an optional
 * overlay covers the card, blocks taps on it, and shows who accepted it along with an underlined
 * "view matchup" link. Tournament cards get their button label from the payout settings through a
 * private extension.
 */
package com.vellazo.core.designsystem.component.contests.card

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.vellazo.common.wholeDollarOrRoundTwoDecimalString
import com.vellazo.contest_list_item.ContestListItem
import com.vellazo.contest_list_item.TopLevelContestListItem
import com.vellazo.contest_list_item.TournamentContestListItem
import com.vellazo.core.designsystem.component.contests.LucraUserAvatar
import com.vellazo.core.designsystem.component.contests.card.sports_matchup.TopLevelContestItem
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.h5Font
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.primaryColor
import com.vellazo.core.designsystem.theme.surfaceColor
import com.vellazo.matchup.MatchupType
import com.vellazo.matchup.RecreationalGame
import com.vellazo.matchup.TopLevelMatchupSubType
import com.vellazo.matchup.TournamentMatchupType

/**
 * Only showContestAcceptedOverlay's effect is limited: it draws only for top-level items whose
 * status is CONFIRMED, and tournaments ignore it.
 */
@Composable
fun ContestCard(
    contestItem: ContestListItem,
    isHorizontalScroll: Boolean,
    onCreateSimilarClicked: (MatchupType) -> Unit,
    showContestDetails: (MatchupType) -> Unit,
    onAcceptContest: (MatchupType) -> Unit,
    onPassContest: (MatchupType) -> Unit,
    onRemindFriends: (MatchupType) -> Unit = { },
    horizontalMaxWidth: Dp? = null,
    showContestAcceptedOverlay: Boolean = false,
    showCreateSimilar: Boolean = true,
    enableSpread: Boolean,
) {
    // clickable comes before the width or padding, so the tap area is the outer box. In the
    // vertical layout that includes the 16.dp side margins and 4.dp top and bottom margins.
    val cardModifier =
        Modifier
            .clickable {
                showContestDetails(contestItem.contest)
            }.run {
                // Horizontal rows get a fixed width with no padding, 350.dp when
                // horizontalMaxWidth is null, so any spacing between cards has to come from the
                // row.
                if (isHorizontalScroll) {
                    width(horizontalMaxWidth ?: 350.dp)
                } else {
                    // Only apply max width when not in horizontal scroll
                    this
                        .padding(horizontal = 16.dp, vertical = 4.dp)
                        .fillMaxWidth()
                }
            }

    Card(modifier = cardModifier) {
        Box(modifier = Modifier.fillMaxWidth()) {
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // This when is a statement, not an expression, so an item of any other kind leaves
                // the column empty while the card and its click still draw.
                when (contestItem) {
                    is TopLevelContestListItem -> {
                        // Pro sports player and team stat subtypes share one body. Recreational
                        // games are matched by type, and everything else returns early.
                        when (contestItem.contest.subtype) {
                            TopLevelMatchupSubType.ProfessionalSportsPlayerStat, TopLevelMatchupSubType.ProfessionalSportsTeamStat -> {
                                TopLevelContestItem(
                                    contestItem,
                                    enableSpread,
                                    contestItem,
                                    onCreateSimilarClicked,
                                    onAcceptContest,
                                    onPassContest,
                                    onRemindFriends,
                                    showCreateSimilar,
                                )
                            }

                            is RecreationalGame -> {
                                // The branch already matched RecreationalGame, but subtype is read
                                // again, so each use casts it again. Only TeamVTeam gives "Versus"
                                // with isVersus true, and any other structure gives "Free For
                                // All".
                                val isRecreationalTeamVTeam =
                                    (contestItem.contest.subtype as? RecreationalGame)?.teamStructure ==
                                        RecreationalGame.TeamStructure.TeamVTeam
                                // A game with a null game field gets an empty name instead of
                                // failing.
                                RecreationalContestCard(
                                    currentUserId = contestItem.currentUser.idString,
                                    participantGroups = contestItem.contest.participantGroups,
                                    contestFormatName = if (isRecreationalTeamVTeam) "Versus" else "Free For All",
                                    gameName = (contestItem.contest.subtype as RecreationalGame).game?.name ?: "",
                                    onClicked = {
                                        showContestDetails(contestItem.contest)
                                    },
                                    stake = (contestItem.contest.subtype as RecreationalGame).atStake,
                                    isVersus = isRecreationalTeamVTeam,
                                )
                            }

                            // Unsupported subtypes render nothing, not even the overlay
                            else -> return@Card
                        }
                    }

                    is TournamentContestListItem -> {
                        // The contest title is shown as the game name, and the button label
                        // depends on the payout rules in getCardDescriptionText.
                        TournamentContestCard(
                            currentUserId = contestItem.currentUser.idString,
                            participants = contestItem.contest.participants,
                            gameName = contestItem.contest.title,
                            buttonText = contestItem.contest.getCardDescriptionText(),
                            onClicked = {
                                showContestDetails(contestItem.contest)
                            },
                        )
                    }
                }
            }
            // show text “matchupAccepted by friend, view matchup” full screen background is Color.White.copy(alpha = .7f)
            // The Box fills max size with padding all around and clips its content to be 8.dp rounded.
            if (showContestAcceptedOverlay) {
                // The overlay is drawn only when the flag is set, the item is top-level, and the
                // contest is CONFIRMED. In every other case the card stays interactive.
                if (contestItem is TopLevelContestListItem) {
                    if (contestItem.contest.status == MatchupType.Status.CONFIRMED) {
                        // If the current user is involved, the overlay shows their own avatar and
                        // name. Otherwise it shows the other participant found by secondUser.
                        val confirmedByCurrentUser =
                            contestItem.contest.isCurrentUserInvolved(contestItem.currentUser)
                        // get the image url from current user or opponent.

                        val imageUrl =
                            if (confirmedByCurrentUser) {
                                contestItem.currentUser.avatarUrl
                            } else {
                                // When secondUser finds no one, imageUrl is null and the avatar
                                // gets no URL.
                                contestItem.contest.secondUser(contestItem.currentUser)?.avatarUrl
                            }
                        // matchParentSize sizes the overlay to the column already measured in this
                        // Box, so the overlay never makes the card taller.
                        ConfirmedMatchupOverlay(
                            onViewMatchup = { showContestDetails(contestItem.contest) },
                            acceptorName =
                                if (confirmedByCurrentUser) {
                                    contestItem.currentUser.username
                                } else {
                                    // The "another user" fallback means this path never passes a
                                    // null name down to the annotated text.
                                    contestItem.contest.secondUser(
                                        contestItem.currentUser,
                                    )?.username ?: "another user"
                                },
                            confirmedByUser = confirmedByCurrentUser,
                            imageUrl = imageUrl,
                            modifier = Modifier.matchParentSize(),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Stacks a translucent scrim and a centred panel, with an avatar, a check icon and the message,
 * over whatever parent it fills.
 */
@Composable
private fun ConfirmedMatchupOverlay(
    onViewMatchup: () -> Unit,
    acceptorName: String?,
    confirmedByUser: Boolean,
    modifier: Modifier = Modifier,
    imageUrl: String? = null,
) {
    // zIndex 1f keeps the overlay drawn above the card content that shares its parent Box.
    Box(
        modifier =
            modifier
                .zIndex(1f),
    ) {
        // The interaction source is remembered so it survives recomposition. Passing a null
        // indication below means taps on the scrim show no ripple.
        val source = remember { MutableInteractionSource() }
        // The empty clickable takes taps on the whitened card, so the card's own clickable
        // underneath does not open details. Only the link inside the text reacts.
        Box(
            modifier =
                Modifier
                    .matchParentSize()
                    .background(Color.White.copy(alpha = .7f))
                    .clickable(
                        interactionSource = source,
                        indication = null,
                    ) {
                        // do nothing
                    },
        )
        // The 32.dp and 16.dp padding inset the panel from the card edges, and contentAlignment
        // centres it vertically.
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(8.dp))
                    .padding(horizontal = 32.dp, vertical = 16.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The order is clip, then background, then padding. That gives the panel rounded
            // corners and keeps its 16.dp inner padding inside the coloured area.
            Column(
                modifier =
                    Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .background(surfaceColor())
                        .fillMaxWidth()
                        .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                LucraUserAvatar(
                    modifier = Modifier.size(60.dp),
                    userAvatarUrl = imageUrl,
                )
                Spacer(modifier = Modifier.height(16.dp))
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        imageVector = LucraIcons.check,
                        contentDescription = null,
                        tint = primaryColor(),
                    )
                    Spacer(modifier = Modifier.width(8.dp))

                    // The whole sentence, including the clickable part, is a single Text, so the
                    // link wraps along with the message.
                    val annotatedText =
                        matchupDetailsAnnotatedString(
                            userAcceptedThiMatchUp = confirmedByUser,
                            acceptorName = acceptorName,
                            onViewMatchup = onViewMatchup,
                        )
                    // Render the annotated text below the avatar using Text Composable
                    Text(
                        text = annotatedText,
                    )
                }
            }
        }
    }
}

/**
 * Has to be composable because it reads theme values and remembers the listener.
 */
@Composable
private fun matchupDetailsAnnotatedString(
    userAcceptedThiMatchUp: Boolean,
    acceptorName: String?,
    onViewMatchup: () -> Unit,
): AnnotatedString {
    // Only size, weight and family are taken from the h5 style. The colour comes from onSurface so
    // it contrasts with the panel background.
    val originalStyle = h5Font()
    val spanStyle =
        SpanStyle(
            color = onSurfaceColor(),
            fontSize = originalStyle.fontSize,
            fontWeight = originalStyle.fontWeight,
            fontFamily = originalStyle.fontFamily,
        )
    // Keyed on onViewMatchup so a new callback replaces the listener. Without the key, the link
    // would keep calling the first lambda it saw.
    val linkInteractionListener =
        remember(onViewMatchup) {
            LinkInteractionListener {
                onViewMatchup()
            }
        }
    return buildAnnotatedString {
        withStyle(spanStyle) {
            // The message is "You accepted this matchup, " when the current user accepted, or
            // "Matchup accepted by <name>, " otherwise. Both end with a comma so the link reads as
            // the end of one sentence.
            if (userAcceptedThiMatchUp) {
                append("You accepted this matchup, ")
            } else {
                val text = buildString {
                    append("Matchup accepted by ")
                    // StringBuilder writes a null String as "null". ContestCard avoids this on
                    // this path by passing "another user" as a fallback.
                    append(acceptorName)
                    append(", ")
                }

                append(text)
            }
        }

        // The link is added whoever accepted, so the overlay text always offers a tap target
        // while the scrim blocks the card.
        // Text appended between pushLink and pop is the clickable range; every push needs a
        // matching pop or the link would run over later text.
        pushLink(
            LinkAnnotation.Clickable(
                tag = "VIEW_MATCHUP",
                linkInteractionListener = linkInteractionListener,
            ),
        )
        // Copying spanStyle keeps the colour and font of the text before it and only adds the
        // underline to the link words.
        withStyle(spanStyle.copy(textDecoration = TextDecoration.Underline)) {
            append("view matchup")
        }
        pop()
    }
}

/**
 * Gives a tournament card its button label from how the tournament pays out.
 */
private fun TournamentMatchupType.getCardDescriptionText(): String {
    // No-payout and rewards tournaments both show "Win Rewards", whatever the prize amount.
    return if (isNoPayout() || isRewards()) {
        "Win Rewards"
    } else {
        // The property is read once, so the comparison and the formatting use the same value.
        val firstPlacePrize = firstPlacePrize

        // The cutoff includes 100. A first-place prize of 100 or 250 is formatted into "Total
        // Payout: …", while 99 or 50 shows only "Cash Payout".
        if (firstPlacePrize >= 100) {
            val formattedPrize = firstPlacePrize.wholeDollarOrRoundTwoDecimalString()

            "Total Payout: $formattedPrize"
        } else {
            "Cash Payout"
        }
    }
}
