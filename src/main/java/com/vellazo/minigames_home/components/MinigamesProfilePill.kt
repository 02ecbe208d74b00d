/*
 * Shows the minigames header pill by reading state from a view model and handing plain values to a
 * stateless content composable. MinigamesProfilePill collects the view model's state and calls
 * onResume each time the lifecycle resumes. It then passes each state field and the three click
 * callbacks to MinigamesProfilePillContent. The content lays out a profile area, an optional gift
 * icon and an optional balance area inside a glass card, and Avatar chooses between an image, an
 * initial and an icon. The previews call the content directly, so they need no view model.
 */
package com.vellazo.minigames_home.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.vellazo.core.designsystem.component.glass.LucraGlassCard
import com.vellazo.core.designsystem.component.minigames.MinigamesGiftIcon
import com.vellazo.core.designsystem.component.topbar.LucraTopBarDefaults
import com.vellazo.core.designsystem.theme.BodyFont
import com.vellazo.core.designsystem.theme.BodySmallFont
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.primaryColor
import com.vellazo.di.LocalSdkDependencies
import com.vellazo.minigames_home.R
import com.vellazo.minigames_home.state.MinigamesProfilePillViewModel
import org.orbitmvi.orbit.compose.collectAsState

/**
 * Frosted pill on the minigames home header: avatar + username, gift icon
 * (rewards), and the balance + add-funds button.
 *
 * The state comes from [MinigamesProfilePillViewModel], which is refreshed on
 * every resume.
 *
 * @param onProfileClick   Avatar/username tap.
 * @param onRewardsClick   Gift-icon tap.
 * @param onAddFundsClick  Balance / add-funds tap.
 */
@Composable
internal fun MinigamesProfilePill(
    onProfileClick: () -> Unit,
    onRewardsClick: () -> Unit,
    onAddFundsClick: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: MinigamesProfilePillViewModel = viewModel(
        factory = MinigamesProfilePillViewModel.Factory(LocalSdkDependencies.current),
    ),
) {
    // The by-delegation reads the latest state, so each new state the view model emits recomposes
    // this function with fresh values.
    val state by viewModel.collectAsState()

    // Reload on every resume (LifecycleResumeEffect also runs after the first
    // composition); nothing to undo on pause.
    LifecycleResumeEffect(Unit) {
        // The effect is keyed on Unit, so recomposition does not restart it and only lifecycle
        // resume events repeat this call.
        viewModel.onResume()
        // The LifecycleResumeEffect block must end by returning onPauseOrDispose, so an empty one
        // is supplied.
        onPauseOrDispose { }
    }

    // onAddFundsClick is passed on as onBalanceClick, so a tap anywhere on the balance row fires
    // it, not only a tap on the add icon.
    MinigamesProfilePillContent(
        username = state.username,
        avatarUrl = state.avatarUrl,
        balanceFormatted = state.balanceFormatted,
        isSignedIn = state.isSignedIn,
        realMoneyActionsEnabled = state.realMoneyActionsEnabled,
        rewardsEnabled = state.rewardsEnabled,
        hasUnclaimedRewards = state.hasUnclaimedRewards,
        onProfileClick = onProfileClick,
        onRewardsClick = onRewardsClick,
        onBalanceClick = onAddFundsClick,
        modifier = modifier,
    )
}

/**
 * Takes only plain values and lambdas, which is what lets the previews below render it without a
 * view model or SDK dependencies.
 */
