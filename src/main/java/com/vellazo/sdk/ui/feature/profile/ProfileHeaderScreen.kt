package com.vellazo.sdk.ui.feature.profile

import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.vellazo.LucraUser
import com.vellazo.common.roundTwoDecimalString
import com.vellazo.core.designsystem.component.button.LucraOutlinedButton
import com.vellazo.core.designsystem.component.button.LucraTextButton
import com.vellazo.core.designsystem.component.fakes.fakeLucraUserWithPrivateInfo
import com.vellazo.core.designsystem.component.topbar.LucraTopBar
import com.vellazo.core.designsystem.component.topbar.LucraTopBarStyle
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.CaptionFont
import com.vellazo.core.designsystem.theme.H1Font
import com.vellazo.core.designsystem.theme.H6Font
import com.vellazo.core.designsystem.theme.LucraFont
import com.vellazo.core.designsystem.theme.h8Font
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onPrimaryColor
import com.vellazo.core.designsystem.theme.onSecondaryColor
import com.vellazo.core.designsystem.theme.primaryColor
import com.vellazo.core.designsystem.theme.secondaryColor
import com.vellazo.core.designsystem.theme.white
import com.vellazo.logger.model.AnalyticParts
import com.vellazo.sdk.ui.feature.profile.analytic.ProfileAnalytics

/**
 * Profile header showing the avatar picker, the username, and optionally the balance and fund
 * actions, followed by the achievements entry. A null user shows the default avatar, no username
 * row, and a "$0.00" balance.
 */
