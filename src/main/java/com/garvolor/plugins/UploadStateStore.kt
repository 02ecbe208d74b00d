/*
 * Persists each native upload's state as one JSON file named from its sanitized claimId, so the
 * state survives process restarts. Callers store a record with write, load it with read or
 * readAll, change it with update, and remove it with delete. Every method shares one lock object,
 * and because JVM monitors are reentrant, update can call read and write while already holding it.
 * toJson and fromJson convert between UploadState and the stored JSON, and fromJson fills defaults
 * for optional keys.
 */
package com.garvolor.plugins

import android.content.Context
import android.util.Log
import java.io.File
import org.json.JSONArray
import org.json.JSONObject

/**
 * Durable, on-disk record of native uploads.
 *
 * One JSON file per claimId under `<files-dir>/native_uploads/`.
 *
 * Concurrency: all reads and writes go through a coarse [synchronized] block.
 *
 * Files are never merged; each upload owns one file, which is rewritten whole on
 * every write and removed by [delete].
 */
class UploadStateStore(context: Context) {
    /**
     * Created at construction if absent, so later calls assume the directory exists.
     */
    private val dir: File = File(context.filesDir, DIR_NAME).apply { if (!exists()) mkdirs() }
    private val lock = Any()

    fun read(claimId: String): UploadState? = synchronized(lock) {
        val file = fileFor(claimId)
        // A missing file means no record, so this returns null without logging.
        if (!file.exists()) return null
        return try {
            // fromJson throws if claimId, userId, checksum, filePath or apiBaseUrl is missing, so
            // such a file falls into the catch below and is deleted.
            fromJson(JSONObject(file.readText(Charsets.UTF_8)))
        } catch (throwable: Throwable) {
            // Corrupted file; drop it so we don't keep tripping on it.
            Log.e(TAG, "Corrupt state for claim=$claimId; dropping", throwable)
            runCatching { file.delete() }
            null
        }
    }

    fun write(state: UploadState) = synchronized(lock) {
        val target = fileFor(state.claimId)
        val tmp = File(dir, "${sanitize(state.claimId)}.json.tmp")
        try {
            // The timestamp is set on a copy, so the caller's object and the value update returns
            // keep their earlier updatedAt.
            val updated = state.copy(updatedAt = System.currentTimeMillis())
            // Writing to a .json.tmp sibling first means readAll's .json filter never picks up a
            // half-written record.
            tmp.writeText(toJson(updated).toString(), Charsets.UTF_8)
            // Replace via rename; if the rename fails, write the target directly.
            if (!tmp.renameTo(target)) {
                target.writeText(toJson(updated).toString(), Charsets.UTF_8)
                tmp.delete()
            }
        } catch (throwable: Throwable) {
            // Failures are logged and swallowed, so callers cannot tell whether the record reached
            // disk.
            Log.e(TAG, "Failed to persist state for claim=${state.claimId}", throwable)
        }
    }

    /** Read-modify-write under the store's lock. Returns the resulting state, or null if none is stored. */
    fun update(claimId: String, transform: (UploadState) -> UploadState): UploadState? =
        synchronized(lock) {
            // The nested synchronized blocks in read and write reenter this same lock, so the
            // whole read-transform-write runs as one critical section.
            val current = read(claimId) ?: return@synchronized null
            val next = transform(current)
            write(next)
            return@synchronized next
        }

    fun delete(claimId: String) {
        synchronized(lock) {
            // Removes the record and any leftover temp file, and a missing file is not an error.
            runCatching { fileFor(claimId).delete() }
            runCatching { File(dir, "${sanitize(claimId)}.json.tmp").delete() }
        }
    }

    fun readAll(): List<UploadState> = synchronized(lock) {
        // The .json suffix excludes .json.tmp files, and listFiles returns null if the directory
        // cannot be listed.
        val files = dir.listFiles { f -> f.isFile && f.name.endsWith(".json") } ?: return emptyList()
        // Unlike read, this skips unparsable files and leaves them on disk.
        return files.mapNotNull { f ->
            runCatching { fromJson(JSONObject(f.readText(Charsets.UTF_8))) }.getOrNull()
        }
    }

    /** Returns the stored records whose state is terminal. */
    fun readPendingTerminals(): List<UploadState> = readAll().filter { it.terminal }

    private fun fileFor(claimId: String) = File(dir, "${sanitize(claimId)}.json")

    /**
     * Each character other than a letter, digit, underscore or hyphen becomes an underscore, so
     * "user:42/a" becomes "user_42_a" and stays a single file name inside dir.
     */
    private fun sanitize(claimId: String) = claimId.replace(Regex("[^A-Za-z0-9_-]"), "_")

    private fun toJson(s: UploadState): JSONObject {
        val parts = JSONArray()
        // Parts are stored in ascending partNumber order, so parts added as 3, 1, 2 are written as
        // 1, 2, 3.
        s.completedParts.sortedBy { it.partNumber }.forEach { p ->
            parts.put(JSONObject().put("partNumber", p.partNumber).put("etag", p.etag))
        }
        return JSONObject().apply {
            put("claimId", s.claimId)
            put("userId", s.userId)
            put("checksum", s.checksum)
            put("filePath", s.filePath)
            put("mimetype", s.mimetype)
            put("apiBaseUrl", s.apiBaseUrl)
            put("mode", s.mode)
            put("phase", s.phase)
            // JSONObject.NULL keeps the key present with an explicit null, which fromJson detects
            // with isNull.
            put("uploadId", s.uploadId ?: JSONObject.NULL)
            put("partSize", s.partSize)
            put("totalParts", s.totalParts)
            put("completedParts", parts)
            put("videoId", s.videoId ?: JSONObject.NULL)
            put("error", s.error ?: JSONObject.NULL)
            put("resumable", s.resumable)
            put("terminal", s.terminal)
            put("updatedAt", s.updatedAt)
        }
    }

    private fun fromJson(j: JSONObject): UploadState {
        val parts = mutableListOf<UploadState.CompletedPart>()
        // A missing completedParts array yields an empty list, and an entry lacking partNumber or
        // etag makes parsing throw.
        val arr = j.optJSONArray("completedParts") ?: JSONArray()
        for (i in 0 until arr.length()) {
            val p = arr.getJSONObject(i)
            parts.add(
                UploadState.CompletedPart(
                    partNumber = p.getInt("partNumber"),
                    etag = p.getString("etag"),
                ),
            )
        }
        // Optional keys fall back to defaults such as mode "single" and phase "queued", and a
        // missing updatedAt becomes the load time.
        return UploadState(
            claimId = j.getString("claimId"),
            userId = j.getString("userId"),
            checksum = j.getString("checksum"),
            filePath = j.getString("filePath"),
            mimetype = j.optString("mimetype", "video/mp4"),
            apiBaseUrl = j.getString("apiBaseUrl"),
            mode = j.optString("mode", "single"),
            phase = j.optString("phase", "queued"),
            uploadId = if (j.isNull("uploadId")) null else j.optString("uploadId", null),
            partSize = j.optLong("partSize", 0L),
            totalParts = j.optInt("totalParts", 0),
            completedParts = parts,
            videoId = if (j.isNull("videoId")) null else j.optInt("videoId"),
            error = if (j.isNull("error")) null else j.optString("error", null),
            resumable = j.optBoolean("resumable", false),
            terminal = j.optBoolean("terminal", false),
            updatedAt = j.optLong("updatedAt", System.currentTimeMillis()),
        )
    }

    companion object {
        private const val TAG = "UploadStateStore"
        private const val DIR_NAME = "native_uploads"
    }
}
