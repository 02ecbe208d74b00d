/*
 * Holds one shared composable lambda that draws the top bar title "Profile" in the theme's
 * on-background color.
 */
package com.vellazo.sdk.ui.feature.profile

import androidx.compose.runtime.Composable

import com.vellazo.core.designsystem.component.topbar.LucraTopBarDefaults
import com.vellazo.core.designsystem.theme.onBackgroundColor

internal object ProfileHeaderScreenSingletons {
  val lambda: @Composable () -> Unit = {
    LucraTopBarDefaults.Title(
      "Profile",
      color = onBackgroundColor()
    )
  }
}
