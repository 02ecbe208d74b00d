package com.vellazo.core.designsystem.component.confetti

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nl.dionsegijn.konfetti.core.Angle
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.Spread
import nl.dionsegijn.konfetti.core.emitter.Emitter
import java.util.concurrent.TimeUnit

/** A confetti launcher: how, where and how much confetti to emit. */
typealias Party = nl.dionsegijn.konfetti.core.Party

/**
 * Draws and animates the confetti of [parties] over its bounds.
 */
@Composable
fun KonfettiView(modifier: Modifier = Modifier, parties: List<Party>) {
    nl.dionsegijn.konfetti.compose.KonfettiView(modifier = modifier, parties = parties)
}

/**
 * Ready-made launchers.
 */
object PartyPresets {
    /** A single burst from a little above the center, in every direction. */
    fun explode(): List<Party> = listOf(
        Party(
            speed = 0f,
            maxSpeed = 30f,
            damping = 0.9f,
            angle = Angle.TOP,
            spread = Spread.ROUND,
            colors = listOf(0xfce18a, 0xff726d, 0xf4306d, 0xb48def),
            emitter = Emitter(duration = 100, TimeUnit.MILLISECONDS).max(100),
            position = Position.Relative(0.5, 0.3),
        )
    )
}
