/*
 * Draws a loading placeholder: a full-size column of identical rounded, tinted, shimmering blocks
 * spaced 12dp apart. The block colour comes from onSurfaceColor at low alpha, so the placeholder
 * follows the theme.
 */
package com.vellazo.achievements.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.minigames.minigamesShimmer
import com.vellazo.core.designsystem.theme.onSurfaceColor

/**
 * Placeholder rows shown while the achievements load, sized like achievement rows so the list
 * does not jump when data arrives.
 */
@Composable
fun AchievementsLoadingSkeleton(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Draws exactly five blocks, whatever the screen height. With 72dp blocks and 12dp gaps
        // this is 5×72 + 4×12 = 408dp.
        repeat(5) {
            // clip comes before background, so the 8% tint fills only the 16dp rounded shape.
            // minigamesShimmer is applied last, on top of that clipped block. The content lambda
            // is empty because only the block itself is drawn.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(72.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(onSurfaceColor().copy(alpha = 0.08f))
                    .minigamesShimmer(),
            ) {}
        }
    }
}