@Composable
internal fun ProfileHeaderScreen(
    user: LucraUser?,
    depositDemographicRequired: Boolean,
    depositVerificationRequired: Boolean,
    withdrawVerificationRequired: Boolean,
    showMoneyRelatedComponents: Boolean,
    launchVerificationThenAddFunds: () -> Unit,
    launchVerificationThenWithdrawFunds: () -> Unit,
    navigateToDeposit: () -> Unit,
    navigateToWithdraw: () -> Unit,
    navigateToDemographicCollection: () -> Unit,
    navigateToNotifications: () -> Unit,
    editUsername: () -> Unit,
    openMegaMenu: () -> Unit,
    profileImageSelected: (Uri) -> Unit,
    localProfileBitmap: Bitmap?,
    notificationCount: Int,
    modifier: Modifier = Modifier,
    navigateToAchievements: () -> Unit,
    unclaimedAchievementCount: Int,
    hasAchievements: Boolean,
    trackAnalytic: (AnalyticParts) -> Unit,
) {
    // Image picker
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent(),
        onResult = { uri ->
            if (uri != null) {
                // GetContent delivers null when the picker is dismissed without a choice, so only
                // a real selection reaches the callback.
                profileImageSelected(uri)
            }
        }
    )
    // spacedBy adds 8dp only between children that are actually emitted, so hidden sections leave
    // no gap.
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // User info
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Profile Image
            Box(
                modifier = Modifier
                    .size(80.dp)
                    .clip(CircleShape)
                    .clickable {
                        // The analytic fires on every tap, before the picker opens, so a cancelled
                        // pick is still counted.
                        trackAnalytic(ProfileAnalytics.editAvatarPressed)
                        launcher.launch("image/*")
                    },
            ) {
                // A local bitmap takes precedence over the user's avatarUrl, and the bundled
                // avatar icon is the last fallback.
                if (localProfileBitmap != null) {
                    Image(
                        bitmap = localProfileBitmap.asImageBitmap(),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Fit
                    )
                } else if (user != null && !user.avatarUrl.isNullOrBlank()) {
                    // This branch runs only when avatarUrl has non-blank text, so an empty or
                    // whitespace URL falls through to the default icon.
                    val context = LocalContext.current
                    // The crossfade lasts 300 ms, and the placeholder icon stays visible until the
                    // remote image arrives.
                    val imageRequest = ImageRequest.Builder(context)
                        .data(user.avatarUrl)
                        .crossfade(300)
                        .build()
                    
                    AsyncImage(
                        model = imageRequest,
                        contentDescription = "profile image",
                        modifier = Modifier.fillMaxSize(),
                        placeholder = painterResource(LucraIcons.avatarIcon),
                        contentScale = ContentScale.Fit
                    )
                } else {
                    Image(
                        painter = painterResource(LucraIcons.avatarIcon),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Fit
                    )
                }
                // "Edit" overlay
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(24.dp)
                        .background(secondaryColor())
                        .align(Alignment.BottomCenter),
                    contentAlignment = Alignment.Center,
                ) {
                    // The band is drawn after the image so it sits on top, and the parent's circle
                    // clip trims the 24dp strip to the lower arc of the avatar.
                    Text(
                        text = "Edit",
                        color = onSecondaryColor(),
                        textAlign = TextAlign.Center,
                        style = h8Font()
                    )
                }
            }

            // Username row (clickable)
            if (user != null && !user.username.isNullOrEmpty()) {
                // The row appears only for a non-null, non-empty username. A whitespace-only name
                // still renders. Padding comes after clickable, so the padded area is part of the
                // tap and ripple target.
                ConstraintLayout(modifier = Modifier
                    .wrapContentWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(),
                    ) { editUsername() }
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                ) {
                    val (username, editIcon) = createRefs()
                    Text(
                        text = user.username,
                        modifier = Modifier
                            .constrainAs(username) {
                                // Linking both start and end to the parent centers the username
                                // horizontally.
                                top.linkTo(parent.top)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                            },
                        color = onBackgroundColor(white),
                        style = H6Font(),
                    )
                    Icon(
                        painter = painterResource(LucraIcons.editIcon),
                        contentDescription = "Edit",
                        modifier = Modifier
                            .padding(start = 16.dp, end = 16.dp)
                            .size(12.dp)
                            .constrainAs(editIcon) {
                                // The icon follows the username's end edge and is vertically
                                // centered on the username's top and bottom.
                                start.linkTo(username.end)
                                top.linkTo(username.top)
                                bottom.linkTo(username.bottom)
                            },
                        tint = onBackgroundColor(white)
                    )
                }
            }

            // The same flag also gates the button row below, so the balance and the fund actions
            // always appear or hide together.
            if (showMoneyRelatedComponents) {
                // A null user, privateInfo or combinedFunds falls back to "0.00". In the template,
                // the first "$" is literal, so "0.00" renders as "$0.00".
                val funds = user?.privateInfo?.combinedFunds?.roundTwoDecimalString() ?: "0.00"
                Text(
                    text = "$$funds",
                    color = onBackgroundColor(),
                    style = H1Font()
                )
            }
        }

        if (showMoneyRelatedComponents) {
            // Add Funds / Withdraw row
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // Checks run in order, so when demographics and verification are both required, a
                // tap opens only demographic collection.
                LucraTextButton(
                    modifier = Modifier.width(140.dp),
                    text = "Add Funds",
                    style = CaptionFont(),
                    shape = RoundedCornerShape(50),
                    onClick = {
                        if (depositDemographicRequired) {
                            navigateToDemographicCollection()
                        } else if (depositVerificationRequired) {
                            launchVerificationThenAddFunds()
                        } else {
                            navigateToDeposit()
                        }
                    }
                )
                // Two 140dp buttons plus this 8dp gap give 288dp, the same width as the
                // achievements button below.
                Spacer(Modifier.width(8.dp))
                // Withdraw checks only verification. It has no demographic step, unlike Add Funds.
                LucraOutlinedButton(
                    modifier = Modifier.width(140.dp),
                    text = "Withdraw",
                    color = onBackgroundColor(),
                    textStyle = CaptionFont(),
                    border = BorderStroke(1.dp, color = onBackgroundColor()),
                    shape = RoundedCornerShape(50),
                    onClick = {
                        if (withdrawVerificationRequired) {
                            launchVerificationThenWithdrawFunds()
                        } else {
                            navigateToWithdraw()
                        }
                    }
                )
            }
        }

        // hasAchievements alone decides visibility. A zero unclaimed count still shows the button,
        // just without a badge.
        if (hasAchievements) {
            AchievementRewardsCta(
                unclaimedCount = unclaimedAchievementCount,
                onClick = {
                    trackAnalytic(ProfileAnalytics.myAchievementRewardsPressed)
                    navigateToAchievements()
                },
            )
        }

    }
}

