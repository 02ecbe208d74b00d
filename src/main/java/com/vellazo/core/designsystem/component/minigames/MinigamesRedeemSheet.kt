/*
 * Shows minigame rewards for redemption in a glass bottom sheet, either as a single page or as a
 * swipeable pager with one page per reward. Each page shows an optional game logo, a title, a
 * looping gift animation, a source badge, cash or image artwork, and an optional copy-code link.
 * The public MinigamesRedeemSheet overloads pass the list through dedupedById and wrap
 * MinigamesRedeemSheetContent in LucraGlassBottomSheet. The content owns the pager state and picks
 * the active reward from the current page. One footer below the pager is rebuilt for that reward,
 * so its buttons and disclaimer act on the visible page and report that reward back through the
 * callbacks.
 */
package com.vellazo.core.designsystem.component.minigames

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import com.vellazo.core.designsystem.component.text.AutoResizeText
import com.vellazo.core.designsystem.component.text.FontSizeRange
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.vellazo.common.roundTwoDecimalStringFormatted
import com.vellazo.core.designsystem.component.animations.LucraLottie
import com.vellazo.core.designsystem.component.glass.LucraGlassBottomSheet
import com.vellazo.core.designsystem.component.pager.DottedPaginationIndicator
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.LucraFont
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onPrimaryColor
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.primaryColor
import com.vellazo.core.designsystem.theme.surface
import com.vellazo.core.designsystem.theme.surfaceColor
import com.vellazo.core.designsystem.theme.tertiaryColor
import kotlinx.coroutines.delay

/**
 * Convenience overload for one reward. It wraps the reward in a one-item list, and its primary
 * callback ignores the reward handed back. It passes no secondary action, so CLAIM LATER uses the
 * list overload's default, which calls onDismiss.
 */
@Composable
fun MinigamesRedeemSheet(
    reward: RedeemReward,
    isClaiming: Boolean,
    onPrimaryAction: () -> Unit,
    onDismiss: () -> Unit,
) {
    MinigamesRedeemSheet(
        rewards = listOf(reward),
        isClaiming = isClaiming,
        onPrimaryAction = { onPrimaryAction() },
        onDismiss = onDismiss,
    )
}

/**
 * The default onSecondaryAction sends CLAIM LATER to onDismiss, so callers that pass nothing treat
 * it as closing the sheet.
 */
@Composable
fun MinigamesRedeemSheet(
    rewards: List<RedeemReward>,
    isClaiming: Boolean,
    onPrimaryAction: (RedeemReward) -> Unit,
    onDismiss: () -> Unit,
    onSecondaryAction: (RedeemReward) -> Unit = { onDismiss() },
) {
    // The result is remembered against rewards, so it is recomputed only when the list changes. An
    // empty result returns before LucraGlassBottomSheet is composed, so no sheet appears and
    // onDismiss is not called.
    val distinct = remember(rewards) { rewards.dedupedById() }
    if (distinct.isEmpty()) return

    LucraGlassBottomSheet(
        onDismissRequest = onDismiss,
        shape = RedeemSheetShape,
    ) {
        // Receives the already filtered list. The content filters again, which does the same work
        // a second time but lets previews and other callers use the content directly.
        MinigamesRedeemSheetContent(
            rewards = distinct,
            isClaiming = isClaiming,
            onPrimaryAction = onPrimaryAction,
            onSecondaryAction = onSecondaryAction,
        )
    }
}

