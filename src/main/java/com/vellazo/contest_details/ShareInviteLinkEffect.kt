/*
 * Routes each share-menu prompt from the view model to the invite-link collector; the Nothing
 * return type means it suspends until cancelled.
 */
package com.vellazo.contest_details

import android.content.Context
import androidx.compose.runtime.State

suspend fun shareInviteLinkEffect(
    viewModel: TopLevelContestDetailsViewModel,
    context: Context,
    inviteLinkState: State<String>
): Nothing = viewModel.promptTextShareSystemMenu.collect(
    ShareInviteLinkCollector(context, inviteLinkState)
)
