/*
 * Renders a tournament's payout details as one padded vertical column: title, description, total
 * payout, distribution table and a learn-more footer. All content comes from parameters, and the
 * screen holds no state of its own. Analytics leave only through onIntent as TrackAnalytic
 * intentions. The page-load event is sent from the appear block, and the learn-more event is sent
 * from the footer click before a browser view of the help page is started. Two previews render
 * four sample placements, with and without amounts and percentages.
 */
package com.vellazo.tournament_details.presentation.screens

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.ext.OnComposableAppear
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.BodyFont
import com.vellazo.core.designsystem.theme.H4Font
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.tournament_details.analytic.TournamentDetailsAnalytic
import com.vellazo.tournament_details.presentation.components.LearnMoreText
import com.vellazo.tournament_details.presentation.components.PayoutAffordance
import com.vellazo.tournament_details.presentation.components.PayoutDistributionTable
import com.vellazo.tournament_details.state.mvi.Intention

@Composable
internal fun TournamentDetailsPayoutScreen(
    title: String,
    description: String,
    totalPayout: String,
    payoutLabel: String,
    payoutRewards: List<PayoutRewardDetails>,
    showAmount: Boolean,
    percentagePayout: Boolean,
    onIntent: (Intention) -> Unit
) {
    val context = LocalContext.current
    // Fixed footer copy passed to LearnMoreText as its description, so every tournament shows the
    // same text whatever the parameters hold.
    val footerText = "Prize distribution is based on final tournament standings. In case of ties, prizes will be split equally among tied participants. All payouts are subject to applicable fees and processing charges. "
    val learnMoreUrl = "https://sports-app.example/faqs/resources-info/tournaments.html#tournament-replay"

    // The page-load analytic is sent from inside the OnComposableAppear block rather than on every
    // recomposition of this function.
    OnComposableAppear {
        onIntent(Intention.TrackAnalytic(TournamentDetailsAnalytic.loadPayoutPage))
    }

    // The 16dp padding surrounds the column, and spacedBy adds a further 16dp gap between each
    // pair of children.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            color = onBackgroundColor(),
            style = H4Font(),
            modifier = Modifier.fillMaxWidth()
        )

        Text(
            text = description,
            color = onBackgroundColor(),
            style = BodyFont(),
            modifier = Modifier.fillMaxWidth()
        )

        // canTap is false, so the total is shown only as the given label and amount.
        PayoutAffordance(
            payoutTitle = payoutLabel,
            payoutAmount = totalPayout,
            canTap = false
        )

        // The table receives the rows unchanged, and the two flags decide whether amounts are
        // shown and whether values are read as percentages.
        PayoutDistributionTable(
            payoutRewards = payoutRewards,
            showAmount = showAmount,
            percentagePayout = percentagePayout
        )

        LearnMoreText(
            onLearnMoreClick = remember(context, onIntent) {
                {
                    // The analytic is queued before startActivity, so the press is recorded before
                    // the view intent takes the user out of the screen.
                    onIntent(Intention.TrackAnalytic(TournamentDetailsAnalytic.payoutPageLearnMorePressed))
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(learnMoreUrl)))
                }
            },
            description = footerText
        )
        // Together with the 16dp arrangement gap before it, this leaves 40dp below the footer
        // inside the bottom padding.
        Spacer(modifier = Modifier.height(24.dp))
    }
}

@Preview(showBackground = true, name = "Light Mode")
@Preview(showBackground = true, name = "Dark Mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun TournamentDetailsPayoutScreenPreview() {
    LucraTheme {
        // Each sample row has placeLabel "$" followed by the index and then index+1 zeros, so
        // indexes 1 to 4 give "$100", "$2000", "$30000" and "$400000". Every row has rewardValue
        // "25%", so the four rows add up to 100%.
        TournamentDetailsPayoutScreen(
            title = "Prize Bracket",
            description = "View the complete distribution of the $1,000 prize pool across all placements",
            totalPayout = "\$1,000",
            payoutLabel = "Total Payout:",
            payoutRewards = (1..4).map { index ->
                PayoutRewardDetails(
                    rewardLabel = "$index",
                    rewardValue = "25%",
                    placeLabel = "\$$index${"0".repeat(index + 1)}"
                )
            },
            showAmount = true,
            percentagePayout = true,
            onIntent = {}
        )
    }
}

@Preview(showBackground = true, name = "Light Mode")
@Preview(showBackground = true, name = "Dark Mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun TournamentDetailsPayoutScreenNoAmountPreview() {
    LucraTheme {
        // Uses the same data as the first preview with both flags false, to show how the table
        // renders when amounts and percentages are turned off.
        TournamentDetailsPayoutScreen(
            title = "Prize Bracket",
            description = "View the complete distribution of the $1,000 prize pool across all placements",
            totalPayout = "$1,000",
            payoutLabel = "Total Payout:",
            payoutRewards = (1..4).map { index ->
                PayoutRewardDetails(
                    rewardLabel = "$index",
                    rewardValue = "25%",
                    placeLabel = "\$$index${"0".repeat(index + 1)}"
                )
            },
            showAmount = false,
            percentagePayout = false,
            onIntent = {}
        )
    }
}
