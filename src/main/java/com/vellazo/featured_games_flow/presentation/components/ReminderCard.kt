/*
 * Renders a swipeable stack of reminder cards. ReminderCardStack gives the item list to
 * SwipeDismissableCards, which calls back into ReminderCard for each card and supplies a dismiss
 * lambda. ReminderCard draws a gradient card with a gradient border, a title, a close icon, a
 * description and a position counter, and ReminderIcon chooses its artwork from the item's
 * iconType. A tap on the close icon plays a haptic and then runs the stack's dismiss lambda, while
 * a tap anywhere else on the card reports the item through onReminderTapped. The position counts
 * come from the caller and are not derived from the list.
 */
package com.vellazo.featured_games_flow.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.component.SwipeDismissableCards
import com.vellazo.core.designsystem.haptic.performButtonPressHaptic
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.BodySmallFont
import com.vellazo.core.designsystem.theme.CaptionFont
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.onSurfaceVariantColor
import com.vellazo.core.designsystem.theme.primaryColor
import com.vellazo.core.designsystem.theme.secondaryColor
import com.vellazo.core.designsystem.theme.surfaceColor
import com.vellazo.core.designsystem.theme.surfaceDimColor
import com.vellazo.matchup.ReminderItem

/**
 * Passes totalItemCount and remainingItemCount unchanged to every card, so the counter shown
 * depends on the caller keeping those counts in step with the list; 16dp of horizontal padding is
 * appended to the caller's modifier.
 */
@Composable
fun ReminderCardStack(
    reminderItems: List<ReminderItem>,
    totalItemCount: Int,
    remainingItemCount: Int,
    onReminderDismissed: (ReminderItem) -> Unit,
    onReminderTapped: (ReminderItem) -> Unit,
    modifier: Modifier = Modifier,
    emptyStateContent: @Composable () -> Unit = {}
) {
    // Read during composition so the dismiss lambda below can trigger haptic feedback on this
    // view.
    val view = LocalView.current
    // Each card's dismiss wraps the stack's onDismiss so the haptic fires first, before the card
    // is removed.
    SwipeDismissableCards(
        cards = reminderItems,
        onCardDismissed = onReminderDismissed,
        modifier = modifier.padding(horizontal = 16.dp),
        emptyStateContent = emptyStateContent,
        cardContent = { item: ReminderItem, onDismiss: () -> Unit ->
            ReminderCard(
                reminderItem = item,
                totalItemCount = totalItemCount,
                remainingItemCount = remainingItemCount,
                onDismiss = {performButtonPressHaptic(view); onDismiss()},
                onTapped = { onReminderTapped(item) }
            )
        }
    )
}

/**
 * Displays a reminder card with an icon, title, description, and label.
 *
 * @param reminderItem The reminder data to display.
 */
