/*
 * Provides one fixed column-scoped block of sample body text: a tournament description followed by
 * a three-line rewards list, styled with the design-system body font and on-surface color.
 */
package com.vellazo.tournament_details.presentation.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.vellazo.core.designsystem.theme.BodyFont
import com.vellazo.core.designsystem.theme.onSurfaceColor

internal object ComposableSingletonsSectionContainerKt {
  internal val `lambda$_1897825267`: @Composable ColumnScope.() -> Unit = @Composable {
    // The \n\n in the text puts a blank line between the description and the rewards heading, and
    // fillMaxWidth lets the text wrap at the column's width.
    Text(
        text =
            "Compete to be the best on any 9-Hole course across all Greenline locations!\n\nRewards:\n1st place wins a free round\n2nd place wins 25% beverages\n3rd place wins \$5 gift certificate",
        style = BodyFont(),
        color = onSurfaceColor(),
        modifier = Modifier.fillMaxWidth()
    )
  }
}
