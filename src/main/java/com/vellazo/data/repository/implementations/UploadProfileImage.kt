/*
 * Scales and JPEG-encodes a bitmap, asks the API for a presigned URL, PUTs the bytes there, then
 * saves the trimmed URL through saveProfileImageUrl.
 */
package com.vellazo.data.repository.implementations

import android.graphics.Bitmap

import com.vellazo.CreatePresignedUploadPostMutation
import com.vellazo.LucraUser
import com.vellazo.common.Async
import com.vellazo.common.scaleMaintainAspectRatio

import java.io.ByteArrayOutputStream

import kotlinx.coroutines.flow.first

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

// Uploads the scaled JPEG to a presigned URL, then stores the image URL on the user.
internal suspend fun UserRepositoryImpl.uploadProfileImage(bitmap: Bitmap, lucraUser: LucraUser): Boolean {

    val scaledBitmap = bitmap.scaleMaintainAspectRatio(600, 600)
    val baos = ByteArrayOutputStream()
    // Bitmap.compress returns false when encoding fails; that aborts with an exception before any
    // network call is made.
    scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos).let {
        if (!it) throw IllegalStateException("Unable to compress profile image!")
    }
    val imageBinary = baos.toByteArray()

    // A null response or missing url throws instead of returning false, so callers must handle
    // exceptions as well as the Boolean.
    val postUrlResponse = api.executeMutation(CreatePresignedUploadPostMutation())
    val uploadPostUrl = postUrlResponse?.data?.create_presigned_upload_post?.url
        ?: throw IllegalStateException("Unable to get presigned upload url")
    val request = Request.Builder()
        .url(uploadPostUrl)
        .put(imageBinary.toRequestBody("image/jpeg".toMediaTypeOrNull()))
        .build()
    val uploadResponse = OkHttpClient().newCall(request).execute()
    // use closes the response body after reading isSuccessful.
    val uploadSucceeded = uploadResponse.use { it.isSuccessful }

    // A non-2xx upload returns false without saving any URL.
    if (!uploadSucceeded) return false
    return Async.asSuccess(
        saveProfileImageUrl(
            lucraUser.id.toString(),
            uploadPostUrl.substring(
                startIndex = 0,
                endIndex = uploadPostUrl.indexOf(".jpeg")
            ) + ".jpeg"
        ).first { it.complete }
    )?.invoke() == true
}
