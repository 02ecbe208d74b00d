/*
 * Holds one shared composable lambda that draws AllCaughtUpCard with 16 dp horizontal padding; as
 * a val in an object, every access returns the same instance.
 */
package com.vellazo.featured_games_flow.presentation.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsAllCaughtUpCardKt {
  internal val `lambda$-551188085`: @Composable () -> Unit = @Composable {
    AllCaughtUpCard(modifier = Modifier.padding(horizontal = 16.dp))
  }
}
