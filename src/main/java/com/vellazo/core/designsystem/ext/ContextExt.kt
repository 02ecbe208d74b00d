package com.vellazo.core.designsystem.ext

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.fragment.app.Fragment

/**
 * The fragment hosting this composition, or null when it is not hosted by one.
 */
val LocalFragment = staticCompositionLocalOf<Fragment?> { null }

/**
 * Whether this composition is shown inside a dialog.
 */
val LocalIsDialog = compositionLocalOf { false }

/**
 * Opens the system share sheet for [text] as plain text.
 */
fun Context.sendTextContent(text: String) {
    val sendIntent = Intent(Intent.ACTION_SEND).apply {
        putExtra(Intent.EXTRA_TEXT, text)
        type = "text/plain"
    }
    startActivity(Intent.createChooser(sendIntent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/**
 * Puts [text] on the clipboard under [label].
 */
fun Context.copyToClipBoard(label: String, text: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
}
