/*
 * Bridges JavaScript calls to two upload paths for video files. The background path persists an
 * UploadState through UploadStateStore and enqueues one unique WorkManager UploadWorker job per
 * claim. A local broadcast receiver forwards that worker's events to WebView listeners. The
 * foreground path runs a NativeUploadManager in the plugin's coroutine scope and settles the
 * JavaScript call from its callbacks. load() must run before any store-backed method, because it
 * initialises the store. activeUpload and activeJob hold the single foreground upload that
 * upload() and abort() share.
 */
package com.garvolor.plugins

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.StatFs
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import com.getcapacitor.JSArray
import com.getcapacitor.JSObject
import com.getcapacitor.Plugin
import com.getcapacitor.PluginCall
import com.getcapacitor.PluginMethod
import com.getcapacitor.annotation.CapacitorPlugin
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Capacitor plugin that exposes the NativeUploadManager and the
 * WorkManager-based background upload to the TypeScript layer
 * via the NativeUpload bridge.
 *
 * The foreground upload runs inside the plugin's own coroutine scope.
 */
@CapacitorPlugin(name = "NativeUpload")
class NativeUploadPlugin : Plugin() {

    companion object {
        /**
         * Files of at most this many bytes (32 MiB) go through the single-PUT mode, but only when
         * there is no resume uploadId; every other file uses multipart.
         */
        private const val SINGLE_PUT_MAX_BYTES = 33554432L
        private const val TAG = "NativeUploadPlugin"
        /**
         * Every request built by enqueueWork carries this tag as well as its per-claim unique
         * name.
         */
        private const val WORK_TAG = "ssg-video-upload"
    }

    /**
     * Holds the one tracked foreground upload. upload() replaces it, its own callbacks clear it,
     * and abort() with no claimId clears it.
     */
    private var activeUpload: NativeUploadManager? = null
    private var activeJob: Job? = null
    /**
     * The SupervisorJob keeps one failed upload coroutine from cancelling the scope, and IO suits
     * blocking file and network work. The scope is cancelled in handleOnDestroy and cannot launch
     * again after that.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // Background-upload state store + WorkManager.
    private lateinit var store: UploadStateStore

    // Local broadcast receiver that relays UploadWorker events to the
    // Capacitor WebView listeners.
    private var eventReceiver: BroadcastReceiver? = null

    override fun load() {
        super.load()
        store = UploadStateStore(context)
        UploadForegroundInfo.ensureChannel(context)
        registerEventReceiver()
    }

    /**
     * The receiver is unregistered first so no worker event reaches a plugin being torn down; the
     * foreground upload, its job and then the scope are cancelled. Enqueued WorkManager jobs are
     * not cancelled here, so background uploads keep running.
     */
    override fun handleOnDestroy() {
        eventReceiver?.let {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(it)
        }
        eventReceiver = null
        activeUpload?.cancel()
        activeJob?.cancel()
        scope.cancel()
        super.handleOnDestroy()
    }

    private fun registerEventReceiver() {
        // This guard makes registration idempotent, so a second call does not deliver every event
        // twice.
        if (eventReceiver != null) return
        val r = object : BroadcastReceiver() {
            override fun onReceive(ctx: Context, intent: Intent) {
                relayEvent(intent)
            }
        }
        // Only local broadcasts inside this app process with exactly this action reach relayEvent.
        LocalBroadcastManager.getInstance(context)
            .registerReceiver(r, IntentFilter("com.garvolor.UPLOAD_EVENT"))
        eventReceiver = r
    }

