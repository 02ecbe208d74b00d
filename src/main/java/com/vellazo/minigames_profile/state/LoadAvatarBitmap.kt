/*
 * Decodes the image behind a content URI into a Bitmap, returning null when no stream opens or
 * decoding fails.
 */
package com.vellazo.minigames_profile.state

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

internal suspend fun loadAvatarBitmap(
    contentResolver: ContentResolver,
    uri: Uri,
): Bitmap? {
    return contentResolver.openInputStream(uri)?.use { stream ->
        BitmapFactory.decodeStream(stream)
    }
}
