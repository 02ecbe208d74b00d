/*
 * RewardPill draws a rounded, pill-shaped reward control in one of four looks: a bordered prompt
 * to pick a reward, a shimmering loading placeholder, a row with the reward image, title,
 * descriptor and an optional CLAIM label, or a centred message when nothing is available. The
 * public RewardPill checks showSelectReward first and hands off to SelectRewardPill. Otherwise it
 * builds one clickable rounded container and picks its content by testing loading, then
 * showNoneAvailable. A single ButtonColors value carries the styling: its container color fills
 * the pill and its content color tints most of the text. Four previews render each look using the
 * default sample strings.
 */
package com.vellazo.core.designsystem.component.contests

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.Wallpapers
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.vellazo.core.designsystem.component.button.LucraButtonDefaults
import com.vellazo.core.designsystem.component.custom_modifiers.shimmerBrush
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.h12Font
import com.vellazo.core.designsystem.theme.h2Font
import com.vellazo.core.designsystem.theme.h5Font
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onSecondaryColor
import com.vellazo.core.designsystem.theme.primaryColor
import com.vellazo.core.designsystem.theme.secondaryColor

/**
 * The flags can all be true at once, and the first match wins: showSelectReward, then loading,
 * then rewards available, then the none-available text. For example, loading = true with
 * showNoneAvailable = true shows the shimmer. A null onRewardClicked disables both the click and
 * its ripple.
 */
@Composable
fun RewardPill(
    modifier: Modifier = Modifier,
    showNoneAvailable: Boolean = false,
    noneAvailableText: String = "No Rewards Available :(",
    selectRewardText: String = "Select Reward",
    rewardIconUrl: String = "",
    rewardTitle: String = "Acme Special Deal",
    rewardDescriptor: String = "Buy 2 Get 2!",
    loading: Boolean = false,
    showRedeem: Boolean = false,
    iconSize: Dp = 60.dp,
    showSelectReward: Boolean = false,
    buttonColors: ButtonColors = LucraButtonDefaults.textButtonColors(
        containerColor = secondaryColor(),
        contentColor = onSecondaryColor(),
    ),
    onRewardClicked: (() -> Unit)? = null,
) {

    // The early return means the select variant ignores loading, showNoneAvailable, showRedeem and
    // buttonColors. Only the modifier, iconSize, text and click handler reach it.
    if (showSelectReward) {
        SelectRewardPill(
            modifier = modifier,
            iconSize = iconSize,
            selectRewardText = selectRewardText,
            onRewardClicked = onRewardClicked,
        )
        return
    }

    // The minimum height is iconSize plus the inner row's 8dp top and bottom padding, so the
    // default 60dp gives 76dp. RoundedCornerShape(50) is a percentage, so the ends are
    // semicircles. Clipping before clickable keeps the ripple inside that shape.
    Box(
        modifier = modifier
            .heightIn(min = iconSize + 16.dp)
            .clip(RoundedCornerShape(50))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = true),
                enabled = onRewardClicked != null,
                onClick = { onRewardClicked?.let { it() } },
            )
            .background(buttonColors.containerColor, RoundedCornerShape(50)),
        contentAlignment = Alignment.Center
    ) {
        // Branch order sets precedence. Loading is tested before the none-available flag, so a
        // pending load never shows the empty message.
        when {
            // The loading row uses its own default 60dp circle rather than the caller's iconSize,
            // so a custom iconSize changes only the minimum height here.
            loading -> RewardRedeemLoadingPill()
            !showNoneAvailable -> {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {

                    // The URL goes to Coil as given. While the image loads, and if the request
                    // fails, the bundled bolt icon is shown in its place.
                    val avatarUrl = rewardIconUrl
                    // The image is cropped into a circle of iconSize, fades in over 300 ms, and is
                    // centred vertically even though the row aligns its children to the top.
                    AsyncImage(
                        model = ImageRequest
                            .Builder(LocalContext.current)
                            .data(avatarUrl)
                            .crossfade(300)
                            .build(),
                        contentDescription = "avatar",
                        modifier = Modifier
                            .size(iconSize)
                            .clip(CircleShape)
                            .align(alignment = Alignment.CenterVertically),
                        placeholder = painterResource(id = LucraIcons.poweredByLucraBolt),
                        error = painterResource(id = LucraIcons.poweredByLucraBolt),
                        contentScale = ContentScale.Crop,
                    )

                    // Row measures unweighted children first, and the image and the CLAIM label
                    // carry no weight. The weighted details column therefore gets whatever width
                    // is left, so long text ellipsizes instead of pushing the label off the pill.
                    ShowRewardDetails(
                        modifier = Modifier.weight(if (showRedeem) 0.75f else 1f),
                        rewardTitle = rewardTitle,
                        rewardDescriptor = rewardDescriptor,
                        buttonColors = buttonColors
                    )
                    // The label text is fixed rather than a parameter. Its 16dp end padding keeps
                    // it clear of the pill's rounded right end.
                    if (showRedeem) {
                        Text(
                            modifier = Modifier.align(alignment = Alignment.CenterVertically).padding(end = 16.dp),
                            text = "CLAIM",
                            color = buttonColors.contentColor,
                            textAlign = TextAlign.Center,
                            style = h5Font(),
                        )
                    }
                }
            }
            else -> RewardTextOnlyPill(
                text = noneAvailableText,
                buttonColors = buttonColors,
            )
        }
    }
}

/**
 * Pill to select a reward
 */
