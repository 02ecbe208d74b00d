/*
 * Renders the notifications screen in Compose. A route logs a load analytic once, reads the view
 * model's values and hands them, with callbacks, to a stateless screen. The screen places a
 * loading overlay, a lazy list of cards and either a Clear button or an empty placeholder in a
 * ConstraintLayout under a top bar that can show a count bubble. The list's bottom is linked to
 * the button reference, so that reference must be constrained in both branches. Tapping a card
 * forwards its deep link, when it has one, to the caller's navigation callback.
 */
package com.notification

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.vellazo.LucraNotification
import com.vellazo.LucraUser
import com.vellazo.common.style_guide.LucraStyleGuide
import com.vellazo.core.designsystem.component.LucraTopAppBar
import com.vellazo.core.designsystem.component.contests.LucraGroupAvatar
import com.vellazo.core.designsystem.component.contests.LucraLogoAvatarBlue
import com.vellazo.core.designsystem.component.contests.LucraUserAvatar
import com.vellazo.core.designsystem.component.topbar.LucraTopBarScaffold
import com.vellazo.core.designsystem.component.topbar.LucraTopBarStyle
import com.vellazo.core.designsystem.component.topbar.plusInset
import com.vellazo.core.designsystem.ext.parentCenterHorizontal
import com.vellazo.core.designsystem.theme.Bright_Orange
import com.vellazo.core.designsystem.theme.Brighter_Purple
import com.vellazo.core.designsystem.theme.ColorType
import com.vellazo.core.designsystem.theme.LocalSafePadding
import com.vellazo.core.designsystem.theme.LucraFont
import com.vellazo.core.designsystem.theme.White
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.h3Font
import com.vellazo.core.designsystem.theme.h7Font
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.provideStyleGuide
import com.vellazo.core.designsystem.theme.tertiaryColor
import com.vellazo.core.designsystem.theme.getColor
import com.vellazo.data.model.Configuration
import com.vellazo.feature.notification.R
import com.notification.analytic.NotificationAnalytics

/**
 * Gap kept between the top bar and the first card; the list adds 4dp to it, giving a top inset of
 * 16 + 4 = 20dp on top of the scaffold padding.
 */
internal val BelowBarSpacing = 16.dp

/**
 *  ## NotificationRoute ##
 *
 * @param onBackClick
 * @param navigateToDeepLink
 * @param viewModel
 */
@Composable
internal fun NotificationRoute(
    onBackClick: () -> Unit,
    navigateToDeepLink: (String) -> Unit,
    viewModel: NotificationViewModel
) {
    // Keyed on Unit, so the load analytic is sent once each time the route enters composition, not
    // again on recompositions.
    LaunchedEffect(Unit) {
        viewModel.trackAnalytic(fromParts = NotificationAnalytics.LoadNotification)
    }

    // These are read from the view model during composition and passed down as plain values; the
    // screen keeps no copy of its own.
    val loadingOverlay = viewModel.loadingOverlay
    val notifications = viewModel.notifications
    val currentUser = viewModel.currentUser
    val configuration = viewModel.configuration

    // The clear callback logs its analytic before asking the view model to clear, so the event is
    // recorded even if clearing changes the screen's state.
    NotificationScreen(
        loadingText = loadingOverlay,
        onBackClick = onBackClick,
        navigateToDeepLink = navigateToDeepLink,
        notifications = notifications,
        onClear = {
            viewModel.trackAnalytic(fromParts = NotificationAnalytics.ClearNotificationsPressed)
            viewModel.onClearNotifications()
        },
        currentUser = currentUser,
        configuration = configuration,
    )
}

/**
 * ## NotificationScreen ##
 *
 * @param loadingText
 * @param onBackClick
 * @param onClear
 * @param navigateToDeepLink
 * @param notifications
 * @param currentUser
 * @param lucraStyleGuide
 * @param configuration
 */
