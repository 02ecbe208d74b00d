package com.garvolor.plugins

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Publishes upload progress/part-completion/completion/failure events as
 * process-local `LocalBroadcastManager` broadcasts on [ACTION], with the event
 * name in [EXTRA_EVENT].
 */
object UploadEventBus {
    /**
     * Broadcasts reach only receivers registered in this process on this action. Receivers tell
     * events apart by EXTRA_EVENT.
     */
    const val ACTION = "com.garvolor.UPLOAD_EVENT"

    const val EXTRA_VIDEO_ID = "videoId"
    const val EXTRA_EVENT = "event"
    const val EXTRA_CLAIM_ID = "claimId"
    const val EXTRA_UPLOAD_ID = "uploadId"
    const val EXTRA_PART_NUMBER = "partNumber"
    const val EXTRA_ETAG = "etag"
    const val EXTRA_PART_SIZE = "partSize"
    const val EXTRA_TOTAL_PARTS = "totalParts"
    const val EXTRA_CHECKSUM = "checksum"
    const val EXTRA_ERROR = "error"
    const val EXTRA_RESUMABLE = "resumable"
    const val EXTRA_PHASE = "phase"
    const val EXTRA_PARTS_UPLOADED = "partsUploaded"
    const val EXTRA_PERCENT = "percent"
    // Byte-precise confirmed progress, sent with progress events only when
    // both values are known.
    const val EXTRA_BYTES_CONFIRMED = "bytesConfirmed"
    const val EXTRA_TOTAL_BYTES = "totalBytes"

    const val EVENT_PROGRESS = "uploadProgress"
    const val EVENT_PART_COMPLETED = "uploadPartCompleted"
    const val EVENT_COMPLETED = "uploadCompleted"
    const val EVENT_FAILED = "uploadFailed"

    private fun send(context: Context, intent: Intent) {
        // Only the application context is handed to the process-wide manager, never the caller's
        // possibly short-lived context.
        LocalBroadcastManager.getInstance(context.applicationContext).sendBroadcast(intent)
    }

    /** Progress event for the given `phase`. The byte extras are added only
     *  when both `bytesConfirmed` and `totalBytes` are passed. */
    fun emitProgress(
        context: Context,
        claimId: String,
        phase: String,
        partsUploaded: Int,
        totalParts: Int,
        percent: Int,
        uploadId: String?,
        bytesConfirmed: Long? = null,
        totalBytes: Long? = null,
    ) {
        val intent = Intent(ACTION)
            .putExtra(EXTRA_EVENT, EVENT_PROGRESS)
            .putExtra(EXTRA_CLAIM_ID, claimId)
            .putExtra(EXTRA_PHASE, phase)
            .putExtra(EXTRA_PARTS_UPLOADED, partsUploaded)
            .putExtra(EXTRA_TOTAL_PARTS, totalParts)
            .putExtra(EXTRA_PERCENT, percent)
        // When uploadId is null the extra is left out entirely, so receivers must check for its
        // presence rather than read a null.
        if (uploadId != null) {
            intent.putExtra(EXTRA_UPLOAD_ID, uploadId)
        }
        // Both byte extras are sent or neither, so a receiver never gets one without the other.
        if (bytesConfirmed != null && totalBytes != null) {
            intent.putExtra(EXTRA_BYTES_CONFIRMED, bytesConfirmed)
            intent.putExtra(EXTRA_TOTAL_BYTES, totalBytes)
        }
        send(context, intent)
    }

    /**
     * Confirmed byte count for the given set of part numbers — sum of each
     * part's real byte length (`min(partSize, totalBytes - (n-1)*partSize)`),
     * not `n*partSize`. Duplicate part numbers count once; parts numbered below
     * 1 or starting at or past the end contribute 0. Returns 0 when `partSize`
     * or `totalBytes` is not positive.
     */
    fun confirmedBytes(partNumbers: Collection<Int>, partSize: Long, totalBytes: Long): Long {
        if (partSize <= 0 || totalBytes <= 0) return 0
        var sum = 0L
        // toSet makes a part reported twice count once.
        for (n in partNumbers.toSet()) {
            if (n < 1) continue
            // Example: partSize 5, totalBytes 12, parts {1,2,3,3,4}. Starts are 0, 5 and 10. Part
            // 4 starts at 15, which is at or past the end, so it is skipped. The sum is 5 + 5 + 2
            // = 12.
            val start = (n - 1).toLong() * partSize
            if (start >= totalBytes) continue
            // Only the final part can be shorter than partSize.
            sum += minOf(partSize, totalBytes - start)
        }
        return sum
    }

    fun emitPartCompleted(
        context: Context,
        claimId: String,
        uploadId: String,
        partNumber: Int,
        etag: String,
        partSize: Long,
        totalParts: Int,
    ) {
        val intent = Intent(ACTION)
            .putExtra(EXTRA_EVENT, EVENT_PART_COMPLETED)
            .putExtra(EXTRA_CLAIM_ID, claimId)
            .putExtra(EXTRA_UPLOAD_ID, uploadId)
            .putExtra(EXTRA_PART_NUMBER, partNumber)
            .putExtra(EXTRA_ETAG, etag)
            .putExtra(EXTRA_PART_SIZE, partSize)
            .putExtra(EXTRA_TOTAL_PARTS, totalParts)
        send(context, intent)
    }

    fun emitCompleted(context: Context, claimId: String, videoId: Int, checksum: String, uploadId: String?) {
        val intent = Intent(ACTION)
            .putExtra(EXTRA_EVENT, EVENT_COMPLETED)
            .putExtra(EXTRA_CLAIM_ID, claimId)
            .putExtra(EXTRA_VIDEO_ID, videoId)
            .putExtra(EXTRA_CHECKSUM, checksum)
        if (uploadId != null) {
            intent.putExtra(EXTRA_UPLOAD_ID, uploadId)
        }
        send(context, intent)
    }

    fun emitFailed(context: Context, claimId: String, checksum: String, error: String, uploadId: String?, resumable: Boolean) {
        val intent = Intent(ACTION)
            .putExtra(EXTRA_EVENT, EVENT_FAILED)
            .putExtra(EXTRA_CLAIM_ID, claimId)
            .putExtra(EXTRA_CHECKSUM, checksum)
            .putExtra(EXTRA_ERROR, error)
            .putExtra(EXTRA_RESUMABLE, resumable)
        if (uploadId != null) {
            intent.putExtra(EXTRA_UPLOAD_ID, uploadId)
        }
        send(context, intent)
    }
}
