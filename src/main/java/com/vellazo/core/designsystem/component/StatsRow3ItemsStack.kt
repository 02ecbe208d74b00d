/*
 * Stacks up to three caller-supplied slots in a horizontally centred column, in the order top,
 * middle, bottom. Only topContent is required, and the other two default to empty lambdas that
 * emit nothing.
 */
package com.vellazo.core.designsystem.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.theme.captionSemiText
import com.vellazo.core.designsystem.theme.h2Font
import com.vellazo.core.designsystem.theme.statsCategoryText

@Composable
fun StatsRow3ItemsStack(
    modifier: Modifier = Modifier,
    topContent: @Composable () -> Unit,
    middleContent: @Composable () -> Unit = {},
    bottomContent: @Composable () -> Unit = {}
) {
    // SpaceBetween spreads the slots only when the modifier gives the column more height than they
    // need, as the preview's 200dp does. Top then sits at the top edge, bottom at the bottom edge
    // and middle halfway between. Without such a height the column wraps its content and the slots
    // sit directly against each other.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        topContent()
        middleContent()
        bottomContent()
    }
}

@Preview
@Composable
private fun StatsRowItemsStackPreview() {
    StatsRow3ItemsStack(
        modifier = Modifier.height(200.dp),
        topContent = {
            Text(
                "Trends",
                style = statsCategoryText()
            )
        },
        middleContent = {
            Text(
                "201",
                style = h2Font().copy(fontWeight = FontWeight.Bold)
            )
        },
        bottomContent = {
            Text(
                "updated 0h 31m ago",
                style = captionSemiText()
            )
        }
    )
}
