/*
 * Shows a permission prompt whose visibility the caller controls through show. When every
 * permission in contents is already granted, it only reports permissionAllowed. Otherwise it shows
 * a dialog with three choices: launch the system request, open this app's settings page, or
 * decline. The system request's answer comes back as a map, which allPermissionsAllowed checks
 * before calling permissionAllowed or onUserDeclined. Each action lambda calls onDismiss before
 * doing its work, so hiding the dialog stays with the caller.
 */
package com.vellazo.core.designsystem.component

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.vellazo.core.designsystem.component.button.LucraFlatButton
import com.vellazo.core.designsystem.component.button.LucraOutlinedButton
import com.vellazo.core.designsystem.component.dialog.SimpleTextDialog
import com.vellazo.core.designsystem.theme.onSurfaceColor

/**
 * Helper dialogue build in Jetpack Compose to ask for permission and if necessary, direct a user to
 * a specific location in the app settings if they've already indicated that they won't allow a
 * permission.
 */
@ExperimentalPermissionsApi
@Composable
fun PermissionActions(
    contents: PermissionActionContents,
    show: Boolean,
    onDismiss: () -> Unit,
    permissionAllowed: () -> Unit,
    onUserDeclined: () -> Unit = {}
) {
    // This is keyed on contents and both callbacks, so the result handler given to the permission
    // state is rebuilt only when one of those changes. A partial grant still counts as a decline.
    val onResult: (Map<String, Boolean>) -> Unit = remember(
        contents,
        permissionAllowed,
        onUserDeclined
    ) {
        { result ->
            if (result.allPermissionsAllowed(contents.permissions)) permissionAllowed()
            else onUserDeclined()
        }
    }
    // This tracks the grant status of exactly contents.permissions. A request launched through it
    // reports back only via onResult.
    val state = rememberMultiplePermissionsState(contents.permissions, onResult)
    if (show) {
        val context = LocalContext.current
        // This runs as an effect, so permissionAllowed fires once each time this branch enters
        // composition while show is true and everything is granted.
        if (state.allPermissionsGranted) {
            LaunchedEffect(Unit) {
                permissionAllowed()
            }
        } else { // Ask for some permissions if not all the permissions are granted
            SimpleTextDialog(
                contents.showRationaleTitle,
                contents.showRationaleButtonText,
                contents.showRationaleSubTitle,
                remember(onDismiss, state) {
                    {
                        // The dialog is dismissed first and the system request launched second.
                        // The outcome arrives later, asynchronously, through onResult, not here.
                        onDismiss()
                        state.launchMultiplePermissionRequest()
                    }
                },
                remember(onDismiss, onUserDeclined) {
                    {
                        // The dialog's second callback is treated like No Thanks: it dismisses and
                        // reports a decline.
                        onDismiss()
                        onUserDeclined()
                    }
                },
                true,
            ) {
                val openSettingColors = ButtonDefaults.textButtonColors().run {
                    copy(
                        contentColor = onSurfaceColor()
                    )
                }

                val onOpenSettings: () -> Unit = remember(context, onDismiss) {
                    {
                        onDismiss()
                        // This targets this app's own details page in system settings, where
                        // permissions the user has refused can still be turned on.
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri = Uri.parse("package:${context.packageName}")
                        intent.data = uri
                        context.startActivity(intent)
                    }
                }

                LucraOutlinedButton(
                    text = "Open Settings",
                    onClick = onOpenSettings,
                    color = onSurfaceColor(),
                    buttonColors = openSettingColors,
                )

                Spacer(modifier = Modifier.height(8.dp))

                val cancelColors = ButtonDefaults.textButtonColors().run {
                    copy(
                        contentColor = onSurfaceColor()
                    )
                }

                val onNoThanks: () -> Unit = remember(onDismiss, onUserDeclined) {
                    {
                        onDismiss()
                        onUserDeclined()
                    }
                }

                LucraFlatButton(
                    text = "No Thanks",
                    onClick = onNoThanks,
                    color = onSurfaceColor(),
                    buttonColors = cancelColors
                )
            }
        }
    }
}

/**
 * This is true for an empty list, or when every listed permission maps to true. A permission
 * absent from the map gives null, which counts as not allowed. For example, with permissions [A,
 * B] and the map {A: true}, the result is false.
 */
fun Map<String, Boolean>.allPermissionsAllowed(permissions: List<String>): Boolean {
    return permissions.isEmpty() || permissions.all { permission -> get(permission) == true }
}
