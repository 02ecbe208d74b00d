/*
 * Exercises NativeUploadPlugin against a local upload API server that accepts the token "tok" and
 * splits uploads into 1000-byte parts. Each test gets a new bridge, a freshly initialized
 * WorkManager and a 2500-byte file. Background uploads run as WorkManager work off the test
 * thread, so the tests poll queryUploadStatus through awaitPhase until a phase is reached. The
 * foreground upload call, by contrast, answers directly. Finished videos are compared byte for
 * byte with api.videos.
 */
package com.garvolor

import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.garvolor.plugins.NativeUploadPlugin
import com.getcapacitor.Bridge
import com.vellazo.standin.UploadApiStandIn
import java.io.File
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The upload API is its stand-in (parts of 1000 bytes); apiBaseUrl points the plug-in at it. */
@RunWith(RobolectricTestRunner::class)
class NativeUploadPluginTest {
    /**
     * JUnit creates a new instance per test, so each test gets its own server, which tearDown
     * shuts down.
     */
    private val api = UploadApiStandIn("tok", partSize = 1000).start()
    private lateinit var bridge: Bridge
    private lateinit var file: File

    @Before
    fun setUp() {
        bridge = hostBridge(NativeUploadPlugin::class.java)
        // A fresh WorkManager on this test's application (the sandbox keeps the last test's one).
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        // Together with the field reset above, this leaves no default instance behind, so the
        // initialize call below does not fail as a second initialization.
        WorkManagerImpl.setDelegate(null)
        // WorkManager as the app's start-up gets it: its own background executors.
        WorkManager.initialize(bridge.context, Configuration.Builder().build())
        // 2500 bytes over 1000-byte parts gives three parts: 1000, 1000 and 500.
        file = File(bridge.context.filesDir, "swing.mp4").apply { writeBytes(ByteArray(2500) { it.toByte() }) }
    }

    @After
    fun tearDown() {
        api.shutdown()
    }

    /**
     * Holds every field that startBackgroundUpload and upload need. Callers spread it and may
     * append a pair with the same key to override one field, as the error cases do with filePath
     * and authToken.
     */
    private fun descriptor(claimId: String) = arrayOf(
        "claimId" to claimId, "userId" to "u1", "checksum" to "abc", "filePath" to file.path,
        "apiBaseUrl" to api.baseUrl, "authToken" to "tok",
    )

    private fun plugin() = bridge.getPlugin("NativeUpload")!!.instance

    /** Waits for the worker (it runs off the test thread) to bring [claimId] to [phase]. */
    private fun awaitPhase(claimId: String, phase: String): JSONObject {
        // Up to 200 polls, 50 ms apart, which is roughly ten seconds before giving up.
        repeat(200) {
            reportValidatedNetwork(bridge.context)
            shadowOf(Looper.getMainLooper()).idle()
            val status = bridge.call("NativeUpload", "queryUploadStatus", "claimId" to claimId).resolvedData!!
            if (status.getString("phase") == phase) return status
            Thread.sleep(50)
        }
        // On timeout, the unique work "upload-<claimId>" is fetched so that the failure message
        // shows its WorkInfo states.
        val work = WorkManager.getInstance(bridge.context).getWorkInfosForUniqueWork("upload-$claimId").get()
        throw AssertionError("claim $claimId never reached $phase: $work")
    }