@Composable
private fun ReminderCard(
    reminderItem: ReminderItem,
    totalItemCount: Int,
    remainingItemCount: Int,
    onDismiss: () -> Unit,
    onTapped: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Theme colors are read here in composable scope because the drawWithCache lambda below is not
    // composable and can only capture plain values.
    val primaryColor = primaryColor()
    val secondaryColor = secondaryColor()
    val surfaceDimColor = surfaceDimColor()
    val surfaceColor = surfaceColor()
    // Height is fixed at 130dp. The clip comes before background and border drawing so both get
    // the 16dp rounded corners, and clickable sits before padding so the whole card, padding
    // included, responds to taps.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(130.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(
                Brush.verticalGradient(
                    colors = listOf(
                        surfaceDimColor,
                        surfaceColor
                    )
                )
            )
            .drawWithCache {
                // Built in the cache block, so the brush is recreated only when the size or
                // captured colors change; endY equal to size.height stretches the border gradient
                // over the full card height.
                val brush = Brush.verticalGradient(
                    colors = listOf(
                        primaryColor,
                        secondaryColor
                    ),
                    startY = 0f,
                    endY = size.height,
                )
                // drawContent runs first so the border is painted over the card's children rather
                // than under them.
                onDrawWithContent {
                    drawContent()
                    val strokeWidth = 2.dp.toPx()
                    val cornerRadius = 16.dp.toPx()
                    // The stroke is centered on the bounds edge, so about half of the 2dp width
                    // falls outside and is cut away by the earlier clip.
                    drawRoundRect(
                        brush = brush,
                        cornerRadius = CornerRadius(cornerRadius),
                        style = Stroke(width = strokeWidth)
                    )
                }
            }
            .clickable { onTapped() }
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Height is capped at 100dp, and the icon is centered vertically even though the
            // surrounding Row aligns to Top.
            ReminderIcon(
                iconType = reminderItem.iconType,
                modifier = Modifier
                    .heightIn(max = 100.dp)
                    .align(Alignment.CenterVertically)
            )
            // fillMaxHeight resolves against the Box's 130dp minus 32dp of padding, leaving 98dp
            // that SpaceAround shares among the title row, description and footer.
            Column(
                modifier = Modifier
                    .fillMaxHeight() // Make Column match height of Row
                    .weight(1f) // Column takes up remaining space in Row
                    .padding(start = 14.dp),
                verticalArrangement = Arrangement.SpaceAround,
                horizontalAlignment = Alignment.Start
            ) {
                // weight with fill = false lets a long title shrink and ellipsize without pushing
                // the close icon out of the row.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Title
                    Text(
                        text = reminderItem.title,
                        modifier = Modifier.weight(1f, fill = false),
                        style = BodySmallFont(),
                        color = onSurfaceColor(),
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1
                    )

                    // Close button + click area
                    Icon(
                        painterResource(LucraIcons.closeIcon),
                        contentDescription = "Close",
                        tint = onSurfaceVariantColor(),
                        modifier = Modifier.size(10.dp).pointerInput(Unit) {
                            // The empty drag handler claims and consumes drags that start on the
                            // close icon, so they do nothing here; parent detectors that skip
                            // consumed events will ignore them.
                            detectDragGestures { _, _ ->
                            }
                        }.pointerInput(Unit) {
                            // The tap is detected with pointerInput instead of clickable, so the
                            // touch area is only the 10dp icon.
                            detectTapGestures {
                                onDismiss()
                            }
                        }
                    )
                }

                // Description
                Text(
                    text = reminderItem.description,
                    style = CaptionFont(),
                    color = onSurfaceVariantColor(),
                    overflow = TextOverflow.Ellipsis,
                    softWrap = true,
                    maxLines = 3,
                )
                // Footer row holding the replay prompt on the left and the position counter on the
                // right.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "Replay your round",
                        style = CaptionFont(),
                        color = primaryColor,
                        fontWeight = FontWeight.Bold
                    )
                    Icon(
                        painterResource(LucraIcons.rightArrowNeck),
                        contentDescription = "Replay arrow",
                        tint = primaryColor,
                        modifier = Modifier
                            .padding(start = 4.dp)
                            .size(12.dp)
                    )
                    // Takes up all leftover width, which pushes the counter to the far end.
                    Spacer(modifier = Modifier.weight(1f))
                    // Shows the one-based position of the current card: with total 5 and remaining
                    // 5 it reads 1/5, and with remaining 1 it reads 5/5.
                    Text(
                        text = "${totalItemCount - remainingItemCount + 1}/$totalItemCount",
                        style = CaptionFont(),
                        color = onSurfaceVariantColor()
                    )
                }
            }
        }
    }
}

@Composable
private fun ReminderIcon(
    iconType: String,
    modifier: Modifier = Modifier
) {
    // Upper-casing makes the match case-insensitive, so "first_place" also selects the trophy; any
    // other value, empty included, falls back to the generic medal.
    val res = when(iconType.uppercase()) {
        "FIRST_PLACE" -> LucraIcons.trophyFirstPlace
        "POSITION_WITH_REWARD" -> LucraIcons.silverMedal
        else -> LucraIcons.genericMedal
    }
    // Color.Unspecified turns off tinting, so the drawable keeps its own colors.
    Icon(
        painter = painterResource(res),
        contentDescription = "Achievement icon",
        tint = Color.Unspecified,
        modifier = modifier
    )
}

@Preview(showBackground = true)
@Composable
private fun ReminderCardPreview() {
    LucraTheme {
    }
}
