/*
 * Uploads one claim's local file from a WorkManager job, either as a single presigned PUT or as an
 * S3 multipart upload chosen by the persisted mode. doWork loads the claim's UploadState, returns
 * early if it is already completed, checks the file, then runs runSinglePut or runMultipart. Both
 * paths call the backend through apiRequest to presign or initiate, stream bytes to presigned URLs
 * through putFileRange, and call complete to get a video id. UploadStateStore, keyed by claimId,
 * is re-read and rewritten at each step so a later run can resume from the stored uploadId and
 * parts. Progress goes through publishProgress to the foreground notification and UploadEventBus.
 */
package com.garvolor.plugins

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.BufferedSink
import org.json.JSONArray
import org.json.JSONObject

/**
 * Uploads one claimed video file to S3 (single PUT or multipart) from a WorkManager job,
 * persisting progress to [UploadStateStore] and reporting it through [UploadEventBus].
 *
 * Transient failures (network/5xx) are retried by WorkManager up to [MAX_WORK_ATTEMPTS] runs;
 * auth failures and other 4xx responses fail the work permanently. A multipart session that
 * the server no longer knows (404) is restarted from initiate.
 */
class UploadWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {

    /**
     * State store keyed by claimId. Most steps re-read the latest record instead of holding one,
     * so writes made elsewhere (for example persistMultipartProgress) carry through to the final
     * success or failure record.
     */
    private val store = UploadStateStore(appContext)

    // Work input values, read lazily on first access.
    internal val claimId: String by lazy { inputData.getString(KEY_CLAIM_ID) ?: "" }
    private val userId: String by lazy { inputData.getString(KEY_USER_ID) ?: "" }
    /**
     * Used as a path segment in every backend URL and sent with the completed and failed events.
     */
    private val checksum: String by lazy { inputData.getString(KEY_CHECKSUM) ?: "" }
    /**
     * An empty path fails the exists check in doWork and ends as the non-resumable
     * "source_file_missing" failure.
     */
    private val filePath: String by lazy { inputData.getString(KEY_FILE_PATH) ?: "" }
    /**
     * The same value is sent as contentType to presign and initiate, as the PUT Content-Type
     * header, and as mimetype to complete.
     */
    private val mimetype: String by lazy { inputData.getString(KEY_MIMETYPE) ?: "video/mp4" }
    private val apiBaseUrl: String by lazy { inputData.getString(KEY_API_BASE_URL) ?: "" }
    // Read from the input data on every call rather than cached.
    private fun authToken(): String = inputData.getString(KEY_AUTH_TOKEN) ?: ""

