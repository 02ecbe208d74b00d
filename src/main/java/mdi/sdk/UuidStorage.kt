/*
 * Provides a device identifier that is cached in memory and persisted to MDI/mdi.txt on external
 * storage. getUuid returns the cached value if there is one, then tries the file, and generates
 * and writes a random UUID only when neither gives a non-empty value. Both reading and writing
 * depend on WRITE_EXTERNAL_STORAGE being granted. Without that permission, a fresh UUID lives only
 * in memory for the life of the process.
 */
package mdi.sdk

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.util.Log

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.util.UUID

internal object UuidStorage {

    // Cached UUID
    var uuid: String? = null

    @SuppressLint("ObsoleteSdkInt")
    fun getUuid(context: Context): String {
        // Check if UUID is already stored in the variable
        if (uuid.isNullOrEmpty()) {

            // Below Android Q the shared external storage root is used; from Q on, the
            // app-specific external files directory is used.
            val externalStorage =
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    Environment.getExternalStorageDirectory().absolutePath
                } else {
                    context.getExternalFilesDir(null)!!.absolutePath
                }

            val mdiFolder = "$externalStorage/MDI"
            val mdiFile = File("$mdiFolder/mdi.txt")

            // UUID not found in variable, check the file
            uuid = try {
                var fileString = ""

                // Reading is gated on the write permission, checked through
                // SdkUtils.hasPermission.
                if (SdkUtils.hasPermission(
                        context,
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                    )
                ) {
                    val fIn = FileInputStream(mdiFile)
                    val input = BufferedReader(InputStreamReader(fIn, "UTF-8"))
                    val stringBuilder = StringBuilder()

                    while (true) {
                        val line = input.readLine() ?: break

                        stringBuilder.append(line)
                        stringBuilder.append('\n')
                    }
                    fIn.close()

                    // Lines are rejoined with '\n' and trailing newlines dropped, so a file
                    // holding one UUID line yields just that UUID.
                    fileString = stringBuilder.toString().trimEnd('\n')
                }
                fileString
            } catch (thr: Throwable) {
                try {
                    thr.printStackTrace()
                } catch (thr2: Throwable) {
                }
                ""
            }

            if (uuid.isNullOrEmpty()) {
                // UUID not found in file, generate a new one
                val uuidString = UUID.randomUUID().toString()
                // Write UUID to file
                val path = mdiFolder
                val folderFile = File(path)
                try {
                    if (context.checkSelfPermission(
                            "android.permission.WRITE_EXTERNAL_STORAGE"
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        // mkdirs returns false when the folder already exists, so that case is
                        // only logged and writing continues.
                        if (!folderFile.mkdirs()) {
                            Log.i("UUIDStorage", "This path is already exist: ${folderFile.absolutePath}")
                        }

                        val mdiPath = File("$path/mdi.txt")

                        if (!mdiPath.createNewFile()) {
                            Log.i("UUIDStorage", "This file is already exist: ${mdiPath.absolutePath}")
                        }

                        // FileOutputStream truncates any existing file, so the file ends up
                        // holding only the new UUID.
                        val fOut = FileOutputStream(mdiPath)
                        fOut.write(uuidString.toByteArray())
                        fOut.flush()
                        fOut.close()
                    }
                } catch (e: Throwable) {
                    // A failed write is only printed. The new UUID is still cached below, so it
                    // stays the same until the process ends.
                    e.printStackTrace()
                }
                // Store the newly generated UUID in the variable
                uuid = uuidString
            }
        }
        return uuid!!
    }
}