@Composable
fun NotificationScreen(
    loadingText: String? = "Loading...",
    onBackClick: () -> Unit = {},
    onClear: () -> Unit = {},
    navigateToDeepLink: (String) -> Unit = {},
    notifications: List<LucraNotification> = emptyList(),
    currentUser: LucraUser? = null,
    lucraStyleGuide: LucraStyleGuide? = provideStyleGuide(),
    configuration: Configuration? = null,
) {
    // Safe-area padding from the composition local; it becomes the Clear button's inner content
    // padding.
    val padding = LocalSafePadding.current
    // All three conditions must hold, so a non-empty list with a null user or configuration still
    // shows its cards but has no count bubble and no Clear button.
    val hasNotifications =
        notifications.isNotEmpty() && currentUser != null && configuration != null

    LucraTopBarScaffold(
        topBar = {
            LucraTopAppBar(
                titleRes = R.string.notification_title,
                style = LucraTopBarStyle.FullBleed,
                onBackClick = onBackClick,
                actions = {
                    if (hasNotifications) {
                        // The bubble shows the full list size, the same list the cards are built
                        // from.
                        NotificationCount(notifications)
                    }
                }
            )
        },
    ) { contentPadding ->
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor())
        ) {

            // Three references: the overlay, the list, and the bottom slot that holds either the
            // button or the placeholder.
            val (loadingOverlay, notificationList, buttons) = createRefs()

            // Stretched between the parent's top and bottom; it is emitted first, so the list and
            // button that follow draw over it.
            LucraLoadingOverlay(
                text = loadingText,
                modifier = Modifier.constrainAs(loadingOverlay) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    height = Dimension.fillToConstraints
                },
            )

            // The list receives the bottom slot's reference so that its bottom edge can end at the
            // top of the Clear button or of the placeholder.
            NotificationList(
                list = notificationList,
                clearBtn = buttons,
                contentPadding = contentPadding,
                navigateToDeepLink = navigateToDeepLink,
                notifications = notifications,
            )

            if (hasNotifications) {
                // The configuration passed here is non-null, because the branch runs only when
                // hasNotifications is true.
                LucraButton(
                    text = "Clear",
                    onClick = {
                        onClear()
                    },
                    style = LucraButtonStyle.Secondary(contentPadding = padding),
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp)
                        .constrainAs(buttons) {
                            // Linking both sides with fillToConstraints width makes the button
                            // span the parent width, less the 16dp side padding applied before the
                            // constraint.
                            linkTo(parent.start, parent.end)
                            bottom.linkTo(parent.bottom)
                            end.linkTo(parent.end)
                            centerHorizontallyTo(parent)
                            width = Dimension.fillToConstraints
                        },
                    clearState = true,
                    configuration = configuration,
                    scaffoldPadding = contentPadding
                )
            } else {
                // This zero-size box keeps the bottom reference constrained to the parent's
                // bottom, so without a button the list reaches the bottom of the screen.
                Box(
                    modifier = Modifier.constrainAs(buttons) {
                        bottom.linkTo(parent.bottom)
                    }
                )
            }
        }
    }
}

/**
 * ## NotificationList ##
 *
 * @param list
 * @param clearBtn
 * @param contentPadding
 * @param notifications
 * @param navigateToDeepLink
 */
@Composable
internal fun ConstraintLayoutScope.NotificationList(
    list: ConstrainedLayoutReference,
    clearBtn: ConstrainedLayoutReference,
    contentPadding: PaddingValues,
    notifications: List<LucraNotification>,
    navigateToDeepLink: (String) -> Unit,
) {
    // The list height fills the space between the parent's top and the bottom slot, and its width
    // fills the parent, centred by the design-system helper.
    LazyColumn(
        modifier = Modifier.constrainAs(list) {
            top.linkTo(parent.top)
            bottom.linkTo(clearBtn.top)
            height = Dimension.fillToConstraints
            width = Dimension.fillToConstraints
            parentCenterHorizontal()
        },
        contentPadding = contentPadding.plusInset(
            start = 16.dp,
            top = BelowBarSpacing + 4.dp,
            end = 16.dp
        )
    ) {

        // No key is given, so items are tracked by position; clearing or reordering the list
        // re-creates the cards by index.
        items(notifications) { notification: LucraNotification ->
            NotificationCard(notification, navigateToDeepLink)
        }
    }
}