@Composable
fun MinigamesRedeemSheetContent(
    rewards: List<RedeemReward>,
    isClaiming: Boolean,
    onPrimaryAction: (RedeemReward) -> Unit,
    onSecondaryAction: (RedeemReward) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Filters here as well because this function is public and may be called without the sheet
    // wrapper. An empty list renders nothing at all.
    val distinct = remember(rewards) { rewards.dedupedById() }
    if (distinct.isEmpty()) return
    // The page count is read through a lambda from distinct, so the pager follows the filtered
    // list and not the raw input.
    val pagerState = rememberPagerState(pageCount = { distinct.size })

    // Keep the pager in range when the reward list shrinks.
    LaunchedEffect(distinct.size) {
        // Example: with three rewards and page 2 showing, a shrink to two rewards gives lastIndex
        // 1, so the pager jumps to page 1. Without this, currentPage could point past the end.
        if (pagerState.currentPage > distinct.lastIndex) pagerState.scrollToPage(distinct.lastIndex)
    }
    // Covers the frame between a shrink and the effect above running. If currentPage is 2 but only
    // two rewards remain, getOrElse falls back to the last reward instead of throwing.
    val activeReward = distinct.getOrElse(pagerState.currentPage) { distinct.last() }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A single reward skips the pager entirely, so there is nothing to swipe and, further
        // down, no dots.
        if (distinct.size == 1) {
            RewardPage(
                reward = distinct.first(),
                title = redeemSheetTitle(distinct.first(), distinct),
                modifier = Modifier.fillMaxWidth(),
            )
        } else {
            // Pages are keyed by rewardId, so page state follows a reward when the list is
            // reordered. Compose lazy layouts require unique keys, which is why the filtered list
            // is used here.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxWidth(),
                pageSpacing = 12.dp,
                verticalAlignment = Alignment.Top,
                key = { distinct[it].rewardId },
            ) { page ->
                RewardPage(
                    reward = distinct[page],
                    title = redeemSheetTitle(distinct[page], distinct),
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }

        // The footer sits outside the pager and is recomposed whenever currentPage changes. Its
        // lambdas capture that recomposition's activeReward, so a tap is reported for the page
        // that is current at that moment.
        RewardFooter(
            reward = activeReward,
            isClaiming = isClaiming,
            onPrimaryAction = { onPrimaryAction(activeReward) },
            onSecondaryAction = { onSecondaryAction(activeReward) },
        )

        // The dot indicator is drawn below the footer and only when the pager is shown.
        // selectedIndex follows the same currentPage that picks the footer's reward.
        if (distinct.size > 1) {
            DottedPaginationIndicator(
                totalPaginatingItem = distinct.size,
                selectedIndex = pagerState.currentPage,
                modifier = Modifier.padding(bottom = 16.dp),
                selectedColor = onSurfaceColor(),
                unSelectedColor = onSurfaceColor().copy(alpha = 0.35f),
                selectedWidth = 6.dp,
                dotHeight = 6.dp,
            )
        }
    }
}

@Composable
private fun RewardPage(
    reward: RedeemReward,
    title: String,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // With no logo URL the logo is omitted, and the title's top padding below grows from 8dp
        // to 26dp to make up the space.
        reward.gameLogoUrl?.let { logoUrl ->
            AsyncImage(
                model = logoUrl,
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 34.dp)
                    .height(50.dp)
                    .padding(horizontal = 16.dp),
                contentScale = ContentScale.Fit,
            )
        }

        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 18.dp,
                    top = if (reward.gameLogoUrl != null) 8.dp else 26.dp,
                    end = 18.dp,
                ),
            color = tertiaryColor(),
            textAlign = TextAlign.Center,
            style = LucraFont.H4.textStyle.copy(fontWeight = FontWeight.SemiBold),
        )

        // Each page loads the gift composition from a raw resource. composition is null until it
        // is loaded, and the animation then repeats forever.
        val composition by rememberLottieComposition(
            LottieCompositionSpec.RawRes(LucraLottie.minigameGift),
        )
        LottieAnimation(
            composition = composition,
            modifier = Modifier.size(173.dp),
            iterations = LottieConstants.IterateForever,
            contentScale = ContentScale.Fit,
        )

        RewardTypeBadge(
            source = reward.source,
            subtitle = reward.subtitle,
            modifier = Modifier.padding(start = 30.dp, top = 21.dp, end = 30.dp),
        )

        // One shared modifier gives the cash panel and the image the same 156dp-high box with 17dp
        // rounded corners, so both kinds of reward line up.
        val artworkModifier = Modifier
            .padding(start = 30.dp, top = 21.dp, end = 30.dp)
            .fillMaxWidth()
            .height(RewardArtworkHeight)
            .clip(RewardCardShape)

        // A non-null cashAmount wins even when imageUrl is also set. Only rewards without cash
        // show the image.
        if (reward.cashAmount != null) {
            CashPanel(amount = reward.cashAmount, modifier = artworkModifier)
        } else {
            AsyncImage(
                model = reward.imageUrl?.takeIf { it.isNotBlank() },
                contentDescription = null,
                modifier = artworkModifier.background(onBackgroundColor().copy(alpha = 0.1f)),
                contentScale = ContentScale.Crop,
            )
        }

        // A blank title adds no text row and no 18dp gap.
        reward.title.takeIf { it.isNotBlank() }?.let { rewardTitle ->
            Text(
                text = rewardTitle,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, top = 18.dp, end = 24.dp),
                color = onSurfaceColor(),
                textAlign = TextAlign.Center,
                style = LucraFont.BodySmall.textStyle.copy(fontWeight = FontWeight.Medium),
            )
        }

        // The copy link appears only for a non-blank discount code, and it sits 4dp under the
        // reward title.
        reward.discountCode
            ?.takeIf { it.isNotBlank() }
            ?.let { code -> CopyCodeLink(code = code, modifier = Modifier.padding(top = 4.dp)) }
    }
}

