/*
 * Exposes file operations to the web layer as a Capacitor plugin: size and MIME lookup, reading a
 * byte range as Base64, copying a file into a cache snapshot directory, a 16-byte BLAKE2b
 * checksum, and deleting snapshot files. Each method checks its arguments on the calling thread,
 * then does the file work in a coroutine on the shared IO scope and resolves or rejects the call
 * from there, with runCatching turning any thrown error into a rejection. Snapshots live in one
 * cache subdirectory: createSnapshot prunes day-old entries before copying, and deleteFile removes
 * only files that resolve inside it.
 */
package com.garvolor.plugins

import android.util.Base64
import android.webkit.MimeTypeMap

import com.getcapacitor.JSObject
import com.getcapacitor.Plugin
import com.getcapacitor.PluginCall
import com.getcapacitor.PluginMethod
import com.getcapacitor.annotation.CapacitorPlugin

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.RandomAccessFile

import kotlin.math.min

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import org.bouncycastle.crypto.digests.Blake2bDigest

@CapacitorPlugin(name = "FileChunk")
class FileChunkPlugin : Plugin() {
    /**
     * SupervisorJob keeps one call's failed coroutine from cancelling the others, and
     * Dispatchers.IO suits the blocking reads, writes and sleeps these methods perform.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun handleOnDestroy() {
        super.handleOnDestroy()
        // Cancelling the scope after the base teardown cancels any coroutines still running in it.
        scope.cancel()
    }

    @PluginMethod
    fun stat(call: PluginCall) {
        val path = call.getString("path")
        if (path.isNullOrBlank()) {
            call.reject("path is required")
            return
        }

        // Inside runCatching, a missing file is rejected and then return@runCatching exits the
        // block, so resolve is never reached on that path.
        scope.launch {
            runCatching {
                val file = File(path)
                if (!file.exists() || !file.isFile) {
                    call.reject("File not found: $path")
                    return@runCatching
                }

                val result = JSObject().apply {
                    put("size", file.length())
                    put("type", mimeType(file))
                }
                call.resolve(result)
            }.onFailure { error ->
                call.reject("Failed to stat file: ${error.message}", error.asException())
            }
        }
    }

    @PluginMethod
    fun readSlice(call: PluginCall) {
        val path = call.getString("path")
        // A missing offset defaults to 0, but a missing length defaults to 0 and is then rejected
        // by the check below.
        val offset = call.getLong("offset") ?: 0L
        val length = call.getInt("length") ?: 0

        if (path.isNullOrBlank()) {
            call.reject("path is required")
            return
        }

        if (offset < 0) {
            call.reject("offset must be >= 0")
            return
        }

        if (length <= 0) {
            call.reject("length must be > 0")
            return
        }

        scope.launch {
            runCatching {
                val file = File(path)
                if (!file.exists() || !file.isFile) {
                    call.reject("File not found: $path")
                    return@runCatching
                }

                // An offset at or past the end is not an error; the call resolves with an empty
                // data string.
                if (offset >= file.length()) {
                    val empty = JSObject().apply { put("data", "") }
                    call.resolve(empty)
                    return@runCatching
                }

                // The read is clipped to what remains, e.g. a 1000-byte file with offset 900 and
                // length 256 gives min(256, 100) = 100 bytes; the result never exceeds length, so
                // toInt cannot overflow.
                val bytesAvailable = min(length.toLong(), file.length() - offset).toInt()
                val buffer = ByteArray(bytesAvailable)

                RandomAccessFile(file, "r").use { raf ->
                    raf.seek(offset)
                    // If the file shrank after the length check, readFully throws instead of
                    // returning a short buffer, and that becomes a rejection.
                    raf.readFully(buffer)
                }

                val result = JSObject().apply {
                    // NO_WRAP keeps the Base64 text on one line with no inserted line breaks.
                    put("data", Base64.encodeToString(buffer, Base64.NO_WRAP))
                }
                call.resolve(result)
            }.onFailure { error ->
                call.reject("Failed to read file slice: ${error.message}", error.asException())
            }
        }
    }

    @PluginMethod
    fun createSnapshot(call: PluginCall) {
        val path = call.getString("path")
        if (path.isNullOrBlank()) {
            call.reject("path is required")
            return
        }

        scope.launch {
            runCatching {
                var sourceFile = File(path)
                if (!sourceFile.exists() || !sourceFile.isFile) {
                    call.reject("File not found: $path")
                    return@runCatching
                }

                // This can block the IO thread for up to about five seconds, and the copy proceeds
                // even if the size never settles.
                waitForStableFile(sourceFile)

                val snapshotDir = File(context.cacheDir, SNAPSHOT_DIR_NAME)
                if (!snapshotDir.exists() && !snapshotDir.mkdirs()) {
                    call.reject("Failed to create snapshot directory")
                    return@runCatching
                }

                // Pruning runs before the new copy exists, so only earlier snapshots are
                // candidates.
                cleanupOldSnapshots(snapshotDir)

                // The millisecond timestamp prefix keeps repeated snapshots of the same source
                // apart, and a blank source name falls back to a fixed name.
                val snapshotName = "upload-${System.currentTimeMillis()}-${sourceFile.name.ifBlank { "video.mp4" }}"
                val snapshotFile = File(snapshotDir, snapshotName)

                FileInputStream(sourceFile).use { input ->
                    FileOutputStream(snapshotFile).use { output ->
                        val buffer = ByteArray(COPY_BUFFER_SIZE)
                        while (true) {
                            val read = input.read(buffer)
                            if (read == -1) break
                            output.write(buffer, 0, read)
                        }
                        // Syncing the descriptor flushes the copy to storage before its size is
                        // read and reported.
                        output.fd.sync()
                    }
                }

                // Reassigning makes the result below describe the snapshot copy rather than the
                // original file.
                sourceFile = snapshotFile

                val result = JSObject().apply {
                    put("path", sourceFile.absolutePath)
                    put("size", sourceFile.length())
                    put("type", mimeType(sourceFile))
                }
                call.resolve(result)
            }.onFailure { error ->
                call.reject("Failed to create file snapshot: ${error.message}", error.asException())
            }
        }
    }

    @PluginMethod
    fun checksum(call: PluginCall) {
        val path = call.getString("path")
        if (path.isNullOrBlank()) {
            call.reject("path is required")
            return
        }

        scope.launch {
            runCatching {
                val file = File(path)
                if (!file.exists() || !file.isFile) {
                    call.reject("File not found: $path")
                    return@runCatching
                }

                // The constructor takes the digest size in bits, so 128 bits matches the 16-byte
                // hash array filled by doFinal.
                val digest = Blake2bDigest(128)
                FileInputStream(file).use { input ->
                    val buffer = ByteArray(COPY_BUFFER_SIZE)
                    while (true) {
                        val read = input.read(buffer)
                        if (read == -1) break
                        digest.update(buffer, 0, read)
                    }
                }

                val hash = ByteArray(16)
                digest.doFinal(hash, 0)

                val result = JSObject().apply {
                    // Sixteen bytes become 32 lowercase hex characters.
                    put("checksum", hash.toHexString())
                    put("size", file.length())
                    put("type", mimeType(file))
                }
                call.resolve(result)
            }.onFailure { error ->
                call.reject("Failed to checksum file: ${error.message}", error.asException())
            }
        }
    }

    @PluginMethod
    fun deleteFile(call: PluginCall) {
        val path = call.getString("path")
        if (path.isNullOrBlank()) {
            call.reject("path is required")
            return
        }

        scope.launch {
            runCatching {
                val snapshotDir = File(context.cacheDir, SNAPSHOT_DIR_NAME)
                // Canonical paths resolve ".." segments and symlinks, so the prefix check compares
                // real locations.
                val snapshotRoot = snapshotDir.canonicalFile
                val file = File(path).canonicalFile

                // Only files inside the snapshot directory may be deleted
                if (!file.path.startsWith(snapshotRoot.path + File.separator)) {
                    call.reject("Refusing to delete file outside snapshot directory")
                    return@runCatching
                }

                // A file that is already gone counts as deleted; otherwise the result is whatever
                // delete reports.
                val deleted = !file.exists() || file.delete()
                val result = JSObject().apply {
                    put("deleted", deleted)
                }
                call.resolve(result)
            }.onFailure { error ->
                call.reject("Failed to delete file: ${error.message}", error.asException())
            }
        }
    }

    // Polls the file size until it stays unchanged for three checks, giving up after 20 polls
    private fun waitForStableFile(file: File) {
        var lastLength = -1L
        var stablePolls = 0
        repeat(20) {
            val currentLength = file.length()
            // A zero length never counts as stable, and stability needs four equal readings in a
            // row, e.g. 10, 20, 20, 20, 20 returns on the fifth poll; after 20 polls it returns
            // without signalling anything.
            if (currentLength > 0 && currentLength == lastLength) {
                stablePolls += 1
                if (stablePolls >= 3) {
                    return
                }
            } else {
                stablePolls = 0
                lastLength = currentLength
            }
            Thread.sleep(250)
        }
    }

    private fun cleanupOldSnapshots(snapshotDir: File) {
        // The cutoff is 24 hours before now, using each file's last-modified time.
        val cutoff = System.currentTimeMillis() - SNAPSHOT_MAX_AGE_MS
        snapshotDir.listFiles()?.forEach { file ->
            if (file.isFile && file.lastModified() < cutoff) {
                // A failed delete is ignored, so one stuck file does not stop the pruning or the
                // snapshot.
                runCatching { file.delete() }
            }
        }
    }

    private fun Throwable.asException(): Exception {
        // reject accepts an Exception, so Errors and other non-Exception throwables are wrapped
        // rather than cast.
        return this as? Exception ?: Exception(this)
    }

    private fun ByteArray.toHexString(): String {
        // Masking with 0xff stops sign extension, so a byte of -1 prints as "ff" rather than a
        // negative value.
        return joinToString(separator = "") { byte -> "%02x".format(byte.toInt() and 0xff) }
    }

    private fun mimeType(file: File): String {
        val extension = file.extension.lowercase()
        // The platform MIME table is consulted first; the fallback only covers a few video
        // extensions and reports every other unknown extension as video/mp4.
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: when (extension) {
            "mp4", "m4v" -> "video/mp4"
            "mov" -> "video/quicktime"
            "webm" -> "video/webm"
            "mkv" -> "video/x-matroska"
            else -> "video/mp4"
        }
    }

    companion object {
        /**
         * The one-megabyte buffer is shared in size by the snapshot copy loop and the checksum
         * loop.
         */
        private const val COPY_BUFFER_SIZE = 1024 * 1024
        private const val SNAPSHOT_DIR_NAME = "native-upload-snapshots"
        private const val SNAPSHOT_MAX_AGE_MS = 60L * 60L * 1000L * 24L
    }
}
