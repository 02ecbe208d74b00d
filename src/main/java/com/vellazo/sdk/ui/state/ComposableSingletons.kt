/*
 * Holds the composable lambdas that draw snackbars in the SDK's snackbar host. The snackbar lambda
 * wraps each SnackbarData in a swipe-to-dismiss box. It reads the message type from
 * LucraSnackbarVisuals when the visuals have that type, and picks the container and content colors
 * from it. It then draws a Material 3 Snackbar. A second lambda is an empty RowScope slot.
 */
package com.vellazo.sdk.ui.state

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.vellazo.core.designsystem.snackbar_visuals.LucraSnackbarVisuals
import com.vellazo.core.designsystem.snackbar_visuals.SnackbarMessageType
import com.vellazo.core.designsystem.theme.Error_Main
import com.vellazo.core.designsystem.theme.Success_Main
import com.vellazo.core.designsystem.theme.Warning_Main

/**
 * Static composable instances for SDK snackbar host.
 */
@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletons {
    /**
     * Swipe-to-dismiss snackbar, colored by its message type.
     */
    @JvmField
    val lambda1384910158: @Composable (SnackbarData) -> Unit =
        { data: SnackbarData ->
            val dismissState =
                rememberSwipeToDismissBoxState(
                    confirmValueChange = {
                        if (it != SwipeToDismissBoxValue.Settled) {
                            // A swipe in either direction dismisses the snackbar and confirms the
                            // move. Returning false keeps the box settled.
                            data.dismiss()
                            return@rememberSwipeToDismissBoxState true
                        }
                        false
                    },
                )
            SwipeToDismissBox(
                state = dismissState,
                backgroundContent = { },
            ) {
                val visuals = data.visuals as? LucraSnackbarVisuals
                // Visuals that are not LucraSnackbarVisuals give a null type, so the fallback
                // chooses Success_Main. For example, a plain SnackbarVisuals message shows with
                // the success color.
                val backgroundColor =
                    when (visuals?.messageType) {
                        is SnackbarMessageType.Success -> Success_Main
                        is SnackbarMessageType.Error -> Error_Main
                        is SnackbarMessageType.Warning -> Warning_Main
                        else -> null
                    } ?: Success_Main

                // Only Warning gets black text. Every other case, including unknown visuals, gets
                // white.
                val contentColor =
                    when (visuals?.messageType) {
                        is SnackbarMessageType.Warning -> Color.Black
                        else -> Color.White
                    }
                // The content color is also used for both action colors, so text and action always
                // match.
                Snackbar(
                    snackbarData = data,
                    containerColor = backgroundColor,
                    contentColor = contentColor,
                    actionColor = contentColor,
                    actionContentColor = contentColor,
                )
            }
        }

    /**
     * Swipe background slot (empty content).
     */
    @JvmField
    @Suppress("ktlint:standard:backing-property-naming")
    val lambda956650156: @Composable RowScope.() -> Unit = @Composable {
    }
}