    @Test
    fun backgroundUploadRunsOnWorkManagerAndIsReported() {
        val start = bridge.call("NativeUpload", "startBackgroundUpload", *descriptor("c1"))
        assertTrue(start.resolvedData!!.getBoolean("accepted"))
        // The completed status carries the videoId under which the server stored the bytes.
        val videoId = awaitPhase("c1", "completed").getInt("videoId")
        assertArrayEquals(file.readBytes(), api.videos[videoId])
        assertTrue(plugin().notifiedEvents.any { it.eventName == "uploadCompleted" && it.data!!.getInt("videoId") == videoId })

        val pending = bridge.call("NativeUpload", "getPendingResults").resolvedData!!.getJSONArray("results")
        assertEquals("c1", pending.getJSONObject(0).getString("claimId"))
        assertEquals(1, bridge.call("NativeUpload", "getUploadStats").resolvedData!!.getJSONArray("samples").length())
        assertTrue(bridge.call("NativeUpload", "getStorageStatus").resolvedData!!.has("freeBytes"))
        // With c1 already completed, deferUpload reports 0 deferred.
        assertEquals(0, bridge.call("NativeUpload", "deferUpload").resolvedData!!.getInt("deferred"))

        assertTrue(bridge.call("NativeUpload", "clearResult", "claimId" to "c1").resolvedData!!.getBoolean("cleared"))
        assertEquals(0, bridge.call("NativeUpload", "getPendingResults").resolvedData!!.getJSONArray("results").length())

        // Error paths: a missing descriptor field, a file that isn't there, a missing claimId.
        assertEquals("Missing required descriptor fields",
            bridge.call("NativeUpload", "startBackgroundUpload", "claimId" to "c2").rejectMessage)
        val gone = File(file.parent, "gone.mp4").path
        assertEquals("File not found or empty: $gone", bridge.call("NativeUpload", "startBackgroundUpload",
            *descriptor("c2"), "filePath" to gone).rejectMessage)
        assertEquals("claimId is required", bridge.call("NativeUpload", "queryUploadStatus").rejectMessage)
    }

    @Test
    fun abortedClaimResumesAsMultipartAndCleanupDropsIt() {
        // A resume uploadId forces multipart; the server doesn't know it, so the worker starts afresh.
        val start = bridge.call("NativeUpload", "startBackgroundUpload", *descriptor("c3"),
            "resume" to JSONObject().put("uploadId", "stale"))
        assertTrue(start.resolvedData!!.getBoolean("accepted"))
        val done = awaitPhase("c3", "completed")
        assertEquals(3, done.getInt("totalParts"))
        assertArrayEquals(file.readBytes(), api.videos[done.getInt("videoId")])

        assertTrue(bridge.call("NativeUpload", "abort", "claimId" to "c3").resolvedData!!.getBoolean("aborted"))
        // Aborting an already completed claim still answers aborted. Its status then turns to
        // failed with the error "aborted".
        assertEquals("aborted", awaitPhase("c3", "failed").getString("error"))

        // An unknown claim is answered with accepted false rather than being rejected.
        assertFalse(bridge.call("NativeUpload", "resumeBackgroundUpload", "claimId" to "nope", "authToken" to "tok")
            .resolvedData!!.getBoolean("accepted"))
        assertEquals("claimId and authToken are required",
            bridge.call("NativeUpload", "resumeBackgroundUpload", "claimId" to "c3").rejectMessage)
        // c3 is known from the run above, so it is accepted and runs to completed again.
        assertTrue(bridge.call("NativeUpload", "resumeBackgroundUpload", "claimId" to "c3", "authToken" to "tok")
            .resolvedData!!.getBoolean("accepted"))
        awaitPhase("c3", "completed")

        assertTrue(bridge.call("NativeUpload", "cleanup", "claimId" to "c3").resolvedData!!.getBoolean("cleaned"))
        // After cleanup the claim no longer reports completed; its status reads queued.
        assertEquals("queued", bridge.call("NativeUpload", "queryUploadStatus", "claimId" to "c3").resolvedData!!.getString("phase"))
    }

    @Test
    fun foregroundUploadGoesMultipartAndReportsProgress() {
        // upload answers only when the upload ends, so no polling is needed. The 2500-byte file
        // goes multipart, and a "completing" progress event is sent along the way.
        val done = bridge.call("NativeUpload", "upload", *descriptor("c4"))
        assertArrayEquals(file.readBytes(), api.videos[done.resolvedData!!.getInt("videoId")])
        assertTrue(plugin().notifiedEvents.any { it.eventName == "uploadProgress" && it.data!!.getString("phase") == "completing" })
        // With no claimId and nothing running, abort answers aborted false rather than rejecting.
        assertFalse(bridge.call("NativeUpload", "abort").resolvedData!!.getBoolean("aborted"))

        assertEquals("File not found: /nope.mp4",
            bridge.call("NativeUpload", "upload", *descriptor("c5"), "filePath" to "/nope.mp4").rejectMessage)
        // A server that refuses the token fails the upload.
        val refused = bridge.call("NativeUpload", "upload", *descriptor("c6"), "authToken" to "bad")
        // The server answers 401 to any token other than "tok", and the rejection message starts
        // with that status.
        assertTrue(refused.rejectMessage!!.startsWith("API POST returned 401"))
    }
}