    private fun relayEvent(intent: Intent) {
        // An intent without claimId or event is dropped silently. An event name not matched below
        // also produces no notification.
        val claimId = intent.getStringExtra("claimId") ?: return
        when (intent.getStringExtra("event") ?: return) {
            "uploadProgress" -> {
                // Missing int extras become 0 and a missing phase is put as null. uploadId and the
                // byte counts are added only when present, so listeners must treat them as
                // optional.
                val payload = JSObject()
                    .put("claimId", claimId)
                    .put("phase", intent.getStringExtra("phase"))
                    .put("partsUploaded", intent.getIntExtra("partsUploaded", 0))
                    .put("totalParts", intent.getIntExtra("totalParts", 0))
                    .put("percent", intent.getIntExtra("percent", 0))
                intent.getStringExtra("uploadId")?.let { payload.put("uploadId", it) }
                // Both extras must be present so listeners never receive bytesConfirmed without
                // totalBytes, or the reverse.
                if (intent.hasExtra("bytesConfirmed") &&
                    intent.hasExtra("totalBytes")
                ) {
                    payload.put("bytesConfirmed", intent.getLongExtra("bytesConfirmed", 0L))
                    payload.put("totalBytes", intent.getLongExtra("totalBytes", 0L))
                }
                notifyListeners("uploadProgress", payload)
            }
            "uploadPartCompleted" -> {
                val payload = JSObject()
                    .put("claimId", claimId)
                    .put("uploadId", intent.getStringExtra("uploadId"))
                    .put("partNumber", intent.getIntExtra("partNumber", 0))
                    .put("etag", intent.getStringExtra("etag"))
                    .put("partSize", intent.getLongExtra("partSize", 0L))
                    .put("totalParts", intent.getIntExtra("totalParts", 0))
                notifyListeners("uploadPartCompleted", payload)
            }
            "uploadCompleted" -> {
                // A missing videoId extra is reported as 0 rather than omitted.
                val payload = JSObject()
                    .put("claimId", claimId)
                    .put("videoId", intent.getIntExtra("videoId", 0))
                    .put("checksum", intent.getStringExtra("checksum"))
                intent.getStringExtra("uploadId")?.let { payload.put("uploadId", it) }
                notifyListeners("uploadCompleted", payload)
            }
            "uploadFailed" -> {
                // resumable defaults to false when the worker sent no such extra.
                val payload = JSObject()
                    .put("claimId", claimId)
                    .put("checksum", intent.getStringExtra("checksum"))
                    .put("error", intent.getStringExtra("error"))
                    .put("resumable", intent.getBooleanExtra("resumable", false))
                intent.getStringExtra("uploadId")?.let { payload.put("uploadId", it) }
                notifyListeners("uploadFailed", payload)
            }
        }
    }

    // --- Background upload bridge ---

