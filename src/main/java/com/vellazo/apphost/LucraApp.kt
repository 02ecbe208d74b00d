/*
 * Hosts the app's root composable. It copies the monitor's upgrade state into local Compose state.
 * While no upgrade is required, it shows either the public feed or the profile slot, chosen
 * through the bottom bar, followed by an optional full-screen flow. Any other upgrade state
 * replaces the whole UI with the minimum-version overlay, and dismissing that overlay resets the
 * state to None.
 */
package com.vellazo.apphost

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.vellazo.core.designsystem.component.warnings.MinVersionOverlay
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.surfaceColor
import com.vellazo.data.util.app_version.UpgradeMonitor
import com.vellazo.data.util.app_version.UpgradeRequired
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Composable
fun LucraApp(
    appWarningMonitor: UpgradeMonitor,
    showBottomBar: Boolean,
    publicFeed: @Composable () -> Unit,
    myProfile: @Composable () -> Unit,
    fullScreenFlow: (@Composable () -> Unit)? = null,
) {
    val versionState = remember { mutableStateOf<UpgradeRequired>(UpgradeRequired.None) }

    // Keyed on Unit, so collection starts once when this enters composition and is cancelled when
    // it leaves; a null emission is mapped to None.
    LaunchedEffect(Unit) {
        appWarningMonitor.upgradeState
            .onEach { versionState.value = it ?: UpgradeRequired.None }
            .launchIn(this)
    }

    // Remembered outside the when, so the chosen tab survives the overlay being shown and then
    // dismissed.
    val selectedScreen = remember { mutableStateOf<BottomBarItem>(BottomBarItem.PublicFeed) }

    when (val state = versionState.value) {
        is UpgradeRequired.None -> {
            LucraTheme {
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .background(surfaceColor())
                ) {
                    // weight(1f) gives this box whatever height the bottom bar leaves, so the bar
                    // stays pinned below the content.
                    Box(modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()) {
                        when (selectedScreen.value) {
                            BottomBarItem.PublicFeed -> {
                                publicFeed()
                            }
                            BottomBarItem.Profile -> {
                                myProfile()
                            }
                        }
                    }
                    // The bar is hidden whenever a full-screen flow is supplied, even if
                    // showBottomBar is true.
                    if (showBottomBar && fullScreenFlow == null) {
                        LucraBottomBar(
                            { selectedScreen.value = it },
                            selectedScreen.value
                        )
                    }
                }
                fullScreenFlow?.invoke()
            }
        }
        else -> {
            // The flag is true only for Warning; dismissing sets None and brings back the main UI
            // until the monitor emits another non-None state.
            MinVersionOverlay(state is UpgradeRequired.Warning) {
                versionState.value = UpgradeRequired.None
            }
        }
    }
}
