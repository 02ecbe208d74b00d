/*
 * Uploads each listed part of a file in its own coroutine, with the semaphore capping how many run
 * at once, and returns after all have finished. Each part's byte range comes from the shared part
 * size and file size. Its presigned URL comes from the cache or from refreshPartUrl, and the PUT
 * returns an ETag. Results go into the shared landed map and persisted state under the mutex, then
 * are reported as progress. A failed part makes awaitAll throw.
 */
package com.garvolor.plugins

import android.util.Log
import java.io.File
import java.io.IOException
import java.util.concurrent.atomic.AtomicLong
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock

/**
 * Uploads the parts the server reported missing (resume scenario),
 * in parallel with the provided [gate] semaphore.
 */
internal suspend fun CoroutineScope.uploadMissingParts(
    missing: List<Int>,
    gate: Semaphore,
    worker: UploadWorker,
    partSize: Ref.LongRef,
    fileSize: Long,
    presignedUrls: Ref.ObjectRef<MutableMap<Int, String>>,
    sessionUploadId: String,
    file: File,
    bytesThisRun: AtomicLong,
    landedLock: Mutex,
    totalParts: Ref.IntRef,
    landed: MutableMap<Int, String>,
    work: Ref.ObjectRef<UploadState>,
) = missing.map { partNum ->
    async {
        gate.acquire()
        try {
            if (worker.isStopped) throw IOException("worker stopped")
            // Part numbers start at 1: with an 8 MB part size, part 3 starts at 16 MB.
            val offset = (partNum - 1).toLong() * partSize.element
            val remaining = fileSize - offset
            // The last part takes what is left: a 20 MB file with 8 MB parts gives part 3 a length
            // of 4 MB, and a part past the end gets zero or less and fails as permanent.
            val partLen = if (remaining < partSize.element) remaining else partSize.element
            if (partLen <= 0L) {
                throw UploadWorker.PermanentUploadException("part $partNum invalid length=$partLen")
            }
            val startUrl = presignedUrls.element[partNum]
                ?: worker.refreshPartUrl(sessionUploadId, partNum)
            var putStart = System.nanoTime()
            // Only an expired URL gets one retry with a fresh URL; any other error propagates.
            val etag = try {
                worker.putFileRangeForEtag(startUrl, file, offset, partLen)
            } catch (e: UploadWorker.ExpiredUrlException) {
                val freshUrl = worker.refreshPartUrl(sessionUploadId, partNum)
                // Reset the clock so only the retried PUT is timed.
                putStart = System.nanoTime()
                worker.putFileRangeForEtag(freshUrl, file, offset, partLen)
            }
            val putElapsedNanos = System.nanoTime() - putStart
            val putElapsedMs = (putElapsedNanos / 1_000_000.0)
            UplinkSamples.record(worker.applicationContext, partLen, putElapsedMs.toLong())
            val mb = partLen / (1024.0 * 1024.0)
            bytesThisRun.addAndGet(partLen)
            Log.i(
                "UploadWorker",
                "part $partNum: ${"%.1f".format(mb)}MB in ${putElapsedMs.toInt()}ms = " +
                    "${"%.2f".format(mb / (putElapsedMs / 1000.0))}MB/s (claim=${worker.claimId})",
            )
            // The lock keeps parallel parts from writing the map and persisted state at once. The
            // percentage tops out at 99, so 3 of 4 parts gives 75.
            val newPct: Int = landedLock.withLock {
                landed[partNum] = etag
                work.element = worker.persistMultipartProgress(work.element, landed)
                (((landed.size.toDouble() / totalParts.element.toDouble()) * 100).toInt())
                    .coerceIn(0, 99)
            }
            worker.notifyPartCompleted(
                sessionUploadId, partNum, etag,
                partSize.element, totalParts.element,
            )
            worker.publishProgress(newPct, false, false, sessionUploadId, fileSize)
        } finally {
            // Releasing in finally frees the slot even when the part fails or the worker stops.
            gate.release()
        }
    }
}.awaitAll()