    /**
     * Persist the upload state and enqueue an UploadWorker for it. Resolves
     * with accepted = true once enqueued, or immediately if the claim has
     * already completed.
     */
    @PluginMethod
    fun startBackgroundUpload(call: PluginCall) {
        val claimId = call.getString("claimId")
        val userId = call.getString("userId")
        val checksum = call.getString("checksum")
        val filePath = call.getString("filePath")
        // mimetype alone has a default; each of the other six fields is required below.
        val mimetype = call.getString("mimetype") ?: "video/mp4"
        val apiBaseUrl = call.getString("apiBaseUrl")
        val authToken = call.getString("authToken")

        if (claimId.isNullOrBlank() || userId.isNullOrBlank() || checksum.isNullOrBlank() ||
            filePath.isNullOrBlank() || apiBaseUrl.isNullOrBlank() || authToken.isNullOrBlank()
        ) {
            call.reject("Missing required descriptor fields")
            return
        }

        val file = File(filePath)
        // A zero-length file is rejected here, while the foreground upload() accepts one.
        if (!file.exists() || !file.isFile || file.length() <= 0) {
            call.reject("File not found or empty: $filePath")
            return
        }

        // Optional resume context supplied by the WebView.
        val resume = call.getObject("resume")
        // The resume object is optional. A missing partSize reads as 0, which the merge below
        // treats as "no value".
        val resumeUploadId = resume?.getString("uploadId")
        val resumePartSize = resume?.optLong("partSize", 0L) ?: 0L
        val resumeParts = parseResumeParts(resume)

        // Single PUT only for small files with no multipart upload to resume.
        val fileSize = file.length()
        // Examples: a 20,000,000-byte file with no resume uploadId becomes single, a
        // 40,000,000-byte file becomes multipart, and a 1,000-byte file with a resume uploadId
        // becomes multipart.
        var mode = if (resumeUploadId.isNullOrBlank() && fileSize <= SINGLE_PUT_MAX_BYTES) {
            "single"
        } else {
            "multipart"
        }

        val existing = store.read(claimId)
        // A claim already completed resolves as accepted without rewriting state or enqueueing
        // work, so repeating the call after success does not restart the upload.
        if (existing?.terminal == true && existing.phase == "completed") {
            call.resolve(JSObject().put("accepted", true).put("claimId", claimId))
            return
        }

        // Merge the descriptor's resume context into the existing state
        // (or create a fresh state if none). The worker reads uploadId /
        // partSize / completedParts from the same store.
        val base = existing
            ?: UploadState(claimId, userId, checksum, filePath, mimetype, apiBaseUrl, mode)
        // A stored upload that already has an uploadId keeps its recorded mode.
        if (existing != null && existing.uploadId != null) {
            // Once the stored state has an uploadId, its recorded mode overrides the size-based
            // choice. For example, a stored multipart upload of a small file stays multipart.
            mode = existing.mode
        }
        // Descriptor resume values take precedence; otherwise fall back to
        // what the stored state holds.
        val adoptedUploadId = resumeUploadId ?: existing?.uploadId
        // Example: a resume partSize of 0 with a stored 8388608 keeps 8388608, while a resume
        // partSize of 5242880 wins. A non-empty resume parts list replaces the stored list
        // wholesale; the two lists are never merged.
        val adoptedPartSize = if (resumePartSize > 0) resumePartSize else existing?.partSize ?: 0L
        val adoptedParts = if (resumeParts.isNotEmpty()) resumeParts else existing?.completedParts ?: emptyList()

        // copy keeps claimId and any stored fields not named here, such as videoId, totalParts and
        // resumable. Resetting phase, error and terminal lets a failed claim be started again.
        val state = base.copy(
            userId = userId,
            checksum = checksum,
            filePath = filePath,
            mimetype = mimetype,
            apiBaseUrl = apiBaseUrl,
            mode = mode,
            uploadId = adoptedUploadId,
            partSize = adoptedPartSize,
            completedParts = adoptedParts,
            phase = "queued",
            error = null,
            terminal = false,
        )
        // The state is written before enqueueing so the worker finds the merged uploadId, partSize
        // and completedParts when it first reads the store.
        store.write(state)

        // KEEP: a job already enqueued for this claim keeps running.
        enqueueWork(
            claimId, userId, checksum, filePath, mimetype, apiBaseUrl,
            authToken, state.mode, ExistingWorkPolicy.KEEP
        )
        Log.i(TAG, "startBackgroundUpload claim=$claimId mode=${state.mode} size=$fileSize")
        call.resolve(JSObject().put("accepted", true).put("claimId", claimId))
    }

    /**
     * Re-enqueue the WorkManager job for a stored claim with a fresh auth
     * token. Resolves accepted = false when there is nothing to resume.
     */
    @PluginMethod
    fun resumeBackgroundUpload(call: PluginCall) {
        val claimId = call.getString("claimId")
        val authToken = call.getString("authToken")
        if (claimId.isNullOrBlank() || authToken.isNullOrBlank()) {
            call.reject("claimId and authToken are required")
            return
        }
        val state = store.read(claimId)
        // An unknown claim is answered with accepted = false rather than a rejection.
        if (state == null) {
            // Nothing to resume.
            call.resolve(JSObject().put("accepted", false))
            return
        }
        if (state.terminal && state.phase == "completed") {
            call.resolve(JSObject().put("accepted", true))
            return
        }
        // If the recorded file is gone we cannot resume.
        val f = File(state.filePath)
        // A missing or empty file also yields accepted = false, and the stored state is left
        // untouched.
        if (!f.exists() || !f.isFile || f.length() <= 0) {
            call.resolve(JSObject().put("accepted", false))
            return
        }
        // Reset terminal-failure flags so WorkManager can re-enqueue.
        store.write(state.copy(phase = "uploading", error = null, terminal = false))
        // REPLACE: hand the worker the caller's fresh authToken instead of
        // the one captured at the original enqueue.
        enqueueWork(
            claimId, state.userId, state.checksum, state.filePath,
            state.mimetype, state.apiBaseUrl, authToken, state.mode,
            ExistingWorkPolicy.REPLACE
        )
        Log.i(TAG, "resumeBackgroundUpload claim=$claimId (REPLACE with fresh token)")
        call.resolve(JSObject().put("accepted", true))
    }

