/*
 * Reads the image behind a content URI, decodes it, and stores the bitmap on the view model before
 * closing the stream.
 */
package com.vellazo.sdk.ui.feature.profile

import android.content.ContentResolver
import android.graphics.BitmapFactory
import android.net.Uri

internal class SdkProfileLandingViewModelUpdateSelectedUri1(
    private val contentResolver: ContentResolver,
    private val uri: Uri,
    private val model: SdkProfileLandingViewModel
) {
    fun invoke() {
        val inputStream = contentResolver.openInputStream(uri)
        // A null stream or undecodable data leaves selectedBitmap null.
        model.selectedBitmap = BitmapFactory.decodeStream(inputStream)
        inputStream?.close()
    }
}
