/*
 * Composes the notification screen's constraint-layout content. Each composition resets the layout
 * scope, creates four references, and then places one of three things: a loading icon, a "No
 * notifications" message, or the clear-all button with the list. The loading text, user and
 * configuration, the list and the hasNotifications flag decide which of these appear. After each
 * successful composition, a side effect snapshots the scope's constraint container. The first
 * snapshot seeds both start and end, and later snapshots go into the channel for whoever animates
 * between layouts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.notification

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.vellazo.LucraNotification
import com.vellazo.LucraUser
import com.vellazo.core.designsystem.component.LoadingIcon
import com.vellazo.core.designsystem.component.animations.RotationAnimation
import com.vellazo.core.designsystem.component.button.LucraFlatButton
import com.vellazo.core.designsystem.theme.SafePadding
import com.vellazo.core.designsystem.theme.h4Font
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.white
import com.vellazo.data.model.Configuration
import kotlinx.coroutines.channels.Channel

internal class NotificationScreenConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource?>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val loadingText: String?,
    private val currentUser: LucraUser?,
    private val configuration: Configuration?,
    private val contentPadding: PaddingValues,
    private val notifications: List<LucraNotification>,
    private val hasNotifications: Boolean,
    private val safePadding: SafePadding,
    private val onClear: () -> Unit,
    private val navigateToDeepLink: (String) -> Unit,
) {

    @Composable
    operator fun invoke() {
        contentTracker.value = Unit

        val forcedScope = scope as ConstraintLayoutScope

        // Switches the source to Content only while it is still Unknown, so any other value set
        // earlier is kept.
        if (compositionSource.value === CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }

        // Clears the previous composition's references and constraints before createRefs, so old
        // constraints do not build up across recompositions.
        scope.reset()

        // Destructuring follows creation order: button, list, loading, empty text.
        val (clearAllButtonRef, list, loadingRef, rNoNotificationText) = scope.createRefs()

        val loadingAnimation = RotationAnimation()

        // Any one condition is enough to show the loading icon. For example, a non-null user with
        // a null configuration still shows it, even when notifications exist.
        if (
                loadingText != null ||
                currentUser == null ||
                configuration == null
        ) {
            // The padding is chained after constrainAs, so it pushes the icon down from the
            // constrained top by the content's top padding plus BelowBarSpacing.
            LoadingIcon(
                modifier = with(scope) {
                    Modifier.constrainAs(loadingRef, LoadingIconConstraints)
                }.padding(top = contentPadding.calculateTopPadding() + BelowBarSpacing),
                rotationValue = loadingAnimation.value,
            )
        } else if (notifications.isEmpty()) {
            Text(
                modifier = with(scope) {
                    Modifier.constrainAs(
                        rNoNotificationText,
                        NoNotificationsConstraints
                    )
                }.padding(top = contentPadding.calculateTopPadding() + BelowBarSpacing),
                text = "No notifications",
                color = onBackgroundColor(white)
            )
        }

        // This is a separate flag and is checked on its own. If it disagrees with the branches
        // above, the button and list can appear alongside the loading icon or the empty text.
        if (hasNotifications) {
            LucraFlatButton(
                modifier = with(scope) {
                    // The bottom padding adds the safe inset. For example, a 24 dp inset gives 32
                    // + 24 = 56 dp below the button.
                    Modifier.constrainAs(clearAllButtonRef, ClearAllButtonConstraints)
                }.padding(top = 32.dp, bottom = 32.dp + safePadding.bottom),
                text = "CLEAR ALL NOTIFICATIONS",
                color = onBackgroundColor(Color.White),
                textStyle = h4Font(),
                onClick = onClear,
            )
            // The list is given the button's reference together with its own.
            forcedScope.NotificationList(
                list = list,
                clearBtn = clearAllButtonRef,
                contentPadding = contentPadding,
                notifications = notifications,
                navigateToDeepLink = navigateToDeepLink,
            )
        }

        // Captures the laid-out constraints; later changes are sent through the channel for animation.
        val onCommit: () -> Unit = remember(forcedScope, channel) {
            {
                // Clones the container so that the snapshot holds this commit's constraints.
                val set = RawConstraintSet(forcedScope.containerObject.clone())
                // After seeding, each new layout is offered without suspending. If the channel
                // cannot accept it, trySend fails and that layout is dropped.
                if (start.value != null && end.value != null) {
                    channel.trySend(set)
                } else {
                    // This runs on the first commit, or whenever either state is null. Start and
                    // end become the same set, so there is nothing to animate yet.
                    start.value = set
                    end.value = start.value
                }
            }
        }

        // SideEffect runs after every successful composition, so the snapshot reflects the
        // constraints declared in this pass.
        SideEffect(
            effect = onCommit
        )
    }
}