    /**
     * No-op; always resolves with deferred = 0.
     */
    @PluginMethod
    fun deferUpload(call: PluginCall) {
        call.resolve(JSObject().put("deferred", 0))
    }

    /**
     * Poll for upload status. Reads the persisted state store;
     * does NOT touch the network.
     */
    @PluginMethod
    fun queryUploadStatus(call: PluginCall) {
        val claimId = call.getString("claimId")
        if (claimId.isNullOrBlank()) {
            call.reject("claimId is required")
            return
        }
        val state = store.read(claimId)
        // An unknown claim is reported as queued with an empty checksum instead of rejecting. A
        // poll made before any state is stored therefore looks like a pending upload.
        if (state == null) {
            call.resolve(JSObject().put("claimId", claimId).put("checksum", "").put("phase", "queued"))
            return
        }
        call.resolve(stateToResult(state))
    }

    /**
     * Return the persisted terminal results that have not been cleared yet.
     */
    @PluginMethod
    fun getPendingResults(call: PluginCall) {
        val results = JSArray()
        // Each state is shaped by stateToResult, so the entries match what queryUploadStatus
        // returns.
        for (state in store.readPendingTerminals()) {
            results.put(stateToResult(state))
        }
        call.resolve(JSObject().put("results", results))
    }

    /**
     * Drop the persisted result after TS has successfully consumed it.
     */
    @PluginMethod
    fun clearResult(call: PluginCall) {
        val claimId = call.getString("claimId")
        if (claimId.isNullOrBlank()) {
            call.reject("claimId is required")
            return
        }
        // State is deleted first and the work cancelled second; cleanup uses the reverse order.
        // Either way, the claim ends with no stored state and no unique work.
        store.delete(claimId)
        WorkManager.getInstance(context).cancelUniqueWork(uniqueName(claimId))
        call.resolve(JSObject().put("cleared", true))
    }

    /**
     * Cancel WorkManager + drop all state for the given claim.
     */
    @PluginMethod
    fun cleanup(call: PluginCall) {
        val claimId = call.getString("claimId")
        if (claimId.isNullOrBlank()) {
            call.reject("claimId is required")
            return
        }
        WorkManager.getInstance(context).cancelUniqueWork(uniqueName(claimId))
        store.delete(claimId)
        call.resolve(JSObject().put("cleaned", true))
    }

    /**
     * Abort an upload. With a claimId argument, drives the background-upload
     * store. Without a claimId, cancels the in-flight foreground upload.
     */
    @PluginMethod
    fun abort(call: PluginCall) {
        val claimId = call.getString("claimId")
        // With a claimId only the background job is touched and the foreground upload keeps
        // running; without one only the foreground upload is touched.
        if (!claimId.isNullOrBlank()) {
            WorkManager.getInstance(context).cancelUniqueWork(uniqueName(claimId))
            val state = store.read(claimId)
            if (state != null) {
                // The claim is marked as a terminal, resumable failure with error "aborted", which
                // resumeBackgroundUpload can later re-enqueue. If no state is stored, the call
                // still resolves aborted = true.
                store.write(
                    state.copy(
                        phase = "failed",
                        error = "aborted",
                        terminal = true,
                        resumable = true,
                    )
                )
            }
            call.resolve(JSObject().put("aborted", true))
            return
        }

        val upload = activeUpload
        if (upload == null) {
            call.resolve(JSObject().put("aborted", false).put("reason", "No active upload"))
            return
        }
        // The manager is cancelled before its job, and both fields are cleared.
        upload.cancel()
        activeJob?.cancel()
        activeUpload = null
        activeJob = null
        call.resolve(JSObject().put("aborted", true))
    }