/**
 * Centered, outlined pill CTA with an optional unclaimed count badge.
 */
@Composable
private fun AchievementRewardsCta(
    unclaimedCount: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The full-width Box centers the fixed 288dp button.
    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        androidx.compose.material3.OutlinedButton(
            onClick = onClick,
            modifier = Modifier.width(288.dp),
            shape = RoundedCornerShape(50),
            colors = androidx.compose.material3.ButtonDefaults.outlinedButtonColors(),
            border = BorderStroke(1.dp, onBackgroundColor()),
        ) {
            Text(text = "My Achievement Rewards", color = onBackgroundColor(), style = CaptionFont())
            // The badge appears only for a positive count. Zero or negative values hide it along
            // with its spacer.
            if (unclaimedCount > 0) {
                Spacer(Modifier.width(8.dp))
                Box(
                    modifier = Modifier
                        .size(22.dp)
                        .background(primaryColor(), CircleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = unclaimedCount.toString(),
                        color = onPrimaryColor(),
                        textAlign = TextAlign.Center,
                        style = LucraFont.BodySmall.textStyle.copy(fontWeight = FontWeight.ExtraBold),
                    )
                }
            }
        }
    }
}

/**
 * The preview turns on money components and achievements with one unclaimed item, so every
 * optional section renders.
 */
@Preview
@Composable
private fun ProfileHeaderScreenPreview() {
    val fakeUser = fakeLucraUserWithPrivateInfo
    ProfileHeaderScreen(
        user = fakeUser,
        localProfileBitmap = null,
        navigateToAchievements = {},
        unclaimedAchievementCount = 1,
        hasAchievements = true,
        trackAnalytic = {},
        depositDemographicRequired = false,
        depositVerificationRequired = false,
        withdrawVerificationRequired = false,
        navigateToDeposit = {},
        navigateToWithdraw = {},
        navigateToDemographicCollection = {},
        navigateToNotifications = {},
        launchVerificationThenAddFunds = {},
        launchVerificationThenWithdrawFunds = {},
        showMoneyRelatedComponents = true,
        editUsername = {},
        openMegaMenu = {},
        profileImageSelected = {},
        notificationCount = 1
    )
}

/**
 * Top bar with a close action on the left, and a notifications bell and a menu icon on the right.
 * All three icons are tinted with onBackgroundColor(white).
 */
@Composable
internal fun SdkProfileTopBar(
    onBackClick: () -> Unit,
    navigateToNotifications: () -> Unit,
    openMegaMenu: () -> Unit,
    notificationCount: Int,
    modifier: Modifier = Modifier,
    style: LucraTopBarStyle = LucraTopBarStyle.Plain,
) {
    LucraTopBar(
        modifier = modifier,
        style = style,
        navigationIcon = {
            Image(
                painter = painterResource(id = LucraIcons.closeIcon),
                contentDescription = "Back",
                modifier = Modifier
                    .size(20.dp)
                    .clickable(onClick = onBackClick),
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(color = onBackgroundColor(white))
            )
        },
        title = {},
        actions = {
            Box(modifier = Modifier
                .size(22.dp)
                .clickable(onClick = navigateToNotifications)) {
                Image(
                    painter = painterResource(id = LucraIcons.alert),
                    contentDescription = "Notifications",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Fit,
                    colorFilter = ColorFilter.tint(color = onBackgroundColor(white))
                )
                // The dot marks only that at least one notification exists. It never shows the
                // count.
                if (notificationCount > 0) {
                    // The color is read during composition because the Canvas draw lambda runs in
                    // DrawScope, not in a composable context.
                    val badgeColor = primaryColor()
                    Canvas(
                        modifier = Modifier
                            .size(8.dp)
                            .align(Alignment.TopEnd)
                    ) {
                        // Half the smaller side fills the canvas, so an 8dp canvas gives a 4dp
                        // radius.
                        drawCircle(color = badgeColor, radius = size.minDimension / 2)
                    }
                }
            }
            Image(
                painter = painterResource(id = LucraIcons.settings),
                contentDescription = "Menu",
                modifier = Modifier
                    .size(22.dp)
                    .clickable(onClick = openMegaMenu),
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(color = onBackgroundColor(white))
            )
        }
    )
}
