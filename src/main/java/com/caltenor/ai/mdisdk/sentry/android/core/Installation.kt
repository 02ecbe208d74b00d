/*
 * Provides an identifier for each installation, kept in a file named INSTALLATION in the app's
 * files directory. The file is created with a random UUID on first use and read back after that.
 * getInstallationId is synchronized and caches the result in deviceId, so the file is touched only
 * while deviceId is null.
 */
package com.caltenor.ai.mdisdk.sentry.android.core

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.charset.Charset
import java.util.UUID

/**
 * Helper class to get (and generating when necessary) installation id
 */
object Installation {
    /** Installation file name.  */
    const val INSTALLATION = "INSTALLATION"

    /**
     * Writing and reading both use UTF-8, so the stored UUID reads back as the same string.
     */
    private val UTF_8 = Charset.forName("UTF-8")

    /**
     * This is public and mutable, and any non-null value set here is returned without touching the
     * file.
     */
    var deviceId: String? = null

    @JvmStatic
    @Synchronized
    fun getInstallationId(context: Context): String {
        if (deviceId == null) {
            val installation = File(context.filesDir, INSTALLATION)
            try {
                if (!installation.exists()) {
                    deviceId = writeNewInstallationId(installation)
                } else {
                    deviceId = readInstallationId(installation)
                }
            } catch (e: Throwable) {
                // I/O failures come out unchecked. deviceId stays null, so the next call tries the
                // file again.
                throw RuntimeException(e)
            }
        }
        return deviceId!!
    }

    @Throws(IOException::class)
    private fun writeNewInstallationId(installation: File): String {
        // FileOutputStream creates the file, or truncates it if it exists, and use closes it even
        // on the early return.
        FileOutputStream(installation).use { out ->
            val id = UUID.randomUUID().toString()
            out.write(id.toByteArray(UTF_8))
            out.flush()
            return id
        }
    }

    @Throws(IOException::class)
    private fun readInstallationId(installation: File): String {
        RandomAccessFile(installation, "r").use { f ->
            val bytes = ByteArray(f.length().toInt())
            f.readFully(bytes)
            return String(bytes, UTF_8)
        }
    }
}
