/*
 * Keeps two composable lambdas as single shared instances on an object, so each use refers to the
 * same value. The second draws a shimmering glass card with rounded corners and passes the first,
 * an empty box body, as the card's content.
 */
package com.vellazo.minigames_home.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.component.glass.LucraGlassCard
import com.vellazo.core.designsystem.minigames.minigamesShimmer

internal object ComposableSingletonsMinigamesGameCarouselKt {
    /**
     * The empty body leaves the card showing only its glass surface and shimmer.
     */
    val `lambda$_1218109860`: @Composable BoxScope.() -> Unit = {
    }

    // Shimmering glass card sized to 72% of the available width.
    val `lambda$_1520941401`: @Composable BoxWithConstraintsScope.() -> Unit = {
        val cardWidth = maxWidth * 0.72f
        LucraGlassCard(
            modifier = Modifier
                .width(cardWidth)
                .fillMaxHeight()
                .minigamesShimmer(),
            shape = RoundedCornerShape(32.dp),
            content = `lambda$_1218109860`,
        )
    }
}
