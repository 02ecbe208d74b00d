/*
 * Holds composable lambdas for swipe-dismissable cards. One lambda remembers three title/subtitle
 * pairs and passes them to SwipeDismissableCards, along with an empty lambda, the card-content
 * lambda and a fill-max-size modifier. The card-content lambda draws each pair as a rounded 100dp
 * card. It wires the card's close icon to the onDismiss callback it receives, so a click on the
 * icon goes back to SwipeDismissableCards. The last lambda draws nothing.
 */
@file:Suppress("MaxLineLength", "MagicNumber")

package com.vellazo.core.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.h2Font
import com.vellazo.core.designsystem.theme.h6Font
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onSurfaceVariantColor

internal object ComposableSingletonsSwipeDismissableCardsKt {
    // Sample content: three cards rendered with the card content below
    internal val `lambda$1448656955`: @Composable () -> Unit = {
        val items = remember {
            // remember keeps the same list instance across recompositions, so
            // SwipeDismissableCards gets stable items instead of a new list on each pass.
            listOf("Card 1" to "First card", "Card 2" to "Second card", "Card 3" to "Third card")
        }
        SwipeDismissableCards(
            items,
            { },
            `lambda$1283591273`,
            Modifier.fillMaxSize()
        )
    }

    /**
     * The lambda above reads this later-declared property only inside its body, at composition
     * time, after the object's initializer has already assigned it; reading it directly in an
     * earlier property initializer would find it still unset.
     */
    internal val `lambda$1283591273`:
            @Composable (item: Pair<String, String>, onDismiss: () -> Unit) -> Unit =
        { (title, subtitle), onDismiss ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(100.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(onSurfaceVariantColor().copy(alpha = 1f))
                    .padding(16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The column stacks title, spacer, subtitle and close icon from the top, inside
                // 68dp of height (100dp minus 16dp padding top and bottom).
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = title,
                        style = h2Font(),
                        color = onBackgroundColor()
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = subtitle,
                        style = h6Font(),
                        color = onBackgroundColor()
                    )
                    // Alignment.End moves only the icon to the column's right edge; the texts stay
                    // at the start.
                    Icon(
                        painter = painterResource(LucraIcons.closeIcon),
                        contentDescription = "Close",
                        modifier = Modifier
                            .size(24.dp)
                            .clip(RoundedCornerShape(12.dp))
                            .pointerInput(Unit) { }
                            .clickable {
                                // Calls the callback SwipeDismissableCards supplied for this item;
                                // this lambda keeps no dismissed state of its own.
                                onDismiss()
                            }
                            .align(Alignment.End),
                        tint = Color.Black
                    )
                }
            }
        }

    /**
     * Emits no UI when invoked.
     */
    internal val `lambda$1776466113`: @Composable () -> Unit = @Composable { }
}
