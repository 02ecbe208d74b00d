/*
 * Wraps caller-supplied composables in a rounded card-style column: the caller's modifier is
 * extended with an elevation, a dim surface background and inner padding, then the content lambda
 * runs in the column's scope so it can use ColumnScope modifiers. A preview renders it with two
 * sample text lines.
 */
package com.vellazo.tournament_details.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.theme.lucraCardElevation
import com.vellazo.core.designsystem.theme.surfaceDimColor

@Composable
fun SectionContainer(
    modifier: Modifier = Modifier,
    verticalPadding: Dp = 24.dp,
    horizontalPadding: Dp = 16.dp,
    content: @Composable ColumnScope.() -> Unit
) {
    // Background comes before padding in the chain, so the padding insets the content inside the
    // coloured rounded area rather than outside it; elevation and background share the same 24.dp
    // corner shape.
    Column(
        modifier = modifier
            .lucraCardElevation(shape = RoundedCornerShape(24.dp))
            .background(
                color = surfaceDimColor(),
                shape = RoundedCornerShape(24.dp)
            )
            .padding(horizontal = horizontalPadding, vertical = verticalPadding)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Children stack from the top and align to the start edge, per the arrangement and
        // alignment set above.
        content()
    }
}

@Preview
@Composable
private fun SectionContainerPreview() {
    SectionContainer(
        content = {
            Text(text = "This is a section container content.")
            Text(text = "You can add any composable here.")
        }
    )
}