@Composable
private fun MinigamesProfilePillContent(
    username: String,
    avatarUrl: String?,
    balanceFormatted: String,
    isSignedIn: Boolean,
    realMoneyActionsEnabled: Boolean,
    rewardsEnabled: Boolean,
    hasUnclaimedRewards: Boolean,
    onProfileClick: () -> Unit,
    onRewardsClick: () -> Unit,
    onBalanceClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    LucraGlassCard(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(32.dp),
        style = LucraTopBarDefaults.pillGlassStyle(),
    ) {
        // The outer row has a fixed 70dp height, and its children are spaced 10dp apart inside
        // 16dp of side padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(70.dp)
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Profile section — avatar (+ username when signed in) opens the profile.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .clickable(onClick = onProfileClick),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // The avatar is drawn whether or not the user is signed in; only the username text
                // depends on isSignedIn.
                Avatar(avatarUrl = avatarUrl, username = username)

                if (isSignedIn) {
                    Text(
                        text = username,
                        style = BodySmallFont(),
                        color = onSurfaceColor(),
                        fontWeight = FontWeight.SemiBold,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }

            // Gift icon — only when rewards are enabled; highlights unclaimed rewards.
            if (rewardsEnabled) {
                // Only hasUnclaimedRewards reaches the icon; the tap goes straight to
                // onRewardsClick without passing through the profile or balance handlers.
                MinigamesGiftIcon(
                    hasUnclaimedRewards = hasUnclaimedRewards,
                    onClick = onRewardsClick,
                    size = 26.dp,
                )
            }

            // Balance + add funds — only when real-money actions are enabled;
            // the add-funds icon only when signed in.
            if (realMoneyActionsEnabled) {
                Row(
                    modifier = Modifier.clickable(onClick = onBalanceClick),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // This icon is decorative and has no content description, so screen readers
                    // rely on the balance text next to it.
                    Image(
                        painter = painterResource(R.drawable.ic_money_small),
                        contentDescription = null,
                        modifier = Modifier.size(22.dp),
                    )

                    // No ellipsis is set here, unlike the username. This row has no weight, so Row
                    // measures it before the weighted profile row, and the profile row is the one
                    // that shrinks when space runs short.
                    Text(
                        text = balanceFormatted,
                        style = BodyFont(),
                        color = onSurfaceColor(),
                        fontWeight = FontWeight.Bold,
                        maxLines = 1,
                    )

                    if (isSignedIn) {
                        // The icon has no click handler of its own; a tap on it reaches the
                        // enclosing row's clickable and so calls onBalanceClick.
                        Icon(
                            painter = painterResource(R.drawable.ic_minigames_add_circle),
                            contentDescription = "Add funds",
                            modifier = Modifier.size(28.dp),
                            tint = primaryColor(),
                        )
                    }
                }
            }
        }
    }
}

/** Profile picture, or the first letter of the username, or a fallback icon. */
@Composable
private fun Avatar(avatarUrl: String?, username: String) {
    // The 40dp circle has a translucent primary-colour fill that sits behind the initial or icon
    // and behind the image area.
    Box(
        modifier = Modifier
            .size(40.dp)
            .clip(CircleShape)
            .background(primaryColor().copy(alpha = 0.18f)),
        contentAlignment = Alignment.Center,
    ) {
        // A non-null URL always takes this branch, so the initial is not shown as a fallback even
        // if the image fails to load.
        if (avatarUrl != null) {
            AsyncImage(
                model = avatarUrl,
                contentDescription = "Profile picture",
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop,
            )
        } else {
            // Example: "player42" gives 'p', then 'P', then "P"; a username with no characters
            // makes firstOrNull return null, so the chain yields null.
            val initial = username.firstOrNull()?.uppercaseChar()?.toString()
            if (initial != null) {
                Text(
                    text = initial,
                    color = primaryColor(),
                    fontWeight = FontWeight.Bold,
                    fontSize = 18.sp,
                )
            } else {
                // Reached only when the URL is null and the username has no first character, as in
                // the signed-out preview.
                Icon(
                    painter = painterResource(com.vellazo.core.designsystem.R.drawable.ic_profile),
                    contentDescription = "Profile picture",
                    modifier = Modifier.size(20.dp),
                    tint = primaryColor(),
                )
            }
        }
    }
}

// region Previews

@Preview
@Composable
private fun ProfilePillSignedInPreview() {
    // Every optional part is on here. The null URL makes the avatar show the initial "P", and the
    // add-funds icon appears because the user is signed in.
    MinigamesProfilePillContent(
        username = "PLAYER42",
        avatarUrl = null,
        balanceFormatted = "\$150",
        isSignedIn =true,
        realMoneyActionsEnabled = true,
        rewardsEnabled = true,
        hasUnclaimedRewards = true,
        onProfileClick = {},
        onRewardsClick = {},
        onBalanceClick = {},
    )
}

@Preview
@Composable
private fun ProfilePillSignedOutPreview() {
    // Shows the username text and add icon hidden while the balance stays visible, because
    // realMoneyActionsEnabled is true. The empty username makes the avatar fall back to the
    // profile icon.
    MinigamesProfilePillContent(
        username = "",
        avatarUrl = null,
        balanceFormatted = "\$0",
        isSignedIn = false,
        realMoneyActionsEnabled = true,
        rewardsEnabled = true,
        hasUnclaimedRewards = false,
        onProfileClick = {},
        onRewardsClick = {},
        onBalanceClick = {},
    )
}

// endregion