@Composable
private fun RewardFooter(
    reward: RedeemReward,
    isClaiming: Boolean,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
) {
    // When the reward is not valid, no buttons are shown, only the error message. The sheet can
    // then only be closed through its own dismiss request.
    if (reward.hasValidReward) {
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.Start) {
            ActionButtons(
                showClaimLater = reward.isClaimable && reward.isRedeemable,
                isClaiming = isClaiming,
                onPrimary = onPrimaryAction,
                onSecondary = onSecondaryAction,
                modifier = Modifier.padding(start = 30.dp, top = 20.dp, end = 30.dp),
            )
            // The reward's own non-blank disclaimer comes first. With none, the fixed tournament
            // footnote is used only for a tournament reward that is not redeemable. For example, a
            // non-redeemable promotion with a blank disclaimer shows no text.
            val disclaimer = reward.disclaimer?.takeIf { it.isNotBlank() }
                ?: if (!reward.isRedeemable && reward.source == RedeemSource.TOURNAMENT) {
                    TOURNAMENT_FOOTNOTE
                } else {
                    null
                }
            disclaimer?.let { text ->
                Text(
                    text = text,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 30.dp, top = 12.dp, end = 30.dp),
                    color = onSurfaceColor().copy(alpha = 0.65f),
                    textAlign = TextAlign.Center,
                    style = LucraFont.BodySmall.textStyle.copy(
                        fontWeight = if (reward.disclaimer.isNullOrBlank()) {
                            FontWeight.Normal
                        } else {
                            FontWeight.Medium
                        },
                    ),
                )
            }
            // This 32dp bottom gap matches the bottom padding of the error message, so both footer
            // forms end with the same space.
            Spacer(Modifier.height(32.dp))
        }
    } else {
        // Shown when hasValidReward is false, in place of the buttons and the disclaimer.
        Text(
            text = REWARD_ERROR_MESSAGE,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 30.dp, top = 16.dp, end = 30.dp, bottom = 32.dp),
            color = onBackgroundColor(),
            textAlign = TextAlign.Center,
            style = LucraFont.BodySmall.textStyle.copy(fontWeight = FontWeight.SemiBold),
        )
    }
}

@Composable
private fun RewardTypeBadge(
    source: RedeemSource,
    subtitle: String?,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .widthIn(max = RewardTagWidth)
            .fillMaxWidth()
            .clip(RewardCardShape)
            .background(surfaceColor(surface))
            .padding(horizontal = 20.dp, vertical = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = when (source) {
                RedeemSource.TOURNAMENT -> "Tournament"
                RedeemSource.ACHIEVEMENT -> "Achievement"
                RedeemSource.PROMOTION -> "Promotion"
            },
            color = tertiaryColor(),
            style = LucraFont.BodySmall.textStyle.copy(
                fontWeight = FontWeight.Bold,
                letterSpacing = 2.sp,
            ),
        )
        // The subtitle line is dropped when it is null or blank.
        subtitle?.takeIf { it.isNotBlank() }?.let { text ->
            Text(
                text = text,
                modifier = Modifier.padding(top = 4.dp),
                color = tertiaryColor(),
                textAlign = TextAlign.Center,
                style = LucraFont.Caption.textStyle.copy(
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 0.5.sp,
                ),
            )
        }
    }
}

@Composable
private fun CashPanel(
    amount: Double,
    modifier: Modifier = Modifier,
) {
    // Shares the artwork modifier from RewardPage. The surface background is applied after the
    // clip there, so it keeps the rounded corners.
    Column(
        modifier = modifier.background(surfaceColor(surface)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(LucraIcons.moneyMedium),
            contentDescription = null,
            modifier = Modifier.height(50.dp),
            contentScale = ContentScale.Fit,
        )
        AutoResizeText(
            text = "+$${amount.roundTwoDecimalStringFormatted()}",
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 2.dp, end = 16.dp),
            style = LucraFont.H1.textStyle.copy(
                color = tertiaryColor(),
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
            ),
            maxLines = 1,
            fontSizeRange = FontSizeRange(min = 20.sp, max = 40.sp),
        )
    }
}