    // writeTimeout is the binding deadline during the actual PUT.
    private val client: OkHttpClient by lazy {
        // Built on first use. With callTimeout disabled, a large part may take any total time as
        // long as each read or write makes progress within PART_TIMEOUT_SECONDS.
        // retryOnConnectionFailure lets OkHttp retry some connection failures before an
        // IOException reaches the caller.
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(PART_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(PART_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .callTimeout(0, TimeUnit.SECONDS) // huge parts → binding deadline is writeTimeout only
            .retryOnConnectionFailure(true)
            .build()
    }

    /**
     * The percent comes from persisted completed parts, so 3 of 12 parts gives 25. A single-PUT
     * state has no completed parts, so it shows 0 and an indeterminate bar.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        val st = store.read(claimId)
        val pct = if (st != null) progressPercent(st) else 0
        return UploadForegroundInfo.build(applicationContext, claimId, pct, indeterminate = pct == 0)
    }

    /**
     * Runs on the IO dispatcher because the store calls and OkHttp execute() calls block.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val initial = store.read(claimId)
        // Without a stored record there is no base for persistFailure, so the work fails without
        // writing anything or emitting events.
        if (initial == null) {
            Log.e(TAG, "No persisted state for claim=$claimId; nothing to do")
            return@withContext Result.failure()
        }
        // A rerun after success was persisted returns the stored video id without any network
        // calls.
        if (initial.terminal && initial.phase == "completed" && initial.videoId != null) {
            return@withContext Result.success(workDataOf(KEY_RESULT_VIDEO_ID to initial.videoId))
        }

        val file = File(filePath)
        // A zero-length file counts as missing too. The failure is marked non-resumable because a
        // retry cannot fix it.
        if (!file.exists() || !file.isFile || file.length() <= 0L) {
            val msg = "source_file_missing"
            persistFailure(initial, msg, resumable = false)
            return@withContext Result.failure(workDataOf(KEY_RESULT_ERROR to msg))
        }

        try {
            // Promotes the job to a foreground service before the long transfer starts.
            setForeground(getForegroundInfo())
            val videoId = if (initial.mode == "multipart") {
                runMultipart(initial, file)
            } else {
                runSinglePut(initial, file)
            }
            // Success is persisted only after complete has returned a video id.
            persistSuccess(initial, videoId)
            Result.success(workDataOf(KEY_RESULT_VIDEO_ID to videoId))
        } catch (e: PermanentUploadException) {
            Log.e(TAG, "Permanent upload failure claim=$claimId: ${e.message}", e)
            // Re-reads the store so the failure record keeps the uploadId and parts written during
            // this run.
            val final = store.read(claimId) ?: initial
            persistFailure(final, e.message ?: "upload_failed", resumable = false)
            Result.failure(workDataOf(KEY_RESULT_ERROR to (e.message ?: "upload_failed")))
        } catch (e: Throwable) {
            // Transient (network/5xx/timeout). Persist the awaiting state; let WorkManager retry
            // with its backoff.
            Log.w(TAG, "Transient upload failure claim=$claimId (will retry): ${e.message}", e)
            // The record is left non-terminal and resumable, so the next run resumes from the
            // stored uploadId and parts.
            val cur = store.read(claimId)
            if (cur != null) {
                store.write(cur.copy(phase = "uploading", error = e.message, resumable = true, terminal = false))
            }
            // Give up after MAX_WORK_ATTEMPTS runs; the failure stays resumable.
            if (runAttemptCount >= MAX_WORK_ATTEMPTS) {
                // runAttemptCount starts at 0 on the first run, so this branch is taken once a run
                // fails with a count of 6 or more.
                Log.e(TAG, "Exhausted $MAX_WORK_ATTEMPTS attempts claim=$claimId; giving up")
                val final = store.read(claimId) ?: initial
                // Marked resumable so the stored session can still be continued later even though
                // this work ends.
                persistFailure(final, e.message ?: "upload_failed", resumable = true)
                Result.failure(workDataOf(KEY_RESULT_ERROR to (e.message ?: "upload_failed")))
            } else {
                Result.retry()
            }
        }
    }

    // ---- Single-PUT ----

    private suspend fun runSinglePut(state: UploadState, file: File): Int {
        // Read once and used both as the presign contentLength and as the PUT body length.
        val size = file.length()
        // totalParts = 1 so event consumers see the single PUT as one unit.
        store.write(state.copy(phase = "uploading", totalParts = 1, error = null))
        // An indeterminate publish reports the phase "initiating".
        publishProgress(0, indeterminate = true)

        // 1. presign
        val presignUrl = "$apiBaseUrl/$userId/$claimId/$checksum/s3/presign"
        // allow409 makes a 409 come back as a response instead of a PermanentUploadException.
        val presign = apiRequest("POST", presignUrl, JSONObject()
            .put("contentType", mimetype)
            .put("contentLength", size), allow409 = true)

        if (presign.code == 409) {
            // Already uploaded — skip to complete.
            Log.i(TAG, "presign 409 (already uploaded) claim=$claimId; proceeding to complete")
        } else {
            val presignedUrl = JSONObject(presign.bodyString()).getString("presignedUrl")
            // Holds the last 5% bucket emitted, not a percent; -1 forces the first emit.
            var lastPct = -1
            val t0 = System.nanoTime()
            // The callback gets cumulative bytes written. The percent is capped at 99 so 100 is
            // reported only when completing. For example, 23 MB of 200 MB is 11%, bucket 2, and
            // the next emit comes at 15%. It emits straight to UploadEventBus, so the notification
            // is not updated on each tick.
            putFileRange(presignedUrl, file, offset = 0, length = size, onProgress = { written ->
                val pct = ((written.toDouble() / size) * 100).toInt().coerceIn(0, 99)
                val bucket = pct / PROGRESS_TICK_PCT
                if (bucket != lastPct) {
                    lastPct = bucket
                    UploadEventBus.emitProgress(applicationContext, claimId, "uploading", 0, 1, pct, null)
                }
            })
            val elapsed = (System.nanoTime() - t0) / 1_000_000_000.0
            // Records the byte count and the elapsed milliseconds of this transfer as one sample.
            UplinkSamples.record(applicationContext, size, (elapsed * 1000).toLong())
            Log.i(TAG, "single-PUT transfer: ${"%.1f".format(size / 1_048_576.0)}MB in ${"%.1f".format(elapsed)}s = ${"%.2f".format((size / 1_048_576.0) / elapsed)}MB/s (claim=$claimId)")
        }

        // Re-asserts the phase on the latest stored record before completion.
        store.update(claimId) { it.copy(phase = "uploading") }
        // completing=true with a determinate bar reports the phase "completing".
        publishProgress(100, indeterminate = false, completing = true)

        // 2. complete
        val completeUrl = "$apiBaseUrl/$userId/$claimId/$checksum/s3/complete"
        // No allow409 here, so any 4xx from complete is permanent.
        val complete = apiRequest("POST", completeUrl, JSONObject()
            .put("mimetype", mimetype)
            .put("originalname", file.name))
        val obj = JSONObject(complete.bodyString())
        // A false or missing success flag is permanent. A missing video_id makes getInt throw
        // JSONException, which doWork handles as a transient failure.
        if (!obj.optBoolean("success")) throw PermanentUploadException("s3/complete returned non-success: $obj")
        return obj.getInt("video_id")
    }

    // ---- Multipart ----

    private suspend fun runMultipart(state: UploadState, file: File): Int {
        val fileSize = file.length()
        // A var because it is replaced by each stored copy that persistMultipartProgress returns
        // inside the mutex.
        var s = state.copy(phase = "uploading", error = null)
        store.write(s)
        publishProgress(0, indeterminate = true, uploadId = s.uploadId)

        // Resume-vs-init decision: a persisted uploadId means we're resuming a previous session
        // unless S3 has forgotten it (404). Re-initiate fresh in the latter case.
        var uploadId = s.uploadId
        // On resume, partSize and totalParts come from the stored state, not from the server.
        var partSize = s.partSize
        var totalParts = s.totalParts
        // Empty on resume, so every part URL is then fetched through refreshPartUrl.
        var presignedUrls: MutableMap<Int, String> = mutableMapOf()
        // Maps part number to ETag for every part known to be on S3.
        val landed: MutableMap<Int, String> = mutableMapOf()

        if (uploadId.isNullOrBlank()) {
            val init = initiateMultipart(file, fileSize)
            uploadId = init.uploadId
            partSize = init.partSize
            totalParts = init.totalParts
            presignedUrls = init.presignedUrls.toMutableMap()
        } else {
            // Seeds from locally stored parts first. The server list then overwrites the ETag for
            // any part number both sources have.
            s.completedParts.forEach { landed[it.partNumber] = it.etag }
            try {
                listMultipartParts(uploadId!!).forEach { landed[it.first] = it.second }
            } catch (e: NotFoundException) {
                Log.w(TAG, "multipart session $uploadId gone (404); restarting from initiate")
                // A new session discards both the local and server part lists, since their ETags
                // belong to the old uploadId.
                val init = initiateMultipart(file, fileSize)
                uploadId = init.uploadId
                partSize = init.partSize
                totalParts = init.totalParts
                landed.clear()
                presignedUrls = init.presignedUrls.toMutableMap()
            }
        }
        // A non-null local copy that the launched coroutines can capture.
        val uid = uploadId ?: throw PermanentUploadException("multipart session has no uploadId")
        // A zero partSize would give every part offset 0, and zero parts would let complete run
        // with nothing.
        if (partSize <= 0L || totalParts <= 0) {
            throw PermanentUploadException("invalid multipart session partSize=$partSize totalParts=$totalParts")
        }
        s = s.copy(uploadId = uid, partSize = partSize, totalParts = totalParts)
        // Stores the merged part set before any transfer, so parts the server already had are
        // recorded even if this run fails.
        persistMultipartProgress(s, landed)
        // For example, 3 of 10 parts already landed publishes 30.
        publishProgress(((landed.size.toDouble() / totalParts) * 100).toInt(),
            indeterminate = false, uploadId = uid, fileBytes = fileSize)

        // Ascending part numbers not yet landed; totalParts 5 with parts {1,3} landed gives
        // [2,4,5].
        val missing = (1..totalParts).filter { !landed.containsKey(it) }
        if (missing.isNotEmpty()) {
            // Every missing part gets a coroutine at once, but only MULTIPART_CONCURRENCY hold
            // permits and PUT at the same time. coroutineScope waits for all of them; if one
            // throws, the others are cancelled and the exception reaches doWork.
            val sem = Semaphore(MULTIPART_CONCURRENCY)
            val stateMutex = Mutex()
            val transferStart = System.nanoTime()
            // Atomic because concurrent coroutines add to it outside the mutex.
            val bytesTransferredTotal = AtomicLong(0L)
            coroutineScope {
                missing.forEach { partNumber ->
                    launch {
                        sem.withPermit {
                            // With an 8 MiB partSize, part 3 starts at 16 MiB. In a 20 MiB file
                            // its length is the remaining 4 MiB.
                            val start = partSize * (partNumber - 1)
                            val len = minOf(partSize, fileSize - start)
                            // Uses the URL from initiate when one exists, otherwise presigns this
                            // part again.
                            val url = presignedUrls[partNumber] ?: refreshPartUrl(uid, partNumber)
                            val etag = try {
                                putFileRangeForEtag(url, file, start, len)
                            } catch (e: ExpiredUrlException) {
                                // An expired presigned URL is refreshed and the same part re-sent.
                                Log.w(TAG, "part $partNumber presigned url expired; refreshing")
                                // A second expiry is not caught here. ExpiredUrlException is not
                                // permanent, so doWork treats it as transient and retries.
                                putFileRangeForEtag(refreshPartUrl(uid, partNumber), file, start, len)
                            }
                            // Counts only bytes sent in this run, for the throughput log.
                            bytesTransferredTotal.addAndGet(len)
                            // Persist BEFORE surfacing the part as done.
                            stateMutex.withLock {
                                // The mutex serialises changes to the plain map and the
                                // read-modify-write of s, because the parts run in parallel on IO
                                // threads.
                                landed[partNumber] = etag
                                s = persistMultipartProgress(s, landed)
                                val pct = ((landed.size.toDouble() / totalParts) * 100).toInt()
                                publishProgress(pct, indeterminate = false, uploadId = uid, fileBytes = fileSize)
                                // The event carries partSize and totalParts along with the ETag,
                                // so a listener can place the part without reading the store.
                                notifyPartCompleted(uid, partNumber, etag, partSize, totalParts)
                            }
                        }
                    }
                }
            }
            // The logged rate covers only the parts sent in this run, not those found already
            // landed.
            val transferElapsed = (System.nanoTime() - transferStart) / 1_000_000_000.0
            val totalUploaded = bytesTransferredTotal.get()
            Log.i(TAG, "multipart transfer: ${"%.1f".format(totalUploaded / 1_048_576.0)}MB in ${"%.1f".format(transferElapsed)}s = ${"%.2f".format((totalUploaded / 1_048_576.0) / transferElapsed)}MB/s over ${missing.size} parts (claim=$claimId)")
        }

        publishProgress(100, indeterminate = false, completing = true, uploadId = uid, fileBytes = fileSize)

        // Complete. S3 requires parts ascending by PartNumber; we sort authoritatively.
        val completeUrl = "$apiBaseUrl/$userId/$claimId/$checksum/s3/multipart/complete"
        // Built from landed, so parts from earlier runs are included alongside this run's parts.
        val partsArr = JSONArray()
        landed.toSortedMap().forEach { (n, e) ->
            partsArr.put(JSONObject().put("PartNumber", n).put("ETag", e))
        }
        val complete = apiRequest("POST", completeUrl, JSONObject()
            .put("uploadId", uid)
            .put("parts", partsArr)
            .put("mimetype", mimetype)
            .put("originalname", file.name))
        val obj = JSONObject(complete.bodyString())
        if (!obj.optBoolean("success")) throw PermanentUploadException("multipart/complete returned non-success: $obj")
        return obj.getInt("video_id")
    }

    // ---- S3 part PUT ----

    private data class InitiateResult(
        val uploadId: String,
        val partSize: Long,
        val totalParts: Int,
        val presignedUrls: Map<Int, String>
    )

    /**
     * The server decides partSize and totalParts. presignedUrls may cover only some parts;
     * runMultipart presigns the rest on demand. A response missing a field throws JSONException,
     * which doWork treats as transient.
     */
    private fun initiateMultipart(file: File, fileSize: Long): InitiateResult {
        val url = "$apiBaseUrl/$userId/$claimId/$checksum/s3/multipart/initiate"
        val body = apiRequest("POST", url, JSONObject()
            .put("contentType", mimetype)
            .put("contentLength", fileSize)).bodyString()
        val obj = JSONObject(body)
        val uploadId = obj.getString("uploadId")
        val totalParts = obj.getInt("totalParts")
        val partSize = obj.getLong("partSize")
        val arr = obj.getJSONArray("presignedUrls")
        val map = mutableMapOf<Int, String>()
        for (i in 0 until arr.length()) {
            val p = arr.getJSONObject(i)
            map[p.getInt("partNumber")] = p.getString("url")
        }
        Log.i(TAG, "initiated multipart uploadId=$uploadId totalParts=$totalParts partSize=$partSize")
        return InitiateResult(uploadId, partSize, totalParts, map)
    }

    /**
     * Thrown by listMultipartParts and caught in runMultipart to restart the session.
     */
    private class NotFoundException(message: String) : Exception(message)

    /** GET /s3/multipart/{uploadId}/parts → list of (partNumber, etag) for already-landed parts. */
    private fun listMultipartParts(uploadId: String): List<Pair<Int, String>> {
        /**
         * A 404 means the server no longer knows this uploadId; any other 4xx is permanent. A
         * missing "parts" array is read as no parts landed.
         */
        val url = "$apiBaseUrl/$userId/$claimId/$checksum/s3/multipart/$uploadId/parts"
        val resp = apiRequest("GET", url, null, allow404 = true)
        if (resp.code == 404) throw NotFoundException("multipart session not found")
        val obj = JSONObject(resp.bodyString())
        val arr = obj.optJSONArray("parts") ?: JSONArray()
        return (0 until arr.length()).map {
            val p = arr.getJSONObject(it)
            p.getInt("PartNumber") to p.getString("ETag")
        }
    }

    /**
     * Sends an empty JSON body and returns the "url" field of the response as the new presigned
     * URL for that one part.
     */
    internal fun refreshPartUrl(uploadId: String, partNumber: Int): String {
        val url = "$apiBaseUrl/$userId/$claimId/$checksum/s3/multipart/$uploadId/part/$partNumber/presign"
        val resp = apiRequest("POST", url, JSONObject())
        return JSONObject(resp.bodyString()).getString("url")
    }

    /** Writes [landed] (sorted by part number) as the completed parts of [base]; returns the stored state. */
    internal fun persistMultipartProgress(base: UploadState, landed: Map<Int, String>): UploadState {
        // Sorting keeps the stored order ascending whatever order the parts finish in. The whole
        // completedParts list is replaced each time.
        val parts = landed.toSortedMap().map { (n, e) -> UploadState.CompletedPart(n, e) }
        val next = base.copy(phase = "uploading", completedParts = parts)
        store.write(next)
        return next
    }

    /**
     * PUTs the [length] bytes of [file] starting at [offset] to the presigned [url].
     * A 403 mentioning "Expired" raises [ExpiredUrlException], other 4xx responses raise
     * [PermanentUploadException] and anything else raises [IOException].
     */
    private fun putFileRange(
        url: String,
        file: File,
        offset: Long,
        length: Long,
        onProgress: ((Long) -> Unit)?,
        onResponse: ((Response) -> Unit)? = null,
    ) {
        // Can be null for an unparseable mimetype; the explicit Content-Type header below is still
        // sent.
        val media = mimetype.toMediaTypeOrNull()
        // Streams the range in STREAM_CHUNK pieces and reports cumulative bytes.
        val body = object : RequestBody() {
            override fun contentType(): MediaType? = media
            // A fixed length makes OkHttp send a Content-Length header instead of a chunked body.
            override fun contentLength(): Long = length
            // Each call opens a fresh stream and seeks to offset, so if OkHttp writes the body
            // again the same range is sent from the start.
            override fun writeTo(sink: BufferedSink) {
                file.inputStream().use { ins ->
                    val buf = ByteArray(STREAM_CHUNK)
                    var remaining = length
                    var skipped = 0L
                    // skip() may move fewer bytes than asked, so this loops until offset is
                    // reached.
                    while (skipped < offset) {
                        val n = ins.skip(offset - skipped)
                        if (n <= 0) break
                        skipped += n
                    }
                    var total = 0L
                    while (remaining > 0) {
                        // Checked once per chunk, so a stopped worker aborts mid-part with an
                        // IOException.
                        if (isStopped) throw IOException("upload worker stopped")
                        val toRead = if (remaining < buf.size) remaining.toInt() else buf.size
                        val n = ins.read(buf, 0, toRead)
                        if (n <= 0) break
                        sink.write(buf, 0, n)
                        remaining -= n
                        total += n
                        // Reports the absolute file position; for the single PUT offset is 0, so
                        // it equals bytes written.
                        onProgress?.invoke(offset + total)
                    }
                }
            }
        }
        val req = Request.Builder()
            .url(url)
            .put(body)
            .header("Content-Type", mimetype)
            .build()
        client.newCall(req).execute().use { resp ->
            if (!resp.isSuccessful) {
                val code = resp.code
                // A failure reading the error body leaves the text empty instead of hiding the
                // status code.
                val text = runCatching { resp.body?.string() ?: "" }.getOrDefault("")
                // Only an expired-URL 403 is retryable through a refresh. Other 4xx are permanent;
                // 5xx and other codes raise IOException and go to WorkManager retry.
                if (code == 403 && text.contains("Expired", ignoreCase = true)) {
                    throw ExpiredUrlException("presigned URL expired: ${text.take(200)}")
                }
                if (code in 400..499) {
                    throw PermanentUploadException("S3 PUT $code: ${text.take(300)}")
                }
                throw IOException("S3 PUT $code: ${text.take(300)}")
            }
            // Runs only on success and inside use, so headers are read before the response closes.
            onResponse?.invoke(resp)
        }
    }

    /**
     * [putFileRange] variant that returns the part's S3 ETag (required for multipart Parts[]).
     */
    internal fun putFileRangeForEtag(url: String, file: File, offset: Long, length: Long): String {
        // Filled by the onResponse callback with the header value as returned and passed unchanged
        // to complete.
        var etag: String? = null
        putFileRange(url, file, offset, length, onProgress = null) { resp ->
            etag = resp.header("ETag")
        }
        return etag ?: throw PermanentUploadException("S3 PUT response missing ETag header")
    }

    // ---- API + http helpers ----

    internal class ExpiredUrlException(message: String) : Exception(message)

    /**
     * doWork turns this into a terminal, non-resumable failure with no retry.
     */
    internal class PermanentUploadException(message: String) : Exception(message)

    /**
     * Holds the body text already read, because the response is closed before apiRequest returns.
     */
    private data class ApiResponse(val code: Int, private val body: String) {
        fun bodyString(): String = body
    }

    private fun apiRequest(
        method: String,
        url: String,
        jsonBody: JSONObject?,
        allow404: Boolean = false,
        allow409: Boolean = false,
    ): ApiResponse {
        // The token is read for each request, not cached.
        val reqBuilder = Request.Builder()
            .url(url)
            .header("Authorization", "Bearer ${authToken()}")
            .header("Accept", "application/json")
        if (method == "GET") {
            reqBuilder.get()
        } else {
            // Methods other than GET always send a body, an empty object if none is given.
            val body = (jsonBody ?: JSONObject()).toString()
                .toRequestBody(JSON_MEDIA_TYPE)
            reqBuilder.method(method, body)
        }
        client.newCall(reqBuilder.build()).execute().use { resp ->
            val text = runCatching { resp.body?.string() ?: "" }.getOrDefault("")
            when {
                resp.isSuccessful -> return ApiResponse(resp.code, text)
                resp.code == 404 && allow404 -> return ApiResponse(resp.code, text)
                resp.code == 409 && allow409 -> return ApiResponse(resp.code, text)
                // The allow404 and allow409 branches come first, so those codes return normally.
                // Auth errors are matched before the general 4xx case, and the query string is
                // stripped from the logged URL.
                resp.code == 401 || resp.code == 403 -> throw PermanentUploadException(
                    "auth failed (${resp.code}) for $method ${url.substringBefore('?')}")
                resp.code in 400..499 -> throw PermanentUploadException(
                    "API ${resp.code} for $method: ${text.take(300)}")
                else -> throw IOException("API ${resp.code} for $method: ${text.take(300)}")
            }
        }
    }

    // ---- Progress / persistence / bus ----

    private fun progressPercent(s: UploadState): Int {
        // Guards against dividing by zero before a session has its part count.
        if (s.totalParts <= 0) return 0
        return ((s.completedParts.size.toDouble() / s.totalParts) * 100).toInt().coerceIn(0, 100)
    }

    /**
     * Updates the notification and emits a progress event. Phase is "initiating" when
     * indeterminate, else "completing" or "uploading".
     */
    internal suspend fun publishProgress(
        percent: Int,
        indeterminate: Boolean,
        completing: Boolean = false,
        uploadId: String? = null,
        fileBytes: Long? = null,
    ) {
        // A failed notification update is ignored so the event is still emitted.
        runCatching {
            setForeground(UploadForegroundInfo.build(applicationContext, claimId, percent, indeterminate))
        }
        val phase = when {
            indeterminate -> "initiating"
            completing -> "completing"
            else -> "uploading"
        }
        // Callers persist before publishing, so these counts include the newest part.
        val st = store.read(claimId)
        val uid = uploadId ?: st?.uploadId
        // Confirmed bytes are only computable for the matching multipart session with a known
        // part size; otherwise no byte counts are reported.
        val confirmed: Long? = if (fileBytes != null && st != null && st.mode == "multipart" && !uid.isNullOrBlank() && st.uploadId == uid && st.partSize > 0) {
            UploadEventBus.confirmedBytes(st.completedParts.map { it.partNumber }, st.partSize, fileBytes)
        } else null
        // The total file size is sent only alongside a confirmed byte count.
        UploadEventBus.emitProgress(
            applicationContext, claimId, phase,
            st?.completedParts?.size ?: 0,
            st?.totalParts ?: 0,
            percent,
            uid,
            confirmed,
            if (confirmed != null) fileBytes else null,
        )
    }

    internal fun notifyPartCompleted(uploadId: String, partNumber: Int, etag: String, partSize: Long, totalParts: Int) {
        UploadEventBus.emitPartCompleted(applicationContext, claimId, uploadId, partNumber, etag, partSize, totalParts)
    }

    /**
     * Re-reads the store so the terminal record keeps the uploadId and parts, and the event
     * carries that uploadId.
     */
    private fun persistSuccess(base: UploadState, videoId: Int) {
        val cur = store.read(claimId) ?: base
        store.write(cur.copy(phase = "completed", videoId = videoId, error = null, resumable = false, terminal = true))
        UploadEventBus.emitCompleted(applicationContext, claimId, videoId, checksum, cur.uploadId)
    }

    /**
     * Marks the record terminal either way; resumable tells listeners whether the stored session
     * may be continued.
     */
    private fun persistFailure(base: UploadState, error: String, resumable: Boolean) {
        val cur = store.read(claimId) ?: base
        store.write(cur.copy(phase = "failed", error = error, resumable = resumable, terminal = true))
        UploadEventBus.emitFailed(applicationContext, claimId, checksum, error, cur.uploadId, resumable)
    }

    companion object {
        private const val TAG = "UploadWorker"
        /**
         * The most part PUTs in flight at once.
         */
        private const val MULTIPART_CONCURRENCY = 4
        /**
         * Single-PUT progress events fire once per 5-point bucket.
         */
        private const val PROGRESS_TICK_PCT = 5
        /**
         * 300 seconds, used as both the read and the write timeout.
         */
        private const val PART_TIMEOUT_SECONDS = 5L * 60L
        /**
         * 256 KiB buffer for each read and write while streaming.
         */
        private const val STREAM_CHUNK = 256 * 1024
        /**
         * Content type of every backend request body.
         */
        private val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaTypeOrNull()

        // Work input keys.
        const val KEY_CLAIM_ID = "claimId"
        const val KEY_USER_ID = "userId"
        const val KEY_CHECKSUM = "checksum"
        const val KEY_FILE_PATH = "filePath"
        const val KEY_MIMETYPE = "mimetype"
        const val KEY_AUTH_TOKEN = "authToken"
        const val KEY_API_BASE_URL = "apiBaseUrl"
        const val KEY_MODE = "mode"

        // Success/failure Data keys.
        const val KEY_RESULT_VIDEO_ID = "videoId"
        /**
         * Holds the error message of a failed result.
         */
        const val KEY_RESULT_ERROR = "error"

        // Runs before a transient failure becomes terminal.
        private const val MAX_WORK_ATTEMPTS = 6
    }
}
