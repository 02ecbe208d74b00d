/*
 * Wraps screen content in a modal navigation drawer that slides in from the right and lists
 * profile menu rows. The caller owns the open state: isOpen drives the drawer through an effect.
 * Each close the user causes (back press, swipe, scrim tap, item tap) is reported through onClose
 * so the caller can clear isOpen. Layout direction is set to RTL around the drawer host so the
 * sheet anchors at the right edge, then set back to LTR for both the menu and the main content.
 * Menu rows come from the enum entries, filtered by showWithdraw.
 */
package com.vellazo.minigames_profile.components

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.error_Light
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onSurfaceColor

@Composable
internal fun MinigamesProfileMenuDrawer(
    isOpen: Boolean,
    showWithdraw: Boolean,
    onClose: () -> Unit,
    onMenuItemClick: (MinigamesProfileMenuItem) -> Unit,
    content: @Composable () -> Unit,
) {
    val drawerState = rememberDrawerState(initialValue = DrawerValue.Closed)
    // rememberUpdatedState lets the long-lived effects and the back handler read the latest isOpen
    // and onClose without restarting when the caller passes new values.
    val currentIsOpen by rememberUpdatedState(isOpen)
    val currentOnClose by rememberUpdatedState(onClose)

    // While the menu is open, back closes it through onClose
    BackHandler(enabled = drawerState.isOpen) {
        currentOnClose()
    }

    // Keyed on isOpen, so each change restarts the effect and animates the drawer; a newer change
    // cancels an animation still in progress.
    LaunchedEffect(isOpen) {
        if (isOpen) {
            drawerState.open()
        } else {
            drawerState.close()
        }
    }

    // Report a drawer closed by the user (swipe or scrim tap) while it was meant to be open
    LaunchedEffect(drawerState) {
        // Seeded with the value at launch so the first emission, which equals it, is not read as a
        // transition.
        var previousValue = drawerState.currentValue
        snapshotFlow { drawerState.currentValue }.collect { currentValue ->
            if (previousValue == DrawerValue.Open && currentValue == DrawerValue.Closed && currentIsOpen) {
                // The currentIsOpen check skips closes the caller requested. If isOpen turned
                // false first, the Open-to-Closed change is not reported again. If the user swipes
                // the drawer shut while isOpen is still true, onClose fires.
                currentOnClose()
            }
            previousValue = currentValue
        }
    }

    // RTL so the drawer is placed at the right edge
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        // gesturesEnabled follows drawerState.isOpen, so the drawer cannot be dragged open from
        // the edge; gestures work only to close it once shown.
        ModalNavigationDrawer(
            drawerState = drawerState,
            gesturesEnabled = drawerState.isOpen,
            drawerContent = {
                // Force LTR only for the menu contents
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                    ModalDrawerSheet(
                        drawerContainerColor = backgroundColor(),
                        drawerContentColor = onBackgroundColor(),
                    ) {
                        // A tap first asks the caller to close the drawer, then reports the chosen
                        // item.
                        DrawerMenuContent(
                            showWithdraw = showWithdraw,
                            onMenuItemClick = { item ->
                                onClose()
                                onMenuItemClick(item)
                            },
                        )
                    }
                }
            },
        ) {
            // Keep main content LTR
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                content()
            }
        }
    }
}

@Composable
private fun DrawerMenuContent(
    showWithdraw: Boolean,
    onMenuItemClick: (MinigamesProfileMenuItem) -> Unit,
) {
    // Rows keep enum declaration order; only Withdraw is dropped, and only when showWithdraw is
    // false.
    val menuItems = MinigamesProfileMenuItem.entries.filter { item ->
        item != MinigamesProfileMenuItem.Withdraw || showWithdraw
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = 30.dp,
                top = 74.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Dividers go between rows only, never above the first. LogOut gets an extra 8.dp gap
        // under its divider unless it is the first row.
        menuItems.forEachIndexed { index, item ->
            if (index > 0) {
                HorizontalDivider(
                    modifier = Modifier.padding(end = 30.dp),
                    thickness = 1.dp,
                    color = onSurfaceColor().copy(alpha = 0.15f),
                )

                if (item == MinigamesProfileMenuItem.LogOut) {
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }

            // clickable comes before padding, so the 16.dp vertical padding is part of the tap
            // area.
            Text(
                text = item.label,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onMenuItemClick(item) }
                    .padding(vertical = 16.dp),
                color = if (item == MinigamesProfileMenuItem.LogOut) {
                    error_Light
                } else {
                    onBackgroundColor()
                },
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
            )
        }
    }
}
