/*
 * Shows the reminder card stack with an animation only while reminders exist, and holds it on
 * screen briefly after the last one goes. An effect keyed on whether the list is empty sets a
 * one-second hold flag, and that flag plus the list decides visibility. The preview builds a
 * FeaturedGames state with two sample reminders and a signed-in user.
 */
package com.vellazo.featured_games_flow.presentation.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.core.tween
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.vellazo.LucraUser
import com.vellazo.featured_games_flow.state.mvi.GameListScreenState
import com.vellazo.featured_games_flow.state.mvi.UserState
import com.vellazo.matchup.ReminderItem
import kotlinx.coroutines.delay

@Composable
fun ReminderCards(
    state: GameListScreenState.FeaturedGames,
    onReminderDismissed: (ReminderItem) -> Unit,
    onReminderTapped: (ReminderItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // True only during the hold after the list empties, so the exit animation starts after the
    // pause.
    var showEmptyStateDelay by remember { mutableStateOf(false) }
    // Computed once on first composition and afterwards only set to true, so a screen that opens
    // with no reminders never gets the hold.
    var hasSeenItems by remember { mutableStateOf(state.reminderItems.isNotEmpty()) }
    val isEmpty = state.reminderItems.isEmpty()

    // Keyed on emptiness, not the list itself, so the effect restarts only when the list switches
    // between empty and non-empty, and a restart cancels a running delay.
    LaunchedEffect(isEmpty) {
        if (state.reminderItems.isEmpty() && state.totalRemainderItemCount > 0 && hasSeenItems) {
            // Keep the cards visible for one more second after the last reminder is gone
            showEmptyStateDelay = true
            // If reminders return within this second, the effect is cancelled and the else branch
            // clears the flag instead.
            delay(1000)
            showEmptyStateDelay = false
        } else if (state.reminderItems.isNotEmpty()) {
            hasSeenItems = true
            showEmptyStateDelay = false
        }
    }

    // With zero items and the hold active this is true; a second later it becomes false and the
    // 300 ms shrink runs.
    val shouldBeVisible = state.reminderItems.isNotEmpty() || showEmptyStateDelay

    AnimatedVisibility(
        visible = shouldBeVisible,
        enter = expandVertically(
            expandFrom = Alignment.CenterVertically,
            animationSpec = tween(300)
        ),
        exit = shrinkVertically(
            shrinkTowards = Alignment.Top,
            animationSpec = tween(300)
        )
    ) {
        // The top padding is added to the caller's modifier rather than replacing it.
        ReminderCardStack(
            reminderItems = state.reminderItems,
            totalItemCount = state.totalRemainderItemCount,
            remainingItemCount = state.remainingReminderItemCount,
            onReminderDismissed = { reminderItem -> onReminderDismissed(reminderItem) },
            onReminderTapped = { reminderItem -> onReminderTapped(reminderItem) },
            modifier = modifier.padding(top = 16.dp)
        ) {
        }
    }
}

@Composable
@DevicePreviews
private fun ReminderCardsPreview() {
    val sampleReminders = listOf(
        ReminderItem(
            matchupId = "1",
            title = "Title 1",
            description = "Description 1",
            iconType = "icon1"
        ),
        ReminderItem(
            matchupId = "2",
            title = "Title 2",
            description = "Description 2",
            iconType = "icon2"
        ),
    )

    val sampleGameListState = GameListScreenState.FeaturedGames(
        userState = UserState.Authed(
            LucraUser(
                id = "1",
                username = "John Doe",
                socialConnectionId = null,
                avatarUrl = null,
                loyaltyPoints = 0,
                privateInfo = null,
            )
        ),
        featuredGameRows = emptyList(),
        reminderItems = sampleReminders
    )

    ReminderCards(
        state = sampleGameListState,
        onReminderDismissed = {},
        onReminderTapped = {},
    )
}
