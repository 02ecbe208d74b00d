/*
 * Builds the home screen's top bar: a close button on the left that appears only in a dialog
 * context, and a fixed-width profile pill on the right. SDKHeaderRow reads the dialog flag and
 * passes its user, contest, notification and money parameters unchanged to ProfileMoneyPill. The
 * pill shows an avatar or a fallback icon, then either the user's balance or a profile label, then
 * an arrow. It adds a glow while contests are active and an alert badge when notifications are
 * pending. Nothing is stored; every render comes from the parameters and composition locals.
 */
package com.vellazo.home_landing.screens.home.sdk_screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.vellazo.LucraUser
import com.vellazo.common.roundTwoDecimalString
import com.vellazo.common.style_guide.LucraStyleGuide
import com.vellazo.core.designsystem.component.contests.LucraUserAvatar
import com.vellazo.core.designsystem.component.custom_modifiers.glowEffect
import com.vellazo.core.designsystem.component.topbar.LucraTopBar
import com.vellazo.core.designsystem.component.topbar.LucraTopBarDefaults
import com.vellazo.core.designsystem.component.topbar.LucraTopBarStyle
import com.vellazo.core.designsystem.ext.LocalIsDialog
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.Electric_Green
import com.vellazo.core.designsystem.theme.LucraFont
import com.vellazo.core.designsystem.theme.onPrimaryColor
import com.vellazo.core.designsystem.theme.onSecondaryColor
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.primaryColor
import com.vellazo.core.designsystem.theme.secondaryColor
import com.vellazo.core.designsystem.theme.surfaceColor

@Composable
fun SDKHeaderRow(
    currentUser: LucraUser?,
    onBackClicked: () -> Unit,
    notificationCount: Int,
    hasActiveContests: Boolean = false,
    lucraStyleGuide: LucraStyleGuide? = null,
    navigateToUserInfo: () -> Unit,
    showMoney: Boolean,
) {
    // Read once per composition, so the close button appears or disappears when the surrounding
    // dialog context changes.
    val isDialog = LocalIsDialog.current

    // The first argument is horizontal padding and the second is vertical, so the bar gets 8dp at
    // the sides and 16dp at the top and bottom.
    val padding = PaddingValues(8.dp, 16.dp)

    LucraTopBar(
        navigationIcon = {
            // The close button is only shown when presented as a dialog
            if (isDialog) {
                LucraTopBarDefaults.BackButton(
                    onClick = onBackClicked,
                    icon = painterResource(id = LucraIcons.closeIcon),
                    tint = onSecondaryColor(),
                )
            }
        },
        actions = {
            ProfileMoneyPill(
                lucraStyleGuide = lucraStyleGuide,
                hasActiveContests = hasActiveContests,
                navigateToUserInfo = navigateToUserInfo,
                currentUser = currentUser,
                notificationCount = notificationCount,
                showMoney = showMoney,
            )
        },
        style = LucraTopBarStyle.Plain,
        contentPadding = padding,
    )
}

@Composable
fun ProfileMoneyPill(
    modifier: Modifier = Modifier,
    lucraStyleGuide: LucraStyleGuide?,
    hasActiveContests: Boolean,
    navigateToUserInfo: () -> Unit,
    currentUser: LucraUser?,
    notificationCount: Int,
    showMoney: Boolean,
) {

    // A null user, null privateInfo or null combinedFunds all fall back to 0.0, so the money label
    // always shows a number after the dollar sign and never a null.
    val amountText = if (showMoney) {
        "$${
            (currentUser?.privateInfo?.combinedFunds ?: 0.0).roundTwoDecimalString()
        }"
    } else "Profile"
    // Setting min and max width to the same 180dp fixes the width, so SpaceBetween spreads the
    // three row children evenly. The Box lets the badge overlap the pill's corner.
    Box(
        modifier = modifier.widthIn(min = 180.dp, max = 180.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // Modifier order matters here. The outer padding leaves room for the glow, and the rounded
        // background is drawn after the glow. The click area is the rounded pill, and the last 2dp
        // padding only insets the content. The glow is drawn only when hasActiveContests is true.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 2.dp, vertical = 4.dp)
                .glowEffect(
                    containerColor = secondaryColor(),
                    glowColor = primaryColor(),
                    enabled = hasActiveContests,
                )
                .background(color = surfaceColor(), shape = RoundedCornerShape(50))
                .clickable { navigateToUserInfo() }
                .padding(2.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The avatar is used only when an avatar URL exists. A null user or a user without a
            // URL gets the bolt icon instead.
            if (currentUser?.avatarUrl != null) {
                LucraUserAvatar(
                    modifier = Modifier.size(38.dp),
                    user = currentUser,
                )
            } else {
                // The fallback icon is the same 38dp as the avatar, so the text and arrow stay in
                // the same place in both cases.
                Icon(
                    painter = painterResource(id = LucraIcons.poweredByLucraBolt),
                    contentDescription = "Lucra Icon",
                    modifier = Modifier.size(38.dp),
                    tint = primaryColor(),
                )
            }
            Text(
                text = amountText,
                color = onSurfaceColor(),
                style = LucraFont.h12.textStyle(lucraStyleGuide),
            )
            Icon(
                painter = painterResource(id = LucraIcons.rightArrow),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(end = 8.dp)
                    .size(14.dp),
                tint = onSecondaryColor(),
            )
        }
        // Zero or negative counts hide the badge. It shows a fixed alert icon, not the count.
        if (notificationCount > 0) {
            // The badge is aligned to the Box's top-end corner. The offset moves it 2dp left and
            // 2dp down so it sits on the pill's edge instead of outside the Box.
            Column(
                modifier = Modifier
                    .size(20.dp)
                    .offset((-2).dp, 2.dp)
                    .background(primaryColor(Electric_Green), RoundedCornerShape(50))
                    .align(Alignment.TopEnd),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Icon(
                    painter = painterResource(id = LucraIcons.alert),
                    contentDescription = "Lucra Icon",
                    modifier = Modifier.size(10.dp),
                    tint = onPrimaryColor(),
                )
            }
        }
    }
}
