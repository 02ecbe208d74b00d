/*
 * Compose cards that show tournaments on a minigames home screen: a compact row card, a loading or
 * empty-state placeholder card, and a larger hero card. The compact and hero cards read a
 * HomeTournament and format its numbers through the private helpers at the end of the file. Those
 * helpers turn buy-ins into two-decimal US currency or "Free", counts into singular or plural
 * player text, and whole scores into integer strings. The cards hold no state of their own and
 * pass taps to lambdas supplied by the caller.
 */
package com.vellazo.minigames_home.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.vellazo.core.designsystem.R
import com.vellazo.core.designsystem.component.button.LucraTextButton
import com.vellazo.core.designsystem.component.contests.tournaments.PrivateTournamentBadge
import com.vellazo.core.designsystem.component.glass.LucraSurfaceCard
import com.vellazo.core.designsystem.component.tournament.UserLeaderboardRankComponent
import com.vellazo.core.designsystem.minigames.minigamesShimmer
import com.vellazo.core.designsystem.theme.BodySmallFont
import com.vellazo.core.designsystem.theme.CaptionFont
import com.vellazo.core.designsystem.theme.H4Font
import com.vellazo.core.designsystem.theme.LucraBackground
import com.vellazo.core.designsystem.theme.onPrimaryColor
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.onSurfaceVariantColor
import com.vellazo.core.designsystem.theme.primaryColor
import com.vellazo.core.designsystem.theme.surfaceDimColor
import com.vellazo.matchup.UiTournamentLeaderboardRow
import com.vellazo.minigames_home.state.HomeTournament

import java.text.NumberFormat
import java.util.Locale

/**
 * Taps anywhere on the card, including the ENTER pill, call onEnter, because the pill is plain
 * Text with no click handler of its own. The row has a fixed 90dp height, and the 78dp prize image
 * fits inside it.
 */
@Composable
fun MinigamesTournamentCard(
    tournament: HomeTournament,
    onEnter: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied first, so any size or padding it sets wraps the full-width
    // clickable surface.
    LucraSurfaceCard(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onEnter),
        shape = RoundedCornerShape(18.dp),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(90.dp)
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            PrizeImage(tournament.iconUrl, tournament.isPrivate)

            // weight(1f) gives this column only the width left over after the image and the pill.
            // A long title therefore ellipsizes instead of pushing ENTER off the card.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = tournament.title.uppercase(),
                    style = BodySmallFont(),
                    fontWeight = FontWeight.SemiBold,
                    color = onSurfaceColor(),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // For example, a count of 1 reads "1 player", and a count of 0 or 3 reads "0
                // players" or "3 players".
                Text(
                    text = playersText(tournament.participantsCount),
                    style = BodySmallFont(),
                    color = onSurfaceColor(),
                    maxLines = 1,
                )
                // A buy-in of 5.0 shows as "Entry: $5.00", and a buy-in of 0 or less shows as
                // "Entry: Free".
                Text(
                    text = entryText(tournament.buyInAmount),
                    style = CaptionFont(),
                    color = primaryColor(),
                    maxLines = 1,
                )
            }

            // RoundedCornerShape(50) is a percentage, which gives a pill shape. Clipping before
            // the background rounds the fill, and padding after the background keeps the colored
            // area around the text.
            Text(
                modifier = Modifier
                    .clip(RoundedCornerShape(50))
                    .background(primaryColor())
                    .padding(horizontal = 16.dp, vertical = 11.dp),
                text = "ENTER",
                style = CaptionFont(),
                fontWeight = FontWeight.Bold,
                color = onPrimaryColor(),
            )
        }
    }
}

/**
 * This card has no click handler. It shows only a message, with an optional logo, at the same 90dp
 * height and shape as the tournament card so the list layout does not jump.
 */
@Composable
fun MinigamesTournamentPlaceholderCard(
    message: String,
    logoUrl: String?,
    shimmer: Boolean,
    modifier: Modifier = Modifier,
) {
    LucraSurfaceCard(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(18.dp),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(90.dp)
                .then(if (shimmer) Modifier.minigamesShimmer() else Modifier)
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null, empty or whitespace-only logoUrl skips the image entirely, and the message
            // then spans the full row.
            if (!logoUrl.isNullOrBlank()) {
                AsyncImage(
                    model = logoUrl,
                    contentDescription = null,
                    modifier = Modifier.size(width = 52.dp, height = 32.dp),
                    contentScale = ContentScale.Fit,
                )
            }
            // The message is limited to two lines with no ellipsis, so any extra text is cut off.
            Text(
                text = message,
                modifier = Modifier.weight(1f),
                style = BodySmallFont(),
                color = onSurfaceVariantColor(),
                maxLines = 2,
            )
        }
    }
}

/**
 * Draws a 78dp rounded tile with a faint onSurface tint behind the prize art, and optionally
 * overlays a private badge.
 */