@Composable
private fun ActionButtons(
    showClaimLater: Boolean,
    isClaiming: Boolean,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth(), horizontalAlignment = Alignment.Start) {
        // The outlined CLAIM LATER button sits above the filled CLAIM NOW button, 21dp apart. Only
        // the filled button receives isClaiming.
        if (showClaimLater) {
            RedeemButton(text = "CLAIM LATER", filled = false, onClick = onSecondary)
            Spacer(Modifier.height(21.dp))
            RedeemButton(text = "CLAIM NOW", filled = true, onClick = onPrimary, showProgress = isClaiming)
        } else {
            // CONTINUE also calls onPrimary, so the caller tells the two cases apart by the reward
            // it receives, not by the button.
            RedeemButton(text = "CONTINUE", filled = true, onClick = onPrimary, showProgress = isClaiming)
        }
    }
}

@Composable
private fun RedeemButton(
    text: String,
    filled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    showProgress: Boolean = false,
) {
    // A 100dp radius on a 50dp-high box gives fully rounded ends, because Compose clamps each
    // corner to half the smaller side.
    val shape = RoundedCornerShape(100.dp)
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(50.dp)
            .clip(shape)
            .then(
                if (filled) Modifier.background(primaryColor())
                else Modifier
                    .background(backgroundColor().copy(alpha = 0.20f))
                    .border(2.dp, primaryColor(), shape),
            )
            .clickable(enabled = !showProgress, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // The spinner uses the same color as the label, so it stays visible on both filled and
        // outlined buttons.
        val contentColor = if (filled) onPrimaryColor() else primaryColor()
        if (showProgress) {
            CircularProgressIndicator(
                modifier = Modifier.size(22.dp),
                color = contentColor,
                strokeWidth = 2.dp,
            )
        } else {
            Text(
                text = text,
                color = contentColor,
                style = LucraFont.ButtonText.textStyle.copy(letterSpacing = 2.sp),
            )
        }
    }
}

@Composable
private fun CopyCodeLink(code: String, modifier: Modifier = Modifier) {
    val clipboard = LocalClipboardManager.current
    // copied switches the label to the confirmation text and removes the underline.
    var copied by remember { mutableStateOf(false) }
    // Reset the confirmation text after two seconds.
    LaunchedEffect(copied) {
        if (copied) {
            delay(2_000)
            copied = false
        }
    }
    Text(
        text = if (copied) "Code copied!" else "Copy the code to clipboard",
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClickLabel = "Copy code") {
                // Copies the code as plain AnnotatedString text. No other text in the sheet is
                // copied.
                clipboard.setText(AnnotatedString(code))
                copied = true
            }
            .semantics(mergeDescendants = false) { liveRegion = LiveRegionMode.Polite }
            .padding(horizontal = 12.dp, vertical = 14.dp),
        color = onSurfaceColor().copy(alpha = 0.65f),
        textAlign = TextAlign.Center,
        style = LucraFont.BodySmall.textStyle.copy(fontWeight = FontWeight.Medium),
        textDecoration = if (copied) null else TextDecoration.Underline,
    )
}

/**
 * The only text the footer shows for a reward that is not valid.
 */
private const val REWARD_ERROR_MESSAGE =
    "We're having some issues right now. Please check back soon or reach out to support@company.example"

/**
 * Fallback footer text for a non-redeemable tournament reward that has no disclaimer of its own.
 */
private const val TOURNAMENT_FOOTNOTE = "After confirming we will email you prize details"

/**
 * Height of the artwork box shared by the cash panel and the reward image.
 */
private val RewardArtworkHeight = 156.dp
private val RewardTagWidth = 275.dp
/**
 * Shared by the source badge and the artwork box, so both have 17dp corners.
 */
private val RewardCardShape = RoundedCornerShape(17.dp)

/**
 * Only the top corners are rounded, since the sheet rises from the bottom edge.
 */
private val RedeemSheetShape = RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp)

/**
 * Preview of a single reward built by previewCashReward. With one reward there is no pager and no
 * dots.
 */
@Preview
@Composable
private fun MinigamesRedeemSheetPreviewCash() {
    LucraTheme {
        MinigamesRedeemSheetContent(
            rewards = listOf(previewCashReward(id = "achievement:fd132d93-1193-4e9a-b6d0-31d1c1e9ac71")),
            isClaiming = false,
            onPrimaryAction = {},
            onSecondaryAction = {},
        )
    }
}

/**
 * Promotion preview with a subtitle, an image URL and its own disclaimer, so the disclaimer shows
 * in Medium weight.
 */
