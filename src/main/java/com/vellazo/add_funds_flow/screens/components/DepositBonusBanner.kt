/*
 * Renders a deposit bonus offer as a tappable banner and shows a separate pill tag once a bonus is
 * applied. DepositBonusBanner asks the offer whether it applies to the entered amount. That single
 * flag decides three things: whether the whole card is clickable, what accessibility state it
 * reports, and the target of a fade between a Claim button and a check mark.
 * DepositBonusAppliedTag shows an applied label and, when a figure is given, the formatted bonus
 * value. Private shapes are shared by both components, and the preview fixtures at the end render
 * both states of each.
 */
package com.vellazo.add_funds_flow.screens.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.vellazo.AvailablePromotionReward
import com.vellazo.add_funds_flow.view_models.DepositBonusOffer
import com.vellazo.common.wholeDollarOrRoundTwoDecimalString
import com.vellazo.core.designsystem.component.button.LucraOutlinedButton
import com.vellazo.core.designsystem.component.glass.LucraSurfaceCard
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.CaptionFont
import com.vellazo.core.designsystem.theme.H5Font
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.bold
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onPrimaryColor
import com.vellazo.core.designsystem.theme.primaryColor
import com.vellazo.feature.add_funds_flow.R

/**
 * Displays a deposit bonus offer with a "Claim" button, which cross-fades
 * into a check mark once the offer applies to [amount].
 */
@Composable
fun DepositBonusBanner(
    offer: DepositBonusOffer,
    amount: Int,
    onClaim: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Recomputed on each recomposition from the current offer and amount, so a parent changing
    // amount flips the banner between states with no state held here.
    val isApplied = offer.isApplied(amount)
    val claimLabel = stringResource(R.string.deposit_bonus_claim)
    val appliedDescription = stringResource(R.string.deposit_bonus_applied_content_description)

    // Only one branch applies at a time: once applied, the card stops being clickable and instead
    // reports the applied state to screen readers as a single merged node; before that, the whole
    // card acts as one button labelled with the claim text.
    val clickModifier = if (isApplied) {
        Modifier.semantics(mergeDescendants = true) {
            stateDescription = appliedDescription
        }
    } else {
        Modifier.clickable(
            role = Role.Button,
            onClickLabel = claimLabel,
            onClick = onClaim
        )
    }

    // The clip comes before the click modifier so the press ripple stays inside the rounded
    // corners, matching the card's own shape and border.
    LucraSurfaceCard(
        modifier = modifier
            .clip(BannerShape)
            .then(clickModifier),
        shape = BannerShape,
        containerColor = primaryColor().copy(alpha = 0.1f),
        border = BorderStroke(1.dp, primaryColor().copy(alpha = 0.5f))
    ) {
        Row(
            modifier = Modifier.padding(start = 20.dp, top = 18.dp, end = 16.dp, bottom = 18.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column all the width left after the spacer and button
            // area, so a long title wraps to two lines and then ellipsizes instead of pushing the
            // button off the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.deposit_bonus_offer_label),
                    color = onBackgroundColor(),
                    style = CaptionFont()
                )
                Text(
                    text = offer.title,
                    color = onBackgroundColor(),
                    style = H5Font().bold(),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
            }

            Spacer(Modifier.width(12.dp))

            // Holds 1 while unapplied and 0 once applied. The button uses this value as its alpha
            // and the check uses one minus it, so the two always sum to fully opaque. The
            // animation starts at its target on first composition, so a banner first shown already
            // applied displays the check without fading.
            val claimState = animateFloatAsState(
                targetValue = if (isApplied) 0f else 1f,
                label = "depositBonusClaimState"
            )
            // The button and the check overlay are both always composed and stacked at the centre.
            // Only their alpha changes, so the row keeps the same size in either state.
            Box(
                modifier = Modifier.heightIn(min = 48.dp),
                contentAlignment = Alignment.Center
            ) {
                // The button is cleared from accessibility, leaving the card's own click or state
                // semantics as the only target. At alpha 0 it is still laid out and can still
                // receive touches, which is why its onClick re-checks isApplied before calling
                // onClaim.
                LucraOutlinedButton(
                    modifier = Modifier
                        .widthIn(min = 70.dp)
                        .heightIn(min = 33.dp)
                        .alpha(claimState.value)
                        .clearAndSetSemantics {
                            // Hidden from accessibility; its visibility is driven by alpha only
                        },
                    onClick = {
                        if (!isApplied) onClaim()
                    },
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                    shape = PillShape,
                    border = BorderStroke(1.dp, primaryColor()),
                    color = primaryColor(),
                    text = claimLabel,
                    textStyle = CaptionFont().bold()
                )

                // Cross-fade the check overlay in
                Box(
                    modifier = Modifier
                        .size(32.dp)
                        .alpha(1f - claimState.value)
                        .background(primaryColor(), CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    // Has no content description because the card's stateDescription already
                    // announces the applied state.
                    Icon(
                        imageVector = LucraIcons.check,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = onPrimaryColor()
                    )
                }
            }
        }
    }
}

/**
 * Small pill confirming an applied deposit bonus, optionally showing the [bonus] dollar value.
 */
@Composable
fun DepositBonusAppliedTag(bonus: Double?, modifier: Modifier = Modifier) {
    // The empty semantics block with mergeDescendants makes the label and the optional amount read
    // as one accessibility item.
    LucraSurfaceCard(
        modifier = modifier.semantics(mergeDescendants = true) {  },
        shape = PillShape,
        containerColor = primaryColor().copy(alpha = 0.1f),
        border = BorderStroke(1.dp, primaryColor().copy(alpha = 0.5f))
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(24.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.deposit_bonus_applied),
                color = primaryColor(),
                style = CaptionFont()
            )
            // When bonus is null only the applied label is shown. Otherwise the value is formatted
            // by wholeDollarOrRoundTwoDecimalString and inserted into the amount string resource.
            if (bonus != null) {
                Text(
                    text = stringResource(R.string.deposit_bonus_applied_amount, bonus.wholeDollarOrRoundTwoDecimalString()),
                    color = primaryColor(),
                    style = CaptionFont().bold()
                )
            }
        }
    }
}