@Composable
private fun PrizeImage(iconUrl: String?, isPrivate: Boolean = false) {
    Box(
        modifier = Modifier
            .size(78.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(onSurfaceColor().copy(alpha = 0.06f)),
        contentAlignment = Alignment.Center,
    ) {
        // A non-null URL is loaded remotely at the full tile size. Null falls back to the bundled
        // trophy at 44dp, centered with the tint visible around it.
        if (iconUrl != null) {
            AsyncImage(
                model = iconUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(78.dp)
                    .clip(RoundedCornerShape(16.dp)),
                contentScale = ContentScale.Fit,
            )
        } else {
            Image(
                painter = painterResource(R.drawable.star_trophy),
                contentDescription = null,
                modifier = Modifier.size(44.dp),
                contentScale = ContentScale.Fit,
            )
        }
        // The badge is declared after the image, so it is drawn on top of it, pinned to the
        // top-right corner.
        if (isPrivate) {
            PrivateTournamentBadge(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(4.dp),
                compact = true,
            )
        }
    }
}

/**
 * Lays out a 150dp header image, the title, and a reward and buy-in line. It then shows either the
 * user's leaderboard row or a join button. Both the card tap and the join button invoke the same
 * onClick.
 */
@Composable
fun MinigamesTournamentHeroCard(
    tournament: HomeTournament,
    userName: String,
    userId: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    LucraSurfaceCard(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(16.dp),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Tournament Header Image
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart,
            ) {
                // The placeholder drawable shows while the image loads, the error drawable shows
                // if the load fails, and the fallback drawable shows when imageUrl is null. The
                // image is cropped to fill the 150dp band.
                AsyncImage(
                    model = tournament.imageUrl,
                    contentDescription = tournament.title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(150.dp),
                    placeholder = painterResource(LucraBackground.gameTileBackgroundPlaceholder),
                    error = painterResource(LucraBackground.gameTileBackgroundPlaceholder),
                    fallback = painterResource(LucraBackground.gameTileBackgroundPlaceholder),
                    contentScale = ContentScale.Crop,
                )
                if (tournament.isPrivate) {
                    PrivateTournamentBadge(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(top = 16.dp, end = 16.dp),
                    )
                }
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Tournament Title
                Text(
                    text = tournament.title,
                    style = H4Font(),
                    fontWeight = FontWeight.Bold,
                    color = onSurfaceColor(),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )

                Spacer(modifier = Modifier.height(4.dp))

                // Details
                Text(
                    text = "${rewardLabel(tournament.rewardType)}  •  ${buyInText(tournament.buyInAmount)}",
                    style = BodySmallFont(),
                    color = onSurfaceVariantColor(),
                    maxLines = 1,
                )

                Spacer(modifier = Modifier.height(16.dp))

                // isUserPresent alone decides between the rank row and the join button. userScore
                // and userPosition may still be null when it is true.
                if (tournament.isUserPresent) {
                    // The payout is left empty because the payout column is hidden below. The
                    // points value is null when there is no score; otherwise it goes through
                    // scoreText, so 120.0 becomes "120".
                    val leaderboardRow = UiTournamentLeaderboardRow(
                        name = userName,
                        payout = "",
                        points = tournament.userScore?.let { scoreText(it) },
                        rank = tournament.userPosition,
                        userId = userId,
                    )
                    UserLeaderboardRankComponent(
                        userRowData = leaderboardRow,
                        showPayoutColumn = false,
                        modifier = Modifier.fillMaxWidth(),
                        containerColor = surfaceDimColor(),
                    )
                } else {
                    LucraTextButton(
                        text = "Join Tournament",
                        modifier = Modifier.fillMaxWidth(),
                        onClick = onClick,
                    )
                }
            }
        }
    }
}

/**
 * A remainder of zero after dividing by 1.0 marks a whole value, which is printed without ".0".
 * For example, 42.0 gives "42" and 42.5 gives "42.5".
 */
private fun scoreText(score: Double): String {
    return if (score % 1.0 == 0.0) score.toLong().toString() else score.toString()
}

/**
 * The match is a case-insensitive substring test, so "tenant_prize" gives "Prize Payout". A null
 * or non-matching value gives "Cash Payout".
 */
private fun rewardLabel(raw: String?): String {
    return if (raw?.contains("TENANT", ignoreCase = true) == true) "Prize Payout" else "Cash Payout"
}

/**
 * A zero or negative amount reads "Free". Otherwise the amount is formatted as US currency with
 * exactly two decimals, so 2.5 gives "$2.50" and 1234.5 gives "$1,234.50". A new formatter is
 * built on each call.
 */
private fun buyInText(amount: Double): String {
    if (amount <= 0.0) return "Free"
    val nf = NumberFormat.getCurrencyInstance(Locale.US).apply {
        minimumFractionDigits = 2
        maximumFractionDigits = 2
    }
    return nf.format(amount)
}

/**
 * Only a count of exactly 1 takes the singular form.
 */
private fun playersText(count: Int): String = "$count ${if (count == 1) "player" else "players"}"

/**
 * Uses the same zero-or-less and two-decimal US currency rules as buyInText, with an "Entry: "
 * prefix on both outcomes.
 */
private fun entryText(amount: Double): String {
    if (amount <= 0.0) return "Entry: Free"
    val nf = NumberFormat.getCurrencyInstance(Locale.US).apply {
        minimumFractionDigits = 2
        maximumFractionDigits = 2
    }
    return "Entry: ${nf.format(amount)}"
}
