/*
 * Holds one shared composable lambda that draws a fixed "CREATE SIMILAR" text label.
 */
package com.vellazo.core.designsystem.component.contests.card.sports_matchup

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.vellazo.core.designsystem.theme.h6Font
import com.vellazo.core.designsystem.theme.onPrimaryColor

internal object ComposableSingletonsTopLevelContestItem {
  val createSimilarLabel: @Composable () -> Unit = {
    Text(text = "CREATE SIMILAR",
      modifier = Modifier.fillMaxWidth(),
      color = onPrimaryColor(),
      maxLines = 1,
      style = h6Font())
  }
}