/**
 * Shared by the banner's clip and its card shape so the ripple, fill and border all follow the
 * same outline.
 */
private val BannerShape = RoundedCornerShape(20.dp)

/**
 * A 50 percent corner radius gives fully rounded ends whatever the pill's height; it is used by
 * both the Claim button and the applied tag.
 */
private val PillShape = RoundedCornerShape(percent = 50)

/**
 * Wraps each preview in the theme and a padded background so the translucent card fills and
 * borders render against the app's colours.
 */
@Composable
private fun DepositBonusPreviewSurface(content: @Composable () -> Unit) {
    LucraTheme {
        Box(
            modifier = Modifier
                .background(backgroundColor())
                .padding(16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            content()
        }
    }
}

/**
 * The fixed-reward fixture has minDepositAmount 50.0; the banner previews pass amounts 25 and 50
 * against it.
 */
private val previewFixedOffer = DepositBonusOffer(
    promotionId = "preview-fixed",
    title = "Deposit \$50, get \$10!",
    minDepositAmount = 50.0,
    reward = AvailablePromotionReward.Fixed(amount = 10.0)
)

/**
 * The percentage fixture uses a 12.5 match capped at 50.0 with a 20.0 minimum, and its title is
 * long enough to exercise the two-line ellipsis at 360dp.
 */
private val previewPercentageOffer = DepositBonusOffer(
    promotionId = "preview-percentage",
    title = "12.5% more on your first deposit",
    minDepositAmount = 20.0,
    reward = AvailablePromotionReward.PercentageOfDeposit(
        matchPercentage = 12.5,
        maxAmount = 50.0
    )
)

/**
 * widthDp 310 constrains the row so title wrapping next to the button area is visible.
 */
@Preview(name = "Banner: Fixed - Unapplied", widthDp = 310)
@Composable
private fun DepositBonusBannerFixedUnappliedPreview() {
    DepositBonusPreviewSurface {
        DepositBonusBanner(
            offer = previewFixedOffer,
            amount = 25,
            onClaim = {}
        )
    }
}

@Preview(name = "Banner: Fixed - Applied", widthDp = 310)
@Composable
private fun DepositBonusBannerFixedAppliedPreview() {
    DepositBonusPreviewSurface {
        DepositBonusBanner(
            offer = previewFixedOffer,
            amount = 50,
            onClaim = {}
        )
    }
}

@Preview(name = "Banner: Percentage - Unapplied", widthDp = 360)
@Composable
private fun DepositBonusBannerPercentageUnappliedPreview() {
    DepositBonusPreviewSurface {
        DepositBonusBanner(
            offer = previewPercentageOffer,
            amount = 25,
            onClaim = {}
        )
    }
}

@Preview(name = "Banner: Percentage - Applied", widthDp = 360)
@Composable
private fun DepositBonusBannerPercentageAppliedPreview() {
    DepositBonusPreviewSurface {
        DepositBonusBanner(
            offer = previewPercentageOffer,
            amount = 50,
            onClaim = {}
        )
    }
}

/**
 * Passes 12.5, a value with a fractional part, to the amount formatter; the preview after it
 * passes null to show the label-only tag.
 */
@Preview(name = "Applied Tag - With Figure")
@Composable
private fun DepositBonusAppliedTagPreview() {
    DepositBonusPreviewSurface {
        DepositBonusAppliedTag(bonus = 12.5)
    }
}

@Preview(name = "Applied Tag - No Figure")
@Composable
private fun DepositBonusAppliedTagWithoutFigurePreview() {
    DepositBonusPreviewSurface {
        DepositBonusAppliedTag(bonus = null)
    }
}
