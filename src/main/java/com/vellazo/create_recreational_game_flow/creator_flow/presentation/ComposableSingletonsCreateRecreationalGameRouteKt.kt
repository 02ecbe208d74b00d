/*
 * Holds two fixed composable messages, each a full-width line of centered medium body text. Their
 * AnimatedVisibilityScope receiver means they are meant as content for AnimatedVisibility. One is
 * a green notice that the invite link was copied; the other is a red notice of insufficient funds.
 */
package com.vellazo.create_recreational_game_flow.creator_flow.presentation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.vellazo.core.designsystem.theme.BodyFont
import com.vellazo.core.designsystem.theme.electric_Green
import com.vellazo.core.designsystem.theme.error_Main
import com.vellazo.core.designsystem.theme.medium

/**
 * fillMaxWidth is what lets TextAlign.Center center the message across the whole row rather than
 * within the text's own width.
 */
internal val lambda1026740193: @Composable AnimatedVisibilityScope.() -> Unit = {
    Text(
        text = "Invite link copied to clipboard!",
        color = electric_Green,
        textAlign = TextAlign.Center,
        style = BodyFont().medium(),
        modifier = Modifier.fillMaxWidth(),
    )
}

/**
 * Same layout and style as the invite message, but colored error_Main.
 */
internal val lambda1923106998: @Composable AnimatedVisibilityScope.() -> Unit = {
    Text(
        text = "You have insufficient funds",
        color = error_Main,
        textAlign = TextAlign.Center,
        style = BodyFont().medium(),
        modifier = Modifier.fillMaxWidth(),
    )
}
