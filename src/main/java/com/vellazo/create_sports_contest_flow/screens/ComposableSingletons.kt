/*
 * Keeps ready-made composable lambdas as vals on nested singleton objects, so each lambda is built
 * once when its object is first used and then shared. One draws a back-arrow icon tinted with the
 * theme's onSecondary color. The other is a lazy-list item that shows a horizontally padded
 * single-line warning when no players match.
 */
package com.vellazo.create_sports_contest_flow.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.onSecondaryColor

import unnamed.SingleLineError

internal object ComposableSingletons {
    /**
     * This nested object only groups names, so members are read as
     * ComposableSingletons.ChooseOpponentPlayerScreen.goBackIcon and so on.
     */
    internal object ChooseOpponentPlayerScreen {
        // Back arrow icon used by the opponent player screen
        internal val goBackIcon: @Composable () -> Unit = {
            Icon(
                painter = painterResource(LucraIcons.lucraArrowBack),
                contentDescription = "Go back",
                tint = onSecondaryColor()
            )
        }

        // List item shown when no player matches the current criteria
        internal val noPlayersMatchError: @Composable LazyItemScope.() -> Unit = {
            SingleLineError(
                Modifier.padding(horizontal = 16.dp),
                painterResource(LucraIcons.warningIcon),
                text = "No players match this criteria!"
            )
        }
    }
}