    // --- Helpers ---

    private fun enqueueWork(
        claimId: String,
        userId: String,
        checksum: String,
        filePath: String,
        mimetype: String,
        apiBaseUrl: String,
        authToken: String,
        mode: String,
        policy: ExistingWorkPolicy,
    ) {
        // The auth token travels only in the work input data and is not written to the store. That
        // is why resumeBackgroundUpload must supply a fresh token and use REPLACE.
        val data = Data.Builder()
            .putString("claimId", claimId)
            .putString("userId", userId)
            .putString("checksum", checksum)
            .putString("filePath", filePath)
            .putString("mimetype", mimetype)
            .putString("apiBaseUrl", apiBaseUrl)
            .putString("authToken", authToken)
            .putString("mode", mode)
            .build()

        // The worker runs only while some network connection is available.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // When the worker asks to retry, WorkManager waits with exponential backoff from 30
        // seconds, roughly 30, 60, 120 seconds. Expedited execution falls back to regular work
        // when quota runs out instead of failing the request.
        val request = OneTimeWorkRequest.Builder(UploadWorker::class.java)
            .setInputData(data)
            .setConstraints(constraints)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .addTag(WORK_TAG)
            .build()

        // The per-claim unique name means at most one job exists per claim. policy decides whether
        // an existing job survives (KEEP) or is replaced (REPLACE).
        WorkManager.getInstance(context).enqueueUniqueWork(
            uniqueName(claimId),
            policy,
            request,
        )
    }

    /**
     * Normalize the optional `resume` descriptor payload into a
     * CompletedPart list, in the order supplied. Returns empty when no
     * resume object or no completedParts array is supplied.
     */
    private fun parseResumeParts(resume: JSObject?): List<UploadState.CompletedPart> {
        if (resume == null) return emptyList()
        // An item lacking partNumber or etag makes getInt or getString throw JSONException, which
        // propagates out of startBackgroundUpload.
        val arr = resume.optJSONArray("completedParts") ?: return emptyList()
        val out = ArrayList<UploadState.CompletedPart>(arr.length())
        for (i in 0 until arr.length()) {
            val item = arr.getJSONObject(i)
            out.add(
                UploadState.CompletedPart(
                    partNumber = item.getInt("partNumber"),
                    etag = item.getString("etag"),
                )
            )
        }
        return out
    }

    private fun stateToResult(s: UploadState): JSObject {
        val parts = JSArray()
        // Parts are emitted in partNumber order whatever the stored order; for example, stored
        // parts 3, 1, 2 come out as 1, 2, 3.
        for (p in s.completedParts.sortedBy { it.partNumber }) {
            parts.put(JSObject().put("partNumber", p.partNumber).put("etag", p.etag))
        }
        val out = JSObject()
            .put("claimId", s.claimId)
            .put("userId", s.userId)
            .put("checksum", s.checksum)
            .put("phase", s.phase)
            .put("completedParts", parts)
            .put("resumable", s.resumable)
        // Optional fields are omitted when null or not positive, so a partSize or totalParts of 0
        // never appears in the result.
        if (s.videoId != null) out.put("videoId", s.videoId)
        if (s.uploadId != null) out.put("uploadId", s.uploadId)
        if (s.partSize > 0) out.put("partSize", s.partSize)
        if (s.totalParts > 0) out.put("totalParts", s.totalParts)
        if (s.error != null) out.put("error", s.error)
        return out
    }

    /**
     * Enqueueing and every cancellation derive the name here. Changing the format would leave jobs
     * enqueued under the old name unreachable by cancel.
     */
    private fun uniqueName(claimId: String): String = "upload-$claimId"