@Composable
private fun SelectRewardPill(
    modifier: Modifier = Modifier,
    iconSize: Dp = 60.dp,
    selectRewardText: String,
    onRewardClicked: (() -> Unit)? = null,
) {
    // Modifier order sets the layering: clip, then a 2dp border, then the click ripple, then the
    // fill. The 32dp horizontal padding is applied last, so it insets only the content and not the
    // border or fill.
    Box(
        modifier = modifier
            .heightIn(min = iconSize + 16.dp)
            .clip(RoundedCornerShape(50)) //to add ripple
            .border(
                width = 2.dp,
                color = onBackgroundColor(),
                shape = RoundedCornerShape(50)
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = true),
                enabled = onRewardClicked != null,
                onClick = { onRewardClicked?.let { it() } },
            )
            .background(
                backgroundColor(),
                RoundedCornerShape(50),
            ).padding(
                horizontal = 32.dp,
            ),
        contentAlignment = Alignment.Center
    ) {

        // The row wraps its content and is centred by the Box, so the text and icon sit together
        // in the middle of a wider pill.
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .padding(8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            Text(
                modifier = Modifier
                    .align(alignment = Alignment.CenterVertically)
                    .wrapContentWidth(),
                text = selectRewardText,
                color = onBackgroundColor(),
                textAlign = TextAlign.Center,
                style = h2Font(),
            )

            // The 16dp start padding is the only gap between the label and the 20dp edit icon,
            // since the row uses no spacing.
            Icon(
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                    ).size(20.dp),
                painter = painterResource(id = LucraIcons.editIcon),
                contentDescription = "edit icon",
                tint = onBackgroundColor(),
            )
        }
    }
}

/**
 * Pill to show no rewards
 */
@Composable
private fun RewardTextOnlyPill(
    text: String,
    buttonColors: ButtonColors = LucraButtonDefaults.textButtonColors(
        containerColor = secondaryColor(),
        contentColor = onSecondaryColor(),
    ),
) {
    // The text fills the full row width with centred alignment, so it stays centred however short
    // the message is. Its color is the content color of the same ButtonColors that fills the pill.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            modifier = Modifier
                .align(alignment = Alignment.CenterVertically)
                .fillMaxWidth(),
            text = text,
            color = buttonColors.contentColor,
            textAlign = TextAlign.Center,
            style = h2Font(),
        )
    }
}

/**
 * The layout mirrors the loaded reward row: a circle in place of the image, then two 16dp bars
 * standing in for the title and descriptor. Every shape uses the same shimmer arguments.
 */
@Composable
private fun RewardRedeemLoadingPill(
    iconSize: Dp = 60.dp,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .size(iconSize)
                .background(shimmerBrush(showShimmer = true, targetValue = 250f))
        )

        // The column has no weight, so it takes the width left after the circle. The bars use
        // fillMaxWidth to stretch across it.
        Column(
            modifier = Modifier
                .padding(
                    start = 8.dp,
                    end = 8.dp,
                ).align(
                    alignment = Alignment.CenterVertically
                ),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .fillMaxWidth()
                    .height(16.dp)
                    .background(shimmerBrush(showShimmer = true, targetValue = 250f))
            )
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .fillMaxWidth()
                    .height(16.dp)
                    .background(shimmerBrush(showShimmer = true, targetValue = 250f))
            )
        }
    }
}


/**
 * This is a RowScope extension so it can call align on itself inside the parent Row. The caller's
 * modifier comes first, so the weight it carries applies before the padding.
 */
@Composable
private fun RowScope.ShowRewardDetails(
    modifier: Modifier = Modifier,
    rewardTitle: String,
    rewardDescriptor: String,
    buttonColors: ButtonColors = LucraButtonDefaults.textButtonColors(
        containerColor = secondaryColor(),
        contentColor = onSecondaryColor(),
    ),
) {
    Column(
        modifier = modifier
            .padding(horizontal = 8.dp)
            .align(alignment = Alignment.CenterVertically),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The title and descriptor each wrap to at most two lines, with an ellipsis after that.
        // This caps the pill's height growth from long text.
        Text(
            text = rewardTitle,
            color = buttonColors.contentColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = h12Font(),
        )
        // The descriptor always uses the theme's primary color rather than the passed
        // buttonColors, so it stays accented whatever colors the caller supplies.
        Text(
            text = rewardDescriptor,
            color = primaryColor(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = h12Font(),
        )
    }
}

/**
 * Each preview sets one flag and leaves every other parameter at its default.
 */
@Preview(showBackground = true, wallpaper = Wallpapers.GREEN_DOMINATED_EXAMPLE, apiLevel = 34)
@Composable
private fun RewardPillRedeem() {
    // This shows the sample title and descriptor, with the CLAIM label narrowing the details
    // column.
    RewardPill(
        showRedeem = true
    )
}

@Preview(showBackground = true, wallpaper = Wallpapers.GREEN_DOMINATED_EXAMPLE, apiLevel = 34)
@Composable
private fun RewardPillLoading() {
    RewardPill(
        loading = true
    )
}

@Preview(showBackground = true, wallpaper = Wallpapers.GREEN_DOMINATED_EXAMPLE, apiLevel = 34)
@Composable
private fun RewardPillNoneAvailable() {
    // This shows the default none-available message on the secondary container color.
    RewardPill(
        showNoneAvailable = true
    )
}

@Preview(showBackground = true, wallpaper = Wallpapers.GREEN_DOMINATED_EXAMPLE, apiLevel = 34)
@Composable
private fun RewardPillSelect() {
    // No click handler is passed, so this preview renders the select pill with clicking and ripple
    // disabled.
    RewardPill(
        showSelectReward = true
    )
}
