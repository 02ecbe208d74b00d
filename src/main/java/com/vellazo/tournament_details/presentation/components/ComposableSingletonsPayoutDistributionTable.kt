/*
 * Holds two fixed composable blocks, each rendering PayoutDistributionTable with hard-coded sample
 * rows and 16 dp padding. One shows percentages only, and the other also shows amounts and ranged
 * places.
 */
package com.vellazo.tournament_details.presentation.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.vellazo.tournament_details.presentation.screens.PayoutRewardDetails

/**
 * Each property is created once, on first access to the object, so every use shares the same
 * lambda instance.
 */
internal object `ComposableSingletons$PayoutDistributionTableKt` {
  /**
   * Three single-place rows whose percentages add to 100 (50 + 30 + 20), passed with showAmount
   * false.
   */
  internal val `lambda$736790865`: @Composable () -> Unit = @Composable {
    PayoutDistributionTable(
      payoutRewards = listOf(
        PayoutRewardDetails(
          placeLabel = "1st",
          rewardLabel = "50%",
          rewardValue = ""
        ), PayoutRewardDetails(
          placeLabel = "2nd",
          rewardLabel = "30%",
          rewardValue = ""
        ), PayoutRewardDetails(
          placeLabel = "3rd",
          rewardLabel = "20%",
          rewardValue = ""
        )
      ), showAmount = false, modifier = Modifier.padding(16.dp)
    )
  }

  /**
   * Seven rows that mix single places with ranges such as 4th - 16th and an open-ended 57th +,
   * passed with showAmount true.
   */
  internal val `lambda$863153720`: @Composable () -> Unit = @Composable {
    // Each amount writes the dollar sign as \$ so Kotlin reads it as a literal character, not a
    // string template.
    PayoutDistributionTable(
      payoutRewards = listOf(
        PayoutRewardDetails(
          placeLabel = "1st",
          rewardLabel = "40%",
          rewardValue = "\$99,999"
        ), PayoutRewardDetails(
          placeLabel = "2nd",
          rewardLabel = "20%",
          rewardValue = "\$9,999"
        ), PayoutRewardDetails(
          placeLabel = "3rd",
          rewardLabel = "10%",
          rewardValue = "\$999"
        ), PayoutRewardDetails(
          placeLabel = "4th - 16th",
          rewardLabel = "3%",
          rewardValue = "\$99"
        ), PayoutRewardDetails(
          placeLabel = "17th - 34th",
          rewardLabel = "2%",
          rewardValue = "\$9"
        ), PayoutRewardDetails(
          placeLabel = "35th - 56th",
          rewardLabel = "2%",
          rewardValue = "\$9"
        ), PayoutRewardDetails(
          placeLabel = "57th +",
          rewardLabel = "0%",
          rewardValue = "\$0"
        )
      ), showAmount = true, modifier = Modifier.padding(16.dp)
    )
  }
}
