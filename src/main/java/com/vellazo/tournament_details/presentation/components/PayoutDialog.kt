/*
 * Renders the payout explanation dialog for a tournament matchup: fixed explanatory copy, a tie
 * notice with a clickable link, an optional tournament fee row, and one row per reward position.
 * The caller owns whether the dialog is shown. Both dismissal and the "Got It" button report false
 * through updateShowPayoutDetails, so the caller must stop composing the dialog when that happens.
 * Clicking the tie link only forwards to onTieClicked and leaves visibility unchanged.
 */
package com.vellazo.tournament_details.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.vellazo.common.toOrdinal
import com.vellazo.core.designsystem.component.dialog.SlottedDialog
import com.vellazo.core.designsystem.component.dividers.LucraHorizontalDivider
import com.vellazo.core.designsystem.theme.BodyFont
import com.vellazo.core.designsystem.theme.BodySmallFont
import com.vellazo.core.designsystem.theme.backgroundInverseColor
import com.vellazo.core.designsystem.theme.onBackgroundInverseColor
import com.vellazo.matchup.TournamentMatchupType

/**
 * Stateless composable: it reads everything from tournamentMatchupType at composition and keeps no
 * state of its own. Closing depends entirely on the caller reacting to
 * updateShowPayoutDetails(false).
 */
@Composable
internal fun PayoutDialog(
    tournamentMatchupType: TournamentMatchupType,
    updateShowPayoutDetails: (Boolean) -> Unit,
    onTieClicked: () -> Unit,
) {
    SlottedDialog(
        content = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text =
                        "Winners will be determined when the tournament ends, and payouts will " +
                            "be calculated based on final rankings of all players. Payout amounts " +
                            "are calculated from the pot after deducting the tournament fee.",
                    modifier = Modifier.fillMaxWidth(),
                    color = onBackgroundInverseColor(),
                    textAlign = TextAlign.Center,
                    style = BodySmallFont(),
                )

                Spacer(Modifier.height(16.dp))

                // A tie click does not close this dialog. Any navigation or nested dialog is up to
                // the onTieClicked handler.
                TiePayoutText(onTiePayoutClick = onTieClicked)

                Spacer(Modifier.height(16.dp))

                LucraHorizontalDivider()

                Spacer(Modifier.height(16.dp))

                // The fee row appears only when rewardFee is non-null, and its string is shown
                // exactly as given. The 20.dp spacer below is added either way, so the reward list
                // keeps the same top gap with or without a fee.
                tournamentMatchupType.rewardFee?.let {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        Text(
                            text = "Tournament fee",
                            color = onBackgroundInverseColor().copy(alpha = 0.6f),
                            style = BodyFont(),
                        )
                        Text(
                            text = it,
                            color = onBackgroundInverseColor().copy(alpha = 0.6f),
                            style = BodyFont(),
                        )
                    }
                }
                Spacer(Modifier.height(20.dp))
                // Rows appear in the order sortedRewardsByPosition yields them. Each label is the
                // position passed through toOrdinal followed by " Place". The amount is
                // displayValueString verbatim, with no formatting here. An empty list leaves only
                // the fee row and the spacers.
                tournamentMatchupType
                    .sortedRewardsByPosition
                    .forEach { rewardStructure ->
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.Top,
                            horizontalArrangement = Arrangement.SpaceBetween,
                        ) {
                            Text(
                                text = "${rewardStructure.position.toOrdinal()} Place",
                                color = onBackgroundInverseColor(),
                                style = BodyFont(),
                            )
                            Text(
                                text = rewardStructure.displayValueString,
                                color = onBackgroundInverseColor(),
                                style = BodyFont(),
                            )
                        }
                        // This spacer follows every row, including the last, so the list always
                        // ends with 12.dp of trailing space before the dialog buttons.
                        Spacer(Modifier.height(12.dp))
                    }
            }
        },
        title = "ABOUT THE PAYOUT",
        textColor = onBackgroundInverseColor(),
        containerColor = backgroundInverseColor(),
        primaryButtonString = "Got It",
        secondaryButtonTextColor = onBackgroundInverseColor(),
        secondaryButtonBorderColor = backgroundInverseColor(),
        onDismissRequest = { updateShowPayoutDetails(false) },
        onPrimaryButtonClicked = { updateShowPayoutDetails(false) },
    )
}

/**
 * Builds the tie notice as one AnnotatedString so the plain sentence and the link share a single
 * centered paragraph.
 */
@Composable
private fun TiePayoutText(onTiePayoutClick: () -> Unit) {
    val fullText = buildAnnotatedString {
        append("Winners and payout amounts may change in the event of a tie. ")
        // The link range is taken from the builder's length before and after the second append.
        // The first sentence, with its trailing space, is 61 characters, so linkStart is 61. The
        // link text is 23 characters, so linkEnd is 84, and that end index is exclusive. Changing
        // either string moves the range automatically.
        val linkStart = length
        append("See how we handle ties.")
        val linkEnd = length
        // Only the trailing sentence is clickable
        addLink(
            LinkAnnotation.Clickable(
                tag = "LEARN_MORE",
                linkInteractionListener = { onTiePayoutClick() },
                styles =
                    TextLinkStyles(
                        style =
                            SpanStyle(
                                color = onBackgroundInverseColor(),
                                fontWeight = FontWeight.SemiBold,
                                textDecoration = TextDecoration.Underline,
                            )
                    ),
            ),
            linkStart,
            linkEnd,
        )
    }

    // The color argument styles the whole paragraph. The SpanStyle in the link's TextLinkStyles
    // adds semibold weight and an underline to the linked range only.
    Text(
        text = fullText,
        modifier = Modifier.fillMaxWidth(),
        color = onBackgroundInverseColor(),
        textAlign = TextAlign.Center,
        style = BodySmallFont(),
    )
}
