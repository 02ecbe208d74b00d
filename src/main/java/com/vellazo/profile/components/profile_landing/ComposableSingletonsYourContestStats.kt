/*
 * Holds three prebuilt single-line labels, "Win", "Losses" and "Ties", all in the h8 font. The win
 * label is coloured with primaryColor and the other two with onSurfaceColor, each called with
 * Light_Purple.
 */
package com.vellazo.profile.components.profile_landing

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.vellazo.core.designsystem.theme.Light_Purple
import com.vellazo.core.designsystem.theme.h8Font
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.primaryColor

/**
 * ComposableSingletons class to hold cached composables for YourContestStats.
 */
internal object ComposableSingletonsYourContestStatsKt {
  /**
   * Only this label uses primaryColor, which sets the win count apart from losses and ties.
   */
  val lambda_1205168246: @Composable() (() -> Unit) = @Composable {
    Text(
      text = "Win",
      modifier = Modifier,
      style = h8Font(),
      color = primaryColor(Light_Purple),
      maxLines = 1
    )
  }

  /**
   * With maxLines = 1 and the default overflow, text that is too long is cut off rather than
   * wrapped.
   */
  val lambda_881348531: @Composable() (() -> Unit) = @Composable {
    Text(
      text = "Losses",
      modifier = Modifier,
      style = h8Font(),
      color = onSurfaceColor(Light_Purple),
      maxLines = 1
    )
  }

  val lambda_1641482770: @Composable() (() -> Unit) = @Composable {
    Text(
      text = "Ties",
      modifier = Modifier,
      style = h8Font(),
      color = onSurfaceColor(Light_Purple),
      maxLines = 1
    )
  }
}
