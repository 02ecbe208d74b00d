/*
 * Holds two shared composable lambdas that show a centered status line for joining a private
 * tournament: red for an invalid join code, green for success. Each stacks the text above a spacer
 * in a column.
 */
package com.vellazo.featured_games_flow.presentation.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.theme.BodyFont
import com.vellazo.core.designsystem.theme.error_Light
import com.vellazo.core.designsystem.theme.success_Light

internal object ComposableSingletonsPrivateTournamentBottomSheetKt {
  /**
   * The AnimatedVisibilityScope receiver means this can only be used as the content of an
   * AnimatedVisibility call.
   */
  internal val `lambda$-1796576155`: @Composable AnimatedVisibilityScope.() -> Unit = @Composable {
    Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top) {
      // The text fills the width and centers itself, so the column's Start alignment has no
      // visible effect on it.
      Text(modifier = Modifier.fillMaxWidth(), text = "Invalid join code", style = BodyFont(), textAlign = TextAlign.Center, color = error_Light)
      // The spacer sits inside the animated content, so its 24 dp of space appears and disappears
      // with the message.
      Spacer(modifier = Modifier.height(24.dp))
    }
  }

  /**
   * Same layout as the error lambda, with success_Light as the text color.
   */
  internal val `lambda$1632838876`: @Composable AnimatedVisibilityScope.() -> Unit = @Composable {
    Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top) {
      Text(modifier = Modifier.fillMaxWidth(), text = "Success! Joining now...", style = BodyFont(), textAlign = TextAlign.Center, color = success_Light)
      Spacer(modifier = Modifier.height(24.dp))
    }
  }
}
