/*
 * Uploads one local video file to S3 as a multipart upload through an authenticated API. start()
 * runs the steps in order: initiate returns an upload id, a part size and one presigned URL per
 * part; each part is streamed from its byte range with retries; complete sends the collected ETags
 * and returns a video id. Progress goes to onProgress, and the result goes to onComplete or
 * onError. The fields filled by initiate and uploadPart are read by later steps, so those steps
 * depend on initiate having run first. After a failure, or after cancel(), the code tries to abort
 * the multipart upload.
 */
package com.garvolor.plugins

import android.util.Log
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.RandomAccessFile
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min
import kotlin.math.pow
import kotlinx.coroutines.delay
import org.json.JSONArray
import org.json.JSONObject

/**
 * Handles native multipart S3 uploads using HttpURLConnection, with retry logic per part.
 *
 * Calls the s3 multipart API:
 *   POST /{userId}/{claimId}/{checksum}/s3/multipart/initiate
 *   POST /{userId}/{claimId}/{checksum}/s3/multipart/complete
 *   POST /{userId}/{claimId}/{checksum}/s3/multipart/abort
 */
class NativeUploadManager(
    private val file: File,
    private val apiBaseUrl: String,
    private val authToken: String,
    private val userId: String,
    private val claimId: String,
    private val checksum: String,
    private val onProgress: (phase: String, partIndex: Int, totalParts: Int, percent: Int) -> Unit,
    private val onComplete: (videoId: Int) -> Unit,
    private val onError: (message: String) -> Unit
) {
    companion object {
        private const val TAG = "NativeUpload"
        private const val MAX_RETRIES = 3
        private const val PART_TIMEOUT_MS = 300_000 // 5 min per part
        private const val API_TIMEOUT_MS = 30_000
        /**
         * Chunk size of 256 KiB for copying part bytes from the file to the PUT body.
         */
        private const val STREAM_BUFFER_SIZE = 256 * 1024
    }

    /**
     * partSize, totalParts, uploadId and presignedUrls are all set from the initiate response and
     * are only read afterwards.
     */
    private var partSize: Long = 0
    private var totalParts = 0
    private var uploadId: String? = null
    private var presignedUrls: List<PresignedPart> = emptyList()
    /**
     * Holds one entry per part that returned 2xx with an ETag, in the order the parts finished.
     * Its size drives the progress percent and its contents form the complete request.
     */
    private val completedParts = mutableListOf<CompletedPart>()
    /**
     * Atomic so cancel() can be called from another thread while start() runs. It is polled
     * between parts, between retry attempts and before each buffer write.
     */
    private val cancelled = AtomicBoolean(false)

    internal data class CompletedPart(val partNumber: Int, val etag: String)
    private data class PresignedPart(val partNumber: Int, val url: String)

    suspend fun start() {
        val startMs = System.currentTimeMillis()
        try {
            val fileSize = file.length()
            // File.length() returns 0 for a missing file, so reading it before the exists check
            // still ends in this rejection.
            if (!file.exists() || !file.isFile || fileSize <= 0) {
                throw IllegalStateException("File is missing or empty: ${file.absolutePath}")
            }
            Log.i(TAG, "Starting native upload: $fileSize bytes checksum=$checksum path=${file.absolutePath}")
            onProgress("initiating", 0, 0, 0)

            // Step 1: Initiate multipart
            initiate(fileSize)

            // Step 2: Upload each part
            onProgress("uploading", 0, totalParts, 0)
            for (part in presignedUrls) {
                if (cancelled.get()) break
                uploadPart(part, fileSize)
            }
            // On cancellation the abort is attempted, its failure is swallowed, and neither
            // onComplete nor onError is called.
            if (cancelled.get()) { uploadId?.let { runCatching { abortUpload(it) } }; return }

            // Step 3: Complete multipart
            onProgress("completing", totalParts, totalParts, 100)
            val videoId = complete()

            val elapsed = (System.currentTimeMillis() - startMs) / 1000.0
            // Throughput in MiB per second; for example, 100 MiB in 20 s gives 5.0.
            val speedMbps = (fileSize / 1024.0 / 1024.0) / elapsed
            Log.i(TAG, "Native upload complete: videoId=$videoId elapsed=${String.format("%.1f", elapsed)}s ${String.format("%.1f", speedMbps)}MB/s")
            onComplete(videoId)
        } catch (e: Throwable) {
            Log.e(TAG, "Native upload failed", e)
            uploadId?.let { runCatching { abortUpload(it) } }
            // A failure caused by cancellation, such as the mid-stream "Upload cancelled"
            // exception, still triggers the abort but is not reported through onError.
            if (!cancelled.get()) onError(e.message ?: e.javaClass.simpleName)
        }
    }

    fun cancel() {
        cancelled.set(true)
    }

    private fun initiate(fileSize: Long) {
        val url = "$apiBaseUrl/$userId/$claimId/$checksum/s3/multipart/initiate"
        val mimeType = mimeType(file)
        val body = JSONObject()
            .put("contentType", mimeType)
            .put("contentLength", fileSize)

        val responseJson = apiRequest("POST", url, body)
        val json = JSONObject(responseJson)

        uploadId = json.getString("uploadId")
        totalParts = json.getInt("totalParts")
        partSize = json.getLong("partSize")

        val urlsArray = json.getJSONArray("presignedUrls")
        // Presigned parts keep the response order, and start() uploads them in that order.
        presignedUrls = (0 until urlsArray.length()).map { i ->
            val obj = urlsArray.getJSONObject(i)
            PresignedPart(obj.getInt("partNumber"), obj.getString("url"))
        }
        // The URL count must match totalParts and partSize must be positive, or the upload fails
        // before any bytes are sent.
        if (presignedUrls.size != totalParts) {
            throw IllegalStateException("Expected $totalParts presigned URLs, got ${presignedUrls.size}")
        }
        if (partSize <= 0L) throw IllegalStateException("Invalid partSize from initiate response: $partSize")
        Log.i(TAG, "Initiated uploadId=$uploadId totalParts=$totalParts partSize=$partSize")
    }

    private suspend fun uploadPart(part: PresignedPart, fileSize: Long) {
        // Part numbers are 1-based. With partSize 8388608 and a 20000000-byte file, part 3 starts
        // at 16777216 and its length is min(8388608, 3222784) = 3222784. A part starting at or
        // past the end of the file gets a length ≤ 0 and fails the whole upload.
        val start = (part.partNumber - 1L) * partSize
        val length = min(partSize, fileSize - start)
        if (length <= 0L) {
            throw IllegalStateException("Part ${part.partNumber} has invalid length=$length start=$start fileSize=$fileSize")
        }

        var lastError: Throwable? = null
        // Up to three attempts, waiting 1 s and then 2 s between them (2^(attempt-1) seconds),
        // with no wait after the last attempt. If cancelled, the method returns without recording
        // the part, and start() then stops at its loop check.
        for (attempt in 1..MAX_RETRIES) {
            if (cancelled.get()) return
            try {
                val attemptStartMs = System.currentTimeMillis()
                val etag = uploadPartToS3(part.url, start, length)
                completedParts.add(CompletedPart(part.partNumber, etag))

                // Example: 3 of 7 parts done gives 42, because toInt truncates.
                val percent = (completedParts.size.toDouble() / totalParts * 100).toInt()
                onProgress("uploading", completedParts.size, totalParts, percent)

                // Log progress every 5 parts or at completion
                if (completedParts.size % 5 == 0 || completedParts.size == totalParts) {
                    // Timed from this attempt's start, so the logged speed covers only this part's
                    // successful attempt.
                    val elapsedSec = (System.currentTimeMillis() - attemptStartMs) / 1000.0
                    val mbps = (length / 1024.0 / 1024.0) / elapsedSec
                    Log.i(TAG, "Progress ${completedParts.size}/$totalParts ($percent%) part=${part.partNumber} ${String.format("%.1f", mbps)}MB/s")
                }
                return
            } catch (e: Throwable) {
                lastError = e
                Log.w(TAG, "Part ${part.partNumber} attempt $attempt/$MAX_RETRIES failed: ${e.message}", e)
                if (attempt < MAX_RETRIES) delay((1000L * 2.0.pow(attempt - 1)).toLong())
            }
        }
        // Rethrows the last attempt's error to start(), which aborts the upload and reports the
        // error.
        throw lastError ?: IllegalStateException("Part ${part.partNumber} failed")
    }

    private fun uploadPartToS3(url: String, offset: Long, length: Long): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = "PUT"
        connection.connectTimeout = PART_TIMEOUT_MS
        connection.readTimeout = PART_TIMEOUT_MS
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", mimeType(file))
        connection.setRequestProperty("Content-Length", length.toString())
        // Fixed-length streaming sends the body without buffering the whole part in memory. The
        // connection then expects exactly length bytes.
        connection.setFixedLengthStreamingMode(length)

        try {
            connection.connect()
            var written = 0L
            RandomAccessFile(file, "r").use { raf ->
                raf.seek(offset)
                BufferedOutputStream(connection.outputStream).use { out ->
                    val buffer = ByteArray(STREAM_BUFFER_SIZE)
                    var remaining = length
                    while (remaining > 0L) {
                        // This throw is caught by uploadPart's retry handler. The next attempt
                        // sees the flag and returns.
                        if (cancelled.get()) throw IllegalStateException("Upload cancelled")
                        val toRead = min(buffer.size.toLong(), remaining).toInt()
                        val read = raf.read(buffer, 0, toRead)
                        // Hitting EOF here means the file holds fewer bytes than the part range
                        // requires.
                        if (read == -1) {
                            throw IllegalStateException("Unexpected EOF while reading part at offset=$offset remaining=$remaining")
                        }
                        out.write(buffer, 0, read)
                        written += read
                        remaining -= read.toLong()
                    }
                    out.flush()
                }
            }
            if (written != length) {
                throw IllegalStateException("Part write length mismatch expected=$length written=$written")
            }
            // The status is read only after the full body is written. The error body is cut to 300
            // characters in the message.
            val code = connection.responseCode
            if (code !in 200..299) {
                val errStr = connection.errorStream?.let { err ->
                    BufferedInputStream(err).use { String(it.readBytes(), Charsets.UTF_8) }
                } ?: ""
                throw IllegalStateException("S3 PUT returned $code: ${errStr.take(300)}")
            }
            // The ETag header value is kept exactly as returned and later sent back in the
            // complete request.
            return connection.getHeaderField("ETag")
                ?: throw IllegalStateException("S3 PUT response missing ETag header")
        } finally {
            connection.disconnect()
        }
    }

    private fun complete(): Int {
        val uid = uploadId ?: throw IllegalStateException("No uploadId")
        val url = "$apiBaseUrl/$userId/$claimId/$checksum/s3/multipart/complete"

        val partsArray = JSONArray()
        // Parts finish in arbitrary order across retries, so they are sorted ascending by part
        // number, as S3 requires when completing an upload.
        for (part in completedParts.sortedBy { it.partNumber }) {
            partsArray.put(
                JSONObject()
                    .put("PartNumber", part.partNumber)
                    .put("ETag", part.etag)
            )
        }

        val body = JSONObject()
            .put("uploadId", uid)
            .put("parts", partsArray)
            .put("mimetype", mimeType(file))
            .put("originalname", "blob")

        val responseJson = apiRequest("POST", url, body)
        val json = JSONObject(responseJson)

        // Expected response: { success: true, video_id: <int> }
        if (json.optBoolean("success")) {
            return json.getInt("video_id")
        }

        throw IllegalStateException("Unexpected complete response: $json")
    }

    private fun abortUpload(uid: String) {
        val url = "$apiBaseUrl/$userId/$claimId/$checksum/s3/multipart/abort"
        val body = JSONObject().put("uploadId", uid)
        // Callers wrap this in runCatching, so an abort failure is swallowed and never replaces
        // the original error.
        apiRequest("POST", url, body)
        Log.i(TAG, "Aborted uploadId=$uid")
    }

    private fun apiRequest(method: String, url: String, jsonBody: JSONObject): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.connectTimeout = API_TIMEOUT_MS
        connection.readTimeout = API_TIMEOUT_MS
        connection.doOutput = true
        connection.setRequestProperty("Authorization", "Bearer $authToken")
        connection.setRequestProperty("Content-Type", "application/json")

        try {
            val payload = jsonBody.toString()
            val payloadBytes = payload.toByteArray(Charsets.UTF_8)
            // The length is the UTF-8 byte count, not the character count, so non-ASCII payloads
            // are sized correctly.
            connection.setFixedLengthStreamingMode(payloadBytes.size)
            connection.outputStream.use { it.write(payloadBytes) }
            val code = connection.responseCode
            // errorStream may be null, and then the error message body is empty.
            val stream = if (code in 200..299) connection.inputStream else connection.errorStream
            val body = stream?.use { String(it.readBytes(), Charsets.UTF_8) } ?: ""
            if (code !in 200..299) {
                throw IllegalStateException("API $method returned $code: ${body.take(300)}")
            }
            return body
        } finally {
            connection.disconnect()
        }
    }

    private fun mimeType(file: File): String {
        // The extension is matched case-insensitively, and unknown or missing extensions fall back
        // to video/mp4. The same type is sent in initiate, on each part PUT and in complete.
        return when (file.extension.lowercase()) {
            "mp4" -> "video/mp4"
            "mov" -> "video/quicktime"
            "mkv" -> "video/x-matroska"
            "webm" -> "video/webm"
            else -> "video/mp4"
        }
    }
}
