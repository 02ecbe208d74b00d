/*
 * Draws the profile landing header: a banner image stacked behind a bordered, padded column that
 * holds the user's quick info, a menu icon, the account balance and the fund actions. Both
 * children go to a custom Layout whose ProfileHeaderStackPolicy sizes the banner to match the
 * column, so the column's content sets the header height. Every action comes in as a callback from
 * the caller, and the header keeps no state.
 */
package com.vellazo.profile.screens.profile_landing

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.vellazo.LucraUser
import com.vellazo.core.designsystem.R
import com.vellazo.core.designsystem.component.Border
import com.vellazo.core.designsystem.component.border
import com.vellazo.core.designsystem.component.fakes.fakeLucraUserWithPrivateInfo
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.medium_Purple
import com.vellazo.profile.components.profile_landing.FundQuickActions
import com.vellazo.profile.components.profile_landing.UserFundQuickInfo
import com.vellazo.profile.components.profile_landing.UserProfileQuickInfo

/**
 * verificationRequired and the three fund callbacks pass straight through to FundQuickActions, and
 * openMegaMenu fires when the menu icon is tapped.
 */
@Composable
fun ProfileHeaderSection(
    user: LucraUser,
    verificationRequired: Boolean,
    onLaunchVerification: () -> Unit,
    navigateToDeposit: () -> Unit,
    navigateToWithdraw: () -> Unit,
    openMegaMenu: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.fillMaxWidth(),
    ) {
        // Emission order matters because ProfileHeaderStackPolicy reads the banner Image as
        // measurables[0] and the Column as measurables[1], so reordering or adding a child here
        // breaks measurement. FillBounds lets the banner stretch to the fixed size the policy
        // gives it.
        val layoutContent: @Composable () -> Unit = {
            Image(
                painter = painterResource(R.drawable.lucra_hero_banner_bg),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillBounds
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(
                        border = Border(
                            width = 1.dp,
                            color = medium_Purple
                        ),
                    )
                    .padding(
                        start = 25.dp,
                        top = 45.dp,
                        end = 25.dp,
                        bottom = 28.dp
                    )
            ) {
                // SpaceBetween pushes the profile info to the start edge and the menu icon to the
                // end edge.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    UserProfileQuickInfo(
                        user = user
                    )
                    // A fixed 22 dp icon acts as the menu tap target, and its content description
                    // gives it an accessible label.
                    Image(
                        painter = painterResource(LucraIcons.hamburgerMenu),
                        contentDescription = "Menu",
                        modifier = Modifier
                            .size(22.dp)
                            .clickable(
                                onClick = openMegaMenu
                            ),
                        contentScale = ContentScale.Fit,
                    )
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = 16.dp
                        ),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // If privateInfo or its balance is null, the text "0.00" is shown rather than
                    // hiding the balance.
                    val currentBalance = user.privateInfo?.accountBalance ?: "0.00"
                    UserFundQuickInfo(
                        accountBalance = currentBalance
                    )
                    // The fixed 170 dp width keeps the action buttons the same size however wide
                    // the balance text is.
                    FundQuickActions(
                        verificationRequired = verificationRequired,
                        onLaunchVerification = onLaunchVerification,
                        navigateToDeposit = navigateToDeposit,
                        navigateToWithdraw = navigateToWithdraw,
                        modifier = Modifier.width(170.dp)
                    )
                }
            }
        }

        val layoutModifier = Modifier

        // Box only sets the full-width bound, and Layout passes those constraints to the stack
        // policy, which sizes and overlaps the two children.
        Layout(
            content = layoutContent,
            modifier = layoutModifier,
            measurePolicy = ProfileHeaderStackPolicy
        )
    }
}

/**
 * Uses a fake user that has private info, so the real balance is shown, with verification off and
 * no-op callbacks.
 */
@Preview
@Composable
private fun ProfileHeaderScreenPreview() {
    ProfileHeaderSection(
        user = fakeLucraUserWithPrivateInfo,
        verificationRequired = false,
        onLaunchVerification = {},
        navigateToDeposit = {},
        navigateToWithdraw = {},
        openMegaMenu = {}
    )
}
