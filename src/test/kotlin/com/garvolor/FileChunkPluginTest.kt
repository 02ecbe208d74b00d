/*
 * Drives FileChunkPlugin through hostBridge the way the web side would: stat, readSlice, checksum,
 * createSnapshot and deleteFile on a 3000-byte file in the app's files directory. Each test gets a
 * fresh bridge and file from the field initializers. Answers are read from resolvedData and
 * refusals from rejectMessage.
 */
package com.garvolor

import android.util.Base64
import com.garvolor.plugins.FileChunkPlugin
import java.io.File
import org.bouncycastle.crypto.digests.Blake2bDigest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FileChunkPluginTest {
    private val bridge = hostBridge(FileChunkPlugin::class.java)
    /**
     * The bytes cycle through i % 251, so each slice has recognizable content; for example, byte
     * 2900 is 139.
     */
    private val bytes = ByteArray(3000) { (it % 251).toByte() }
    private val file = File(bridge.context.filesDir, "clip.mp4").apply { writeBytes(bytes) }

    @Test
    fun statReadSliceAndChecksum() {
        val stat = bridge.call("FileChunk", "stat", "path" to file.path).resolvedData!!
        assertEquals(3000, stat.getInt("size"))
        assertEquals("video/mp4", stat.getString("type"))

        // Offset 2900 with length 500 runs past the 3000-byte end, so only the last 100 bytes come
        // back, base64 without line breaks.
        val slice = bridge.call("FileChunk", "readSlice", "path" to file.path, "offset" to 2900, "length" to 500)
        assertEquals(bytes.copyOfRange(2900, 3000).toList(),
            Base64.decode(slice.resolvedData!!.getString("data"), Base64.NO_WRAP).toList())
        // An offset beyond the end yields an empty data string rather than a rejection.
        val past = bridge.call("FileChunk", "readSlice", "path" to file.path, "offset" to 5000, "length" to 10)
        assertEquals("", past.resolvedData!!.getString("data"))

        // The expected value is a 128-bit BLAKE2b digest of the whole file, written as two
        // lowercase hex digits per byte.
        val expected = ByteArray(16).also { Blake2bDigest(128).apply { update(bytes, 0, bytes.size); doFinal(it, 0) } }
        val sum = bridge.call("FileChunk", "checksum", "path" to file.path).resolvedData!!
        assertEquals(expected.joinToString("") { "%02x".format(it) }, sum.getString("checksum"))

        // Error paths: no path, a length of 0, a file that isn't there.
        assertEquals("path is required", bridge.call("FileChunk", "stat").rejectMessage)
        assertEquals("length must be > 0",
            bridge.call("FileChunk", "readSlice", "path" to file.path, "length" to 0).rejectMessage)
        val gone = File(file.parent, "gone.mp4").path
        assertEquals("File not found: $gone", bridge.call("FileChunk", "checksum", "path" to gone).rejectMessage)
    }

    @Test
    fun snapshotIsCopiedAndOnlySnapshotsCanBeDeleted() {
        val snap = bridge.call("FileChunk", "createSnapshot", "path" to file.path).resolvedData!!
        val copy = File(snap.getString("path")!!)
        assertTrue(copy.path.contains("native-upload-snapshots"))
        assertEquals(bytes.toList(), copy.readBytes().toList())

        // deleteFile only deletes inside the snapshot directory, so the original file must
        // survive.
        val refused = bridge.call("FileChunk", "deleteFile", "path" to file.path)
        assertEquals("Refusing to delete file outside snapshot directory", refused.rejectMessage)
        assertTrue(file.exists())

        assertTrue(bridge.call("FileChunk", "deleteFile", "path" to copy.path).resolvedData!!.getBoolean("deleted"))
        assertFalse(copy.exists())
    }
}
