/*
 * Shows a full-screen reward redemption screen with confetti. One nullable confettiLaunchers state
 * drives the effect. It starts as an explode preset, so confetti fires on first composition.
 * REDEEM sets it to null, and a LaunchedEffect keyed on it restores a fresh preset 100 ms later,
 * so the confetti view leaves and re-enters the tree. Taps reach the caller only through onRedeem
 * and onDismiss.
 */
package com.vellazo.feature.reward_selection_flow.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.vellazo.Reward
import com.vellazo.core.designsystem.component.button.LucraFlatButton
import com.vellazo.core.designsystem.component.button.LucraTextButton
import com.vellazo.core.designsystem.component.confetti.KonfettiView
import com.vellazo.core.designsystem.component.confetti.Party
import com.vellazo.core.designsystem.component.confetti.PartyPresets
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.H3Font
import com.vellazo.core.designsystem.theme.H5Font
import com.vellazo.core.designsystem.theme.H6Font
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.primaryColor
import kotlinx.coroutines.delay

/**
 * Every parameter has a default, including a sample Reward, so the screen composes with no
 * arguments; callers showing a real reward must pass it.
 */
@Composable
fun RedeemRewardScreen(
    modifier: Modifier = Modifier,
    onRedeem: () -> Unit = {},
    onDismiss: () -> Unit = {},
    reward: Reward = Reward(
        rewardId = "Promotion1",
        title = "Bragging Rights!",
        descriptor = "Bragging Rights!",
        bannerIconUrl = "https://staging-assets.example/temp/Handshake.png",
        iconUrl = "https://staging-assets.example/temp/BraggingRights.png",
        metadata = mapOf("description" to "Beat your peers and brag about it!"),
        disclaimer = null
    )
) {
    // Nullable so that null means no confetti view is composed; remember keeps the value across
    // recompositions, so the initial preset is built once per entry into composition.
    var confettiLaunchers: List<Party>? by remember {
        mutableStateOf(PartyPresets.explode())
    }

    // Clearing the launchers restarts this effect, which fires the confetti again.
    LaunchedEffect(confettiLaunchers) {
        // On first composition the list is non-empty, so the effect does nothing. After REDEEM
        // sets null, it waits 100 ms and assigns a new preset. That changes the key and starts the
        // effect again, where this check stops it.
        if (confettiLaunchers.isNullOrEmpty()) {
            delay(100L)
            confettiLaunchers = PartyPresets.explode()
        }
    }

    // The two columns are aligned inside this Box rather than stacked, so the top content and the
    // buttons are pinned to opposite edges independently of each other's height.
    Box(
        modifier
            .fillMaxSize()
            .background(color = backgroundColor())
            .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 16.dp)
    ) {
        Column(
            modifier = Modifier.align(Alignment.TopCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "Congrats! You can redeem your Reward!",
                style = H3Font(),
                color = onBackgroundColor(),
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(32.dp))
            Text(
                text = reward.title,
                style = H5Font(),
                color = onBackgroundColor(),
                textAlign = TextAlign.Center
            )
            Text(
                text = reward.descriptor,
                color = primaryColor(),
                textAlign = TextAlign.Center,
                style = H6Font()
            )
            Spacer(modifier = Modifier.height(32.dp))

            val context = LocalContext.current

            // The bolt drawable shows both while loading and when the URL fails; Crop fills the
            // clipped bounds by trimming the image.
            AsyncImage(
                modifier = Modifier.clip(RoundedCornerShape(8.dp)),
                model = ImageRequest.Builder(context)
                    .data(reward.bannerIconUrl)
                    .crossfade(300)
                    .build(),
                contentDescription = "avatar",
                placeholder = painterResource(LucraIcons.poweredByLucraBolt),
                error = painterResource(id = LucraIcons.poweredByLucraBolt),
                contentScale = ContentScale.Crop
            )

            Spacer(modifier = Modifier.height(32.dp))

            // A null disclaimer adds no text, but the spacer above still leaves 32 dp below the
            // image.
            reward.disclaimer?.let {
                Text(
                    text = it,
                    style = H6Font(),
                    color = onBackgroundColor(),
                    textAlign = TextAlign.Center
                )
            }
        }

        Column(
            modifier = Modifier.align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The state is cleared before onRedeem runs; if the caller then removes this screen,
            // the pending LaunchedEffect is cancelled with it.
            LucraTextButton(
                text = "REDEEM",
                onClick = {
                    confettiLaunchers = null
                    onRedeem()
                }
            )
            // Dismiss only forwards to the caller and leaves the confetti state untouched.
            LucraFlatButton(
                text = "DISMISS",
                color = onBackgroundColor(),
                onClick = onDismiss
            )
        }

        // Composed last in the Box, so the confetti draws over all text and buttons; while the
        // state is null nothing is composed here.
        confettiLaunchers?.let {
            KonfettiView(
                modifier = Modifier.fillMaxSize(),
                parties = it
            )
        }
    }
}
