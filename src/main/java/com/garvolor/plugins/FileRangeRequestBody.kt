package com.garvolor.plugins

import java.io.File
import java.io.IOException
import java.io.InterruptedIOException
import java.io.RandomAccessFile
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

/**
 * RequestBody that streams a slice of a file as a PUT body.
 * RandomAccessFile + a reusable ByteArray buffer keeps memory flat
 * regardless of the slice size.
 *
 * `onProgress` is invoked after every buffer write (up to 256 KB) with the
 * cumulative byte count written so far. Caller decides what to do with the count.
 */
internal class FileRangeRequestBody(
    private val mediaType: MediaType,
    private val length: Long,
    private val file: File,
    private val offset: Long,
    private val worker: UploadWorker,
    private val onProgress: ((Long) -> Unit)?,
) : RequestBody() {
    override fun contentType(): MediaType = mediaType
    override fun contentLength(): Long = length

    override fun writeTo(sink: BufferedSink) {
        RandomAccessFile(file, "r").use { raf ->
            raf.seek(offset)
            val buf = ByteArray(256 * 1024)
            var remaining = length
            var written = 0L
            while (remaining > 0) {
                // Checked before each chunk so a stopped worker aborts partway through a part.
                if (worker.isStopped) throw InterruptedIOException("worker stopped")
                // A length of 600 KB is read as 256, then 256, then 88 KB.
                val toRead = minOf(buf.size.toLong(), remaining).toInt()
                val n = raf.read(buf, 0, toRead)
                // If the file is shorter than offset plus length, this stops the body from sending
                // fewer bytes than contentLength declares.
                if (n == -1) throw IOException("unexpected EOF at offset=$offset remaining=$remaining")
                sink.write(buf, 0, n)
                remaining -= n
                written += n
                onProgress?.invoke(written)
            }
            sink.flush()
        }
    }

    /**
     * writeTo reopens the file and seeks on every call, so OkHttp may replay this body on a retry.
     */
    override fun isOneShot(): Boolean = false
}