/**
 * Draws one notification as a divider followed by a row of avatar, title and description; the
 * whole column is clickable.
 */
@Composable
internal fun NotificationCard(
    notification: LucraNotification,
    navigateToDeepLink: (String) -> Unit,

    ) {
    Column(
        modifier = Modifier.clickable {
            // A notification without a deep link still gets the click handling, but a tap on it
            // does nothing.
            notification.deeplink?.let {
                navigateToDeepLink(it)
            }
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,

        ) {
        // The divider sits above each card, so the first card has a line on top and the last has
        // none below it.
        Divider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 0.5.dp,
            color = onBackgroundColor(nullColor = Brighter_Purple)
        )
        // The row is at least 72dp tall inside its 16dp top and bottom padding, and it grows if
        // the title or description wraps.
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .padding(top = 16.dp, bottom = 16.dp)
                .defaultMinSize(minHeight = 72.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Weights 0.15 and 0.85 split the row width; the avatar inside stays a fixed 56dp
            // square whatever width its box receives.
            Box(
                modifier = Modifier
                    .weight(0.15f)
                    .align(Alignment.CenterVertically),
                contentAlignment = Alignment.TopStart

            ) {
                val avatarModifier = Modifier
                    .height(56.dp)
                    .width(56.dp)

                // A user sender shows that user's avatar and a group sender shows the group's
                // image; any other sender type falls back to the blue logo avatar.
                when (val type = notification.fromType) {
                    is LucraNotification.FromType.User ->
                        LucraUserAvatar(
                            modifier = avatarModifier,
                            user = type.user
                        )

                    is LucraNotification.FromType.Group ->
                        LucraGroupAvatar(
                            modifier = avatarModifier,
                            avatarUrl = type.group.avatarUrl
                        )

                    else -> LucraLogoAvatarBlue(
                        modifier = avatarModifier,
                    )

                }
            }
            Column(
                modifier = Modifier
                    .weight(0.85f)
                    .padding(start = 16.dp)
                    .align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.spacedBy(4.dp),

                ) {

                Text(
                    text = notification.title,
                    style = h3Font(),
                    color = onBackgroundColor(nullColor = White),

                )


                Text(
                    text = notification.description,
                    color = onBackgroundColor(nullColor = White),
                    style = h7Font(),

                )
            }
        }
    }
}

/**
 * Circular orange bubble showing the notification count, which enlarges itself whenever the number
 * does not fit on one line.
 */
@Composable
private fun NotificationCount(
    notifications: List<LucraNotification>,
    modifier: Modifier = Modifier,
    lucraStyleGuide: LucraStyleGuide? = provideStyleGuide(),
) {
    // The size starts at 28dp and is remembered across recompositions; the code here only ever
    // increases it.
    var bubbleSize by remember { mutableStateOf(28.dp) }
    Box(
        modifier = modifier
            .size(bubbleSize)
            .background(
                color = tertiaryColor(Bright_Orange),
                shape = CircleShape
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The text uses the style guide's on-tertiary colour and falls back to white when no style
        // guide is provided.
        val textColor = lucraStyleGuide?.let { style ->
            style.getColor(ColorType.ON_TERTIARY)
        } ?: Color.White
        Text(
            text = "${notifications.size}",
            modifier = Modifier.align(Alignment.Center),
            color = textColor,
            softWrap = false,
            maxLines = 1,
            style = LucraFont.h11.textStyle(lucraStyleGuide),
            onTextLayout = {
                // Grow the bubble until the count fits on one line
                if (it.didOverflowWidth) {
                    // Each overflow multiplies the size by 1.2, for example 28 → 33.6 → 40.32dp.
                    // The state change triggers a new layout, and its callback checks again until
                    // the text fits. A smaller count later does not shrink the bubble.
                    bubbleSize *= 1.2f
                }
            }
        )
    }
}
