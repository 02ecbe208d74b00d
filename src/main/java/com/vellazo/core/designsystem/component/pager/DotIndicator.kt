/*
 * Shows a centered row of page dots in which the dot at the selected index is wider and fully
 * colored. When the selected index changes, each dot animates its width to the new target.
 */
package com.vellazo.core.designsystem.component.pager

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.theme.onBackgroundColor

/**
 * Total width is the sum of the dot widths plus a spacing per dot. With 9 dots and the defaults,
 * 16 + 8×6 + 9×8 = 136.dp. An index outside 0 until totalPaginatingItem leaves every dot at 6.dp,
 * and a count of zero draws nothing.
 */
@Composable
fun DottedPaginationIndicator(
  totalPaginatingItem: Int,
  selectedIndex: Int,
  modifier: Modifier = Modifier,
  selectedColor: Color = onBackgroundColor(),
  unSelectedColor: Color = selectedColor.copy(alpha = 0.3f),
  // Width of the selected dot; unselected dots are 6.dp wide
  selectedWidth: Dp = 16.dp,
  // Height shared by all dots
  dotHeight: Dp = 4.dp,
  spacing: Dp = 8.dp
) {
  // The row fills the width so that Arrangement.Center can center the dots when they fit within
  // it.
  LazyRow(
    horizontalArrangement = Arrangement.Center,
    modifier = modifier.fillMaxWidth(),
  ) {
    // Each dot keeps its own width animation. On a page change, the old dot shrinks and the new
    // one grows over the same 300 ms, while the colors switch at once.
    items(totalPaginatingItem) { index -> // Using items() for LazyListScope
      val animatedWidth by animateDpAsState(
        targetValue = if (index != selectedIndex) 6.dp else selectedWidth,
        animationSpec = tween(durationMillis = 300), // Customize animation duration
        label = "indicator_width_animation" // Label for debugging
      )

      // The dot itself
      Box(
        modifier = Modifier
          .padding(horizontal = spacing / 2) // Spacing between dots
          .width(animatedWidth)
          .height(dotHeight)
          .background(
            color = if (index == selectedIndex) selectedColor else unSelectedColor,
            shape = RoundedCornerShape(50) // Rounded shape for the dot
          )
      )
    }
  }
}

@Preview(showBackground = true)
@Composable
private fun DottedPaginationIndicatorPreview() {
  // Nine dots with the first selected, so one cyan 16.dp dot is followed by eight light gray ones.
  DottedPaginationIndicator(
    totalPaginatingItem = 9,
    selectedIndex = 0,
    selectedColor = Color.Cyan,
    unSelectedColor = Color.LightGray
  )
}
