/*
 * Supplies one reusable content block for a Coil SubcomposeAsyncImage scope, which chooses what to
 * draw from the loader's current painter state.
 */
package com.vellazo.tournament_details.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.primaryColor

internal object ComposableSingletonsRewardsSectionKt {
  internal val `lambda$2049880929`: @Composable SubcomposeAsyncImageScope.() -> Unit =
    @Composable {
        // Shows the loaded image, otherwise a tinted win icon as placeholder
        if (painter.state is AsyncImagePainter.State.Success) {
          // Crop fills the bounds with the downloaded picture and trims its edges if the aspect
          // ratio differs.
          Image(
            painter = painter,
            contentDescription = "reward image",
            contentScale = ContentScale.Crop
          )
        } else {
          // Every state other than Success (empty, loading or error) falls back to this branch.
          // Fit keeps the whole icon visible, and the tint recolors it with the theme's primary
          // color.
          Image(
            painter = painterResource(LucraIcons.win),
            contentDescription = "reward image",
            contentScale = ContentScale.Fit,
            colorFilter = ColorFilter.tint(primaryColor())
          )
        }
      }
}
