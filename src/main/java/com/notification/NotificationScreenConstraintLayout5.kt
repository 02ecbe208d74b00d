/*
 * Content lambda for a ConstraintLayout showing a notification screen. Each pass records the
 * scope's helper hash, resets the scope and creates four refs. It then picks one of three states:
 * an empty-list message, a loading icon, or neither. When notifications are flagged, it adds a
 * clear button pinned to the bottom and a list laid out against it. Finally it compares helper
 * hashes and schedules onHelpersChanged if they differ, so the hash must be read before reset().
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.notification

import com.vellazo.LucraNotification
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.vellazo.LucraUser
import com.vellazo.core.designsystem.component.LoadingIcon
import com.vellazo.core.designsystem.component.animations.RotationAnimation
import com.vellazo.core.designsystem.component.button.LucraFlatButton
import com.vellazo.core.designsystem.theme.SafePadding
import com.vellazo.core.designsystem.theme.White
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.h4Font
import com.vellazo.data.model.Configuration

class NotificationScreenConstraintLayout5(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val loadingText: String?,
    private val currentUser: LucraUser?,
    private val configuration: Configuration?,
    private val contentPadding: PaddingValues,
    private val notifications: List<LucraNotification>,
    private val hasNotifications: Boolean,
    private val safePadding: SafePadding,
    private val onClear: () -> Unit,
    private val navigateToDeepLink: (String) -> Unit
) {
    @Composable
    operator fun invoke() {
            contentTracker.value = Unit

            // Captured before reset so the check at the end can tell whether this pass registered
            // different helpers.
            val helpersHashCode: Int = scope.helpersHashCode
            // Clears refs and helpers from the previous pass so createRefs below starts fresh;
            // without it, stale state would carry over between passes.
            scope.reset()
            with(scope) {
            // Destructured in creation order; which refs get bound depends on the branches below.
            val (
                clearButtonRef, listRef, iconRef, noNotificationsRef) = scope.createRefs()


            // Created on every pass, even when the icon is hidden; its value is passed to
            // LoadingIcon.
            val rotation = RotationAnimation()

            // Loaded means no loading text plus a non-null user and configuration; any other mix
            // shows the icon, e.g. loadingText = null with configuration = null still shows
            // LoadingIcon.
            if (loadingText == null && currentUser != null && configuration != null) {
                // Loaded with a non-empty list shows neither the message nor the icon here.
                if (notifications.isEmpty()) {
                    Text(
                        "No notifications",
                        Modifier.constrainAs(noNotificationsRef)  {
                            centerVerticallyTo(parent)
                            centerHorizontallyTo(parent)
                        }.padding(top = contentPadding.calculateTopPadding() + BelowBarSpacing),
                        onBackgroundColor(White)
                    )
                }
            } else {
                LoadingIcon(
                    Modifier.constrainAs(iconRef) {
                        centerHorizontallyTo(parent)
                        centerVerticallyTo(parent)
                    }
                        .padding(top = contentPadding.calculateTopPadding() + BelowBarSpacing),
                    rotation.value
                )
            }

            // Gated by the hasNotifications flag, not by the list itself, so the button and list
            // follow that flag alone.
            if (hasNotifications) {
                LucraFlatButton(
                    Modifier.constrainAs(clearButtonRef) {
                        bottom.linkTo(parent.bottom)
                        centerHorizontallyTo(parent)
                    }.padding(top = 32.dp, bottom = 32.dp + safePadding.bottom),
                    "CLEAR ALL NOTIFICATIONS",
                    onBackgroundColor(Color.White),
                    textStyle = h4Font(),
                    onClick = onClear
                )
                // Receives the button's ref alongside its own ref.
                NotificationList(
                    listRef,
                    clearButtonRef,
                    contentPadding,
                    notifications,
                    navigateToDeepLink
                )

            }
            }

            // SideEffect runs onHelpersChanged after composition commits, not during it, and only
            // when the hash changed this pass.
            if ((helpersHashCode != scope.helpersHashCode)) {
                SideEffect(onHelpersChanged)
            }

    }
}
