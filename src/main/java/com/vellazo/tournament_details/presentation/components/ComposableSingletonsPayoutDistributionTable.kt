package com.vellazo.tournament_details.presentation.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.vellazo.tournament_details.presentation.screens.PayoutRewardDetails

internal object `ComposableSingletons$PayoutDistributionTableKt` {
  /**
   * Three-row case without an entry fee. The reward amounts are empty strings, and the percentages
   * 50, 30 and 20 add up to 100.
   */
  internal val `lambda$736790865`: @Composable () -> Unit = @Composable {
    PayoutDistributionTable(
      distribution = listOf(
        PayoutRewardDetails(
          position = "1st",
          percentage = "50%",
          rewardAmount = ""
        ), PayoutRewardDetails(
          position = "2nd",
          percentage = "30%",
          rewardAmount = ""
        ), PayoutRewardDetails(
          position = "3rd",
          percentage = "20%",
          rewardAmount = ""
        )
      ), hasEntryFee = false, modifier = Modifier.padding(16.dp)
    )
  }

  /**
   * Seven rows with an entry fee, including ranged positions and an open-ended "57th +" row.
   * Amounts are preformatted strings, and the backslash keeps each dollar sign literal rather than
   * starting a string template.
   */
  internal val `lambda$863153720`: @Composable () -> Unit = @Composable {
    PayoutDistributionTable(
      distribution = listOf(
        PayoutRewardDetails(
          position = "1st",
          percentage = "40%",
          rewardAmount = "\$99,999"
        ), PayoutRewardDetails(
          position = "2nd",
          percentage = "20%",
          rewardAmount = "\$9,999"
        ), PayoutRewardDetails(
          position = "3rd",
          percentage = "10%",
          rewardAmount = "\$999"
        ), PayoutRewardDetails(
          position = "4th - 16th",
          percentage = "3%",
          rewardAmount = "\$99"
        ), PayoutRewardDetails(
          position = "17th - 34th",
          percentage = "2%",
          rewardAmount = "\$9"
        ), PayoutRewardDetails(
          position = "35th - 56th",
          percentage = "2%",
          rewardAmount = "\$9"
        ), PayoutRewardDetails(
          position = "57th +",
          percentage = "0%",
          rewardAmount = "\$0"
        )
      ), hasEntryFee = true, modifier = Modifier.padding(16.dp)
    )
  }
}
