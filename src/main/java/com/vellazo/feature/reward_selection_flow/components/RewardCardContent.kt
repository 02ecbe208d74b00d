/*
 * Renders one reward card inside a ConstraintLayout and reports its constraints back to the
 * layout's shared state. On each composition, Content updates the tracker and source states and
 * rebuilds the refs. It then lays out an image, a title, a description and a select button in a
 * vertical chain. A SideEffect then wraps a clone of the scope's containerObject and either seeds
 * the start and end states or sends it through the channel. The caller creates the card, passes in
 * these shared states, and owns the reward selection.
 */
package com.vellazo.feature.reward_selection_flow.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import coil.compose.AsyncImage
import com.vellazo.Reward
import com.vellazo.core.designsystem.component.button.OutlinedButtonWithCheck
import com.vellazo.core.designsystem.component.text.AutoResizeText
import com.vellazo.core.designsystem.component.text.FontSizeRange
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.Live_Game_Green
import com.vellazo.core.designsystem.theme.LucraFont
import com.vellazo.core.designsystem.theme.BodySmallFont
import com.vellazo.core.designsystem.theme.CaptionFont
import com.vellazo.core.designsystem.theme.H3Font
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.primaryColor
import kotlinx.coroutines.channels.Channel

/**
 * Holds the shared layout states plus the reward's display inputs. Content is an extension on
 * ConstraintLayoutScope, so it can only be called from inside a ConstraintLayout.
 */
internal class RewardCardContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val height: Dp,
    private val compactStyle: Boolean,
    private val mediumStyle: Boolean,
    private val reward: Reward,
    private val isSelected: Boolean,
    private val onSelectReward: () -> Unit,
) {
    @Composable
    fun ConstraintLayoutScope.Content() {
        // The tracker is assigned on every composition of the content, not only the first.
        contentTracker.value = Unit

        // Only an Unknown source is switched to Content, so a source already set elsewhere is left
        // unchanged.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // reset() runs before createRefs() so each recomposition builds its references from a
        // fresh start.
        reset()
        val (artBackground, artTitle, description, selectButton) = createRefs()

        // compactStyle is checked first and wins over mediumStyle. For a 300.dp card the art is
        // 120.dp when compact, 150.dp when medium and 165.dp otherwise.
        val artHeight = height * if (compactStyle) .4f else if (mediumStyle) .5f else .55f

        AsyncImage(
            model = reward.bannerIconUrl,
            contentDescription = reward.descriptor,
            modifier = Modifier
                .fillMaxWidth()
                .height(artHeight)
                .clip(RoundedCornerShape(16.dp))
                .background(
                    color = primaryColor(),
                    shape = RoundedCornerShape(16.dp),
                )
                .constrainAs(artBackground) {
                    // The art is pinned to the top and spans the full width, which anchors the
                    // rest of the chain.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            error = painterResource(LucraIcons.publicFeedIconBlue),
            contentScale = ContentScale.Crop,
        )

        AutoResizeText(
            text = reward.title,
            fontSizeRange = FontSizeRange(
                min = LucraFont.Caption.textStyle.fontSize,
                max = if (compactStyle) LucraFont.Body.textStyle.fontSize else LucraFont.H3.textStyle.fontSize,
            ),
            modifier = Modifier
                .padding(top = 18.dp)
                .constrainAs(artTitle) {
                    // Linking to both the art's bottom and the description's top centres the title
                    // in the gap between them.
                    top.linkTo(artBackground.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(description.top)
                },
            color = onSurfaceColor(),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = H3Font(),
        )
        AutoResizeText(
            text = reward.descriptor,
            fontSizeRange = FontSizeRange(
                min = LucraFont.Caption.textStyle.fontSize,
                max = LucraFont.BodySmall.textStyle.fontSize,
            ),
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
                .constrainAs(description) {
                    // Sits between the title and the button, so its room grows or shrinks with the
                    // button's position.
                    top.linkTo(artTitle.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(selectButton.top)
                },
            color = onSurfaceColor(),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = BodySmallFont(),
        )

        // The card does not change selection itself. The click only forwards to onSelectReward,
        // and the check and text colour follow the isSelected flag supplied by the caller.
        OutlinedButtonWithCheck(
            unSelectedText = "Select Reward",
            selectedText = "Reward Selected!",
            modifier = Modifier
                .padding(top = 16.dp, bottom = 16.dp)
                .constrainAs(selectButton) {
                    // With no top link, the button stays on the parent's bottom edge.
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                },
            borderColor = onSurfaceColor(),
            checkBorderColor = Live_Game_Green,
            textColor = onSurfaceColor(),
            buttonColor = backgroundColor(),
            textStyle = CaptionFont().copy(
                color = if (isSelected) onBackgroundColor() else onSurfaceColor(),
            ),
            onClick = onSelectReward,
            showCheck = isSelected,
        )

        // The first composition seeds both start and end; later ones send the new set.
        SideEffect {
            // Builds a new RawConstraintSet from a clone of containerObject rather than passing
            // the scope's object itself.
            val setCopy =
                RawConstraintSet(
                    containerObject.clone(),
                )
            // If either state is null, both are set. end gets the same instance as start.
            if (start.value == null || end.value == null) {
                start.value = setCopy
                end.value = start.value
            } else {
                // trySend does not suspend. Its result is ignored, so a set the channel cannot
                // accept is dropped.
                channel.trySend(setCopy)
            }
        }
    }
}
