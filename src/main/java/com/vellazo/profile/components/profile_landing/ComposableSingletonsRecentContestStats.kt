/*
 * Holds one prebuilt composable lambda that draws a "VS" label on a single line, in the h7 font
 * with onSurfaceColor.
 */
package com.vellazo.profile.components.profile_landing

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.vellazo.core.designsystem.theme.h7Font
import com.vellazo.core.designsystem.theme.onSurfaceColor

/**
 * ComposableSingletons class to hold cached composables for RecentContestStats.
 */
internal object ComposableSingletonsRecentContestStatsKt {
  /**
   * A val on an object is created once, so every place that passes this lambda shares the same
   * instance.
   */
  val lambda_1235584350: @Composable() (() -> Unit) = @Composable {
    Text(
      text = "VS",
      modifier = Modifier,
      style = h7Font(),
      color = onSurfaceColor(),
      maxLines = 1
    )
  }
}
