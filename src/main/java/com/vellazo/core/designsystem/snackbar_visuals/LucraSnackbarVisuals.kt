package com.vellazo.core.designsystem.snackbar_visuals

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals

/**
 * The kind of message a snackbar shows; the snackbar host colors it by kind.
 */
sealed interface SnackbarMessageType {
    data object Success : SnackbarMessageType
    data object Error : SnackbarMessageType
    data object Warning : SnackbarMessageType
}

/**
 * Snackbar visuals that carry a [messageType]. A snackbar with an action stays until dismissed
 * unless a duration is given.
 */
data class LucraSnackbarVisuals(
    override val message: String,
    val messageType: SnackbarMessageType,
    override val actionLabel: String? = null,
    override val withDismissAction: Boolean = false,
    override val duration: SnackbarDuration =
        if (actionLabel == null) SnackbarDuration.Short else SnackbarDuration.Indefinite,
) : SnackbarVisuals