@Preview
@Composable
private fun MinigamesRedeemSheetPreviewPromotion() {
    LucraTheme {
        MinigamesRedeemSheetContent(
            rewards = listOf(
                RedeemReward(
                    rewardId = "achievement:f7c19042-473f-451c-b801-51845dd297b6",
                    source = RedeemSource.PROMOTION,
                    isClaimable = true,
                    title = "18+ Players Only 100% Up To $1,000",
                    disclaimer = "Please enter a minimum of $20 to start playing.",
                    subtitle = "Make your first deposit",
                    imageUrl = "https://cdn.rewards.example/deposit-promo",
                    gameLogoUrl = null,
                    discountCode = null,
                    claimUrl = null,
                    hasFreeItem = false,
                    hasValidReward = true,
                ),
            ),
            isClaiming = false,
            onPrimaryAction = {},
            onSecondaryAction = {},
        )
    }
}

/**
 * hasValidReward is false, so the footer shows the error message. The blank title also removes the
 * title row.
 */
@Preview
@Composable
private fun MinigamesRedeemSheetPreviewUnavailable() {
    LucraTheme {
        MinigamesRedeemSheetContent(
            rewards = listOf(
                RedeemReward(
                    rewardId = "achievement:qr5bfinz-vtkf-a8kf-yieu-muvblqz2ro7v",
                    source = RedeemSource.PROMOTION,
                    isClaimable = true,
                    gameLogoUrl = null,
                    title = "",
                    discountCode = null,
                    claimUrl = null,
                    imageUrl = null,
                    disclaimer = null,
                    hasFreeItem = false,
                    hasValidReward = false,
                ),
            ),
            isClaiming = false,
            onPrimaryAction = {},
            onSecondaryAction = {},
        )
    }
}

/**
 * isClaimable is false, so only the CONTINUE button is shown. The logo URL also shows the shorter
 * 8dp title gap.
 */
@Preview
@Composable
private fun MinigamesRedeemSheetPreviewConfirmOnly() {
    LucraTheme {
        MinigamesRedeemSheetContent(
            rewards = listOf(
                RedeemReward(
                    rewardId = "achievement:qr5bfinz-vtkf-a8kf-yieu-muvblqz2ro7v",
                    source = RedeemSource.PROMOTION,
                    title = "Confirmation required",
                    disclaimer = "After confirming we will email you prize details",
                    isClaimable = false,
                    gameLogoUrl = "https://cdn.rewards.example/game-logos/qr5bfinz",
                    subtitle = "You placed 2nd",
                    discountCode = null,
                    claimUrl = null,
                    imageUrl = null,
                    hasFreeItem = false,
                    hasValidReward = true,
                ),
            ),
            isClaiming = false,
            onPrimaryAction = {},
            onSecondaryAction = {},
        )
    }
}

/**
 * One discount reward, rendered without the pager. The copy link appears when its code is not
 * blank.
 */
@Preview
@Composable
private fun MinigamesRedeemSheetPreviewSingle() {
    LucraTheme {
        MinigamesRedeemSheetContent(
            rewards = listOf(previewDiscountReward(id = "1")),
            isClaiming = false,
            onPrimaryAction = {},
            onSecondaryAction = {},
        )
    }
}

/**
 * Two rewards with distinct ids, so the pager, keyed pages and dot indicator are all shown.
 */
@Preview
@Composable
private fun MinigamesRedeemSheetPreviewCarousel() {
    LucraTheme {
        MinigamesRedeemSheetContent(
            rewards = listOf(
                previewDiscountReward(id = "2"),
                previewPhysicalReward(id = "3"),
            ),
            isClaiming = false,
            onPrimaryAction = {},
            onSecondaryAction = {},
        )
    }
}

/**
 * Builds RedeemReward with positional arguments, so these three helpers depend on the declared
 * parameter order. The id is also appended to the code string, so each preview page gets a
 * different code.
 */
internal fun previewDiscountReward(id: String) = RedeemReward(
    id,
    RedeemSource.TOURNAMENT,
    null,
    true,
    "$5.00 Amazon Gift Card",
    "GETYOURSLOPBOWL$id",
    "https://www.rewards.example",
    null,
    null,
    false,
    true,
    "You placed 1st",
)

/**
 * Same positional form as the discount helper, with different values for a second carousel page.
 */
internal fun previewPhysicalReward(id: String) = RedeemReward(
    id,
    RedeemSource.TOURNAMENT,
    null,
    true,
    "Free Branded Hat",
    null,
    null,
    null,
    null,
    true,
    true,
    "You placed 2nd",
)

/**
 * Same positional form with one more trailing argument than the other two helpers.
 */
internal fun previewCashReward(id: String) = RedeemReward(
    id,
    RedeemSource.PROMOTION,
    null,
    true,
    "$25.00 Promotional Bonus Funds",
    null,
    null,
    null,
    "Promo funds must be played through before they can be withdrawn.",
    false,
    true,
    "Make your first deposit",
    25.0,
)
