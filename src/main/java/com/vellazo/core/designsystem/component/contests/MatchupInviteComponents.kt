/*
 * Compose pieces for a matchup invite screen: a stack of labeled info rows describing the selected
 * game, and a card showing the stake amount with an optional edit control. MatchupInviteInfoStack
 * builds every row through the private MatchupInviteInfoRow, handing each row its click callback
 * and whether its info icon appears. InviteStakeAmount branches on isEditable to decide which tap
 * target is live. No state is kept here; everything comes from parameters and callbacks.
 */
package com.vellazo.core.designsystem.component.contests

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.vellazo.common.wholeNumberOrRoundTwoDecimalString
import com.vellazo.core.designsystem.component.text.TextAllCaps
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.h12Font
import com.vellazo.core.designsystem.theme.h6Font
import com.vellazo.core.designsystem.theme.medium
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.onSurfaceVariantColor
import com.vellazo.core.designsystem.theme.surfaceColor
import com.vellazo.matchup.RecreationalGameDetails

/**
 * Puts the title on the left and the value on the right via SpaceBetween. moreInfoClicked is
 * attached only to the info icon, so when hasMoreInfo is false the callback cannot be reached.
 */
@Composable
private fun MatchupInviteInfoRow(
    title: String,
    value: String,
    moreInfoClicked: () -> Unit = {},
    hasMoreInfo: Boolean = false
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                modifier = Modifier,
                color = onBackgroundColor(),
                style = h6Font()
            )
            // The spacer sits inside the same branch as the icon, so the 8dp gap appears only when
            // the icon does.
            if (hasMoreInfo) {
                Spacer(modifier = Modifier.width(8.dp))
                Icon(
                    painter = painterResource(id = LucraIcons.infoIcon),
                    contentDescription = null,
                    modifier = Modifier
                        .size(12.dp)
                        .clickable(onClick = moreInfoClicked),
                    tint = onBackgroundColor()
                )
            }

        }
        Text(
            text = value,
            modifier = Modifier,
            color = onSurfaceVariantColor(),
            style = h6Font()
        )
    }
}

@Composable
fun MatchupInviteInfoStack(
    selectedGame: RecreationalGameDetails,
    gameMoreInfoClicked: () -> Unit = {},
    howToWinMoreInfoClicked: () -> Unit = {},
    trackResultsMoreInfoClicked: () -> Unit = {}
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The Game row always shows its info icon, unlike the rows below, whose icons depend on
        // nullable fields.
        MatchupInviteInfoRow(
            title = "Game",
            value = selectedGame.name,
            moreInfoClicked = gameMoreInfoClicked,
            hasMoreInfo = true
        )
        // When howToWin is null, both this divider and the row are skipped. The stack then has one
        // divider between Game and Track results instead of two.
        selectedGame.howToWin?.let {
            HorizontalDivider(
                modifier = Modifier
                    .padding(vertical = 16.dp)
            )
            // The icon depends on moreInfoHowToWin rather than howToWin. A game can therefore show
            // this row without an icon, even though the callback is still passed in.
            MatchupInviteInfoRow(
                title = "How to win",
                value = it,
                moreInfoClicked = howToWinMoreInfoClicked,
                hasMoreInfo = selectedGame.moreInfoHowToWin != null
            )
        }
        HorizontalDivider(
            modifier = Modifier
                .padding(vertical = 16.dp)
        )
        // The value is the fixed text "Manual" for every game. Only the icon varies, shown when
        // moreInfoTrackResults is non-null.
        MatchupInviteInfoRow(
            title = "Track results",
            value = "Manual",
            moreInfoClicked = trackResultsMoreInfoClicked,
            hasMoreInfo = selectedGame.moreInfoTrackResults != null
        )
    }


}

@Composable
fun InviteStakeAmount(
    stakeAmount: Double,
    updateStakeClicked: () -> Unit = {},
    payoutDetailsClicked: () -> Unit = {},
    isEditable: Boolean = true
) {
    // Because clickable comes after padding, taps in the 16dp rim inside the rounded background
    // fall outside the tap area. The handler is installed in both modes but calls through only
    // when isEditable is false.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = surfaceColor(),
                shape = RoundedCornerShape(16.dp)
            )
            .padding(16.dp)
            // Payout details open only when the stake can't be edited
            .clickable {
                if (!isEditable) {
                    payoutDetailsClicked()
                }
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(LucraIcons.stakeCashHand),
            contentDescription = null,
            modifier = Modifier
                .size(55.dp),
        )
        // This spacer and the one after the amount split the leftover width equally. The stake
        // text therefore sits midway between the image and the Edit control, or the card's end
        // when not editable.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = "At stake: ",
            modifier = Modifier,
            color = onSurfaceVariantColor(),
            style = h12Font().medium()
        )
        // The doubled dollar sign yields a literal "$" before the template, and the number text
        // comes from wholeNumberOrRoundTwoDecimalString.
        Text(
            text = "$${stakeAmount.wholeNumberOrRoundTwoDecimalString()}",
            modifier = Modifier,
            color = onSurfaceColor(),
            style = h12Font().copy(fontWeight = FontWeight.Bold)
        )
        Spacer(modifier = Modifier.weight(1f))
        if (isEditable) {
            // IntrinsicSize.Max sizes the column to the "Edit" text, so the fillMaxWidth divider
            // below becomes an underline exactly as wide as the word.
            Column(
                modifier = Modifier
                    .width(IntrinsicSize.Max)
                    .clickable(onClick = updateStakeClicked),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                TextAllCaps(
                    text = "Edit",
                    color = onSurfaceColor(),
                    style = h12Font()
                )
                Spacer(modifier = Modifier.height(1.dp))
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth(),
                    thickness = 2.dp,
                    color = onSurfaceColor()
                )
            }
            // This trailing 4dp gap exists only in the editable layout.
            Spacer(modifier = Modifier.width(4.dp))
        }

    }

}
