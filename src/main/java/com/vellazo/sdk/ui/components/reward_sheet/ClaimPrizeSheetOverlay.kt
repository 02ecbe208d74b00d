/*
 * Shows the claim prize content in a themed glass bottom sheet, opens claim links in an outside
 * viewer, and reports link failures through the logger and a toast.
 */
package com.vellazo.sdk.ui.components.reward_sheet

import android.content.Intent
import android.net.Uri
import android.widget.Toast

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

import com.vellazo.core.designsystem.component.glass.LucraGlassBottomSheet
import com.vellazo.core.designsystem.logging.LocalLucraLogger
import com.vellazo.core.designsystem.theme.LucraTheme

/**
 * Top-level claim prize bottom sheet, shown in the Lucra theme.
 */
@Composable
fun ClaimPrizeSheetOverlay(
    onDismiss: () -> Unit,
    seededItems: List<ClaimPrizeSheetItem>? = null,
) {
    // The logger and context are read during composition because the click callback below runs
    // later, outside composition, where composition locals cannot be read.
    val logger = LocalLucraLogger.current
    val context = LocalContext.current
    LucraTheme {
        LucraGlassBottomSheet(onDismissRequest = onDismiss) {
            ClaimPrizeSheetContent(
                seededItems = seededItems,
                onClaimUrl = { url, _ ->
                    try {
                        // If no app can handle the link, startActivity throws and the catch logs
                        // the error and shows a toast instead of crashing.
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: Exception) {
                        logger.logNonFatalException(e, "Failed to open claim URL")
                        Toast
                            .makeText(context, "Couldn't open the reward link.", Toast.LENGTH_SHORT)
                            .show()
                    }
                },
                onDismiss = onDismiss,
            )
        }
    }
}