    /**
     * Run a foreground upload of the given video file in the plugin's
     * coroutine scope, cancelling any upload already in flight.
     *
     * Expected params:
     * - filePath: string — absolute path of the file
     * - apiBaseUrl: string
     * - authToken: string
     * - userId: string
     * - claimId: string
     * - checksum: string
     */
    @PluginMethod
    fun upload(call: PluginCall) {
        val filePath = call.getString("filePath")
        val apiBaseUrl = call.getString("apiBaseUrl")
        val authToken = call.getString("authToken")
        val userId = call.getString("userId")
        val claimId = call.getString("claimId")
        val checksum = call.getString("checksum")

        if (filePath.isNullOrBlank() || apiBaseUrl.isNullOrBlank() || authToken.isNullOrBlank()
            || userId.isNullOrBlank() || claimId.isNullOrBlank() || checksum.isNullOrBlank()) {
            call.reject("Missing required parameters: filePath, apiBaseUrl, authToken, userId, claimId, checksum")
            return
        }

        val file = File(filePath)
        // No length check here, unlike the background path, so an empty file is passed on to
        // NativeUploadManager.
        if (!file.exists() || !file.isFile) {
            call.reject("File not found: $filePath")
            return
        }

        // Cancel any in-flight upload.
        activeUpload?.cancel()
        // The previous manager and its job are cancelled before the new ones take over
        // activeUpload and activeJob, so only one foreground upload is tracked at a time.
        activeJob?.cancel()

        // startedAt is captured here for the elapsed time logged on completion; for example, 12345
        // ms is logged as "12.3s".
        val startedAt = System.currentTimeMillis()
        // Progress is emitted under the same uploadProgress event name as the background relay,
        // but without a claimId, and its numbers are converted with toInt. The completion and
        // error callbacks clear the active fields and are the only places this call is settled.
        val uploadMgr = NativeUploadManager(
            file = file,
            apiBaseUrl = apiBaseUrl,
            authToken = authToken,
            userId = userId,
            claimId = claimId,
            checksum = checksum,
            onProgress = { phase, partsUploaded, totalParts, percent ->
                val p = JSObject()
                p.put("phase", phase)
                p.put("partsUploaded", partsUploaded.toInt())
                p.put("totalParts", totalParts.toInt())
                p.put("percent", percent.toInt())
                notifyListeners("uploadProgress", p)
            },
            onComplete = { videoId ->
                activeUpload = null
                activeJob = null
                val elapsedSec = (System.currentTimeMillis() - startedAt) / 1000.0
                Log.i(TAG, "upload success videoId=${videoId} elapsed=${"%.1f".format(elapsedSec)}s")
                call.resolve(JSObject().put("videoId", videoId.toInt()))
            },
            onError = { error ->
                activeUpload = null
                activeJob = null
                Log.e(TAG, "upload failed: $error")
                call.reject(error)
            },
        )
        // The manager is assigned before launch so abort() can find it as soon as this method
        // returns.
        activeUpload = uploadMgr

        // upload() returns with the call still pending; it is resolved or rejected later by the
        // onComplete or onError callback.
        activeJob = scope.launch {
            uploadMgr.start()
        }
    }

    @PluginMethod
    fun getUploadStats(call: PluginCall) {
        val ret = JSObject()
        // samples holds whatever UplinkSamples.read returns, passed through unchanged.
        ret.put("samples", UplinkSamples.read(context))
        call.resolve(ret)
    }

    @PluginMethod
    fun getStorageStatus(call: PluginCall) {
        val ret = JSObject()
        try {
            // StatFs reports the volume that holds the app's files directory. Any exception is
            // logged and the call still resolves with an empty object, so callers must handle
            // missing freeBytes and totalBytes.
            val stat = StatFs(context.filesDir.absolutePath)
            ret.put("freeBytes", stat.availableBytes)
            ret.put("totalBytes", stat.totalBytes)
        } catch (e: Exception) {
            Log.w(TAG, "getStorageStatus failed", e)
        }
        call.resolve(ret)
    }
}
