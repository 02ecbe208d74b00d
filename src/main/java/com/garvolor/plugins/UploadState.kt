/*
 * Holds one file upload's state: its identity, target, single or multipart mode, phase, and the
 * parts finished so far.
 */
package com.garvolor.plugins

/**
 * Updates go through copy(), which keeps the previous updatedAt unless a new one is passed,
 * because defaults apply only at construction.
 */
data class UploadState(
    val claimId: String,
    val userId: String,
    val checksum: String,
    val filePath: String,
    val mimetype: String,
    val apiBaseUrl: String,
    val mode: String,
    val phase: String = PHASE_QUEUED,
    val uploadId: String? = null,
    val partSize: Long = 0L,
    val totalParts: Int = 0,
    val completedParts: List<CompletedPart> = emptyList(),
    val videoId: Int? = null,
    val error: String? = null,
    val resumable: Boolean = false,
    val terminal: Boolean = false,
    val updatedAt: Long = System.currentTimeMillis(),
) {
    companion object {
        const val MODE_SINGLE = "single"
        const val MODE_MULTIPART = "multipart"
        const val PHASE_QUEUED = "queued"
        const val PHASE_UPLOADING = "uploading"
        const val PHASE_COMPLETED = "completed"
        const val PHASE_FAILED = "failed"
    }

    /**
     * Pairs an uploaded part's number with the etag recorded for it.
     */
    data class CompletedPart(
        val partNumber: Int,
        val etag: String,
    )
}
