/*
 * Computes storage sizes from a StatFs and reads system memory info. Each platform call is wrapped
 * so that any Throwable yields null instead of propagating. A caller first gets a StatFs from
 * getStatFsForPath and then passes it to the byte getters, each of which multiplies block size by
 * a block count. getStatFsForPath returns a StatFs only when external storage is neither mounted
 * nor mounted read-only, or when it is emulated; in every other case it returns null.
 */
package mdi.sdk

import android.app.ActivityManager
import android.content.Context
import android.os.Environment
import android.os.StatFs
import java.io.File

internal abstract class DeviceMemoryUtils {

    companion object {
        /**
         * Block size times total block count; for example, 4096-byte blocks times 1,000,000 blocks
         * gives 4,096,000,000 bytes.
         */
        internal fun getTotalBytes(stat: StatFs): Long? {
            try {
                val blockSize: Long = stat.getBlockSizeLong()
                val totalBlocks: Long = stat.getBlockCountLong()

                return blockSize * totalBlocks
            } catch (t: Throwable) {
                return null
            }
        }

        /**
         * Counts only the blocks available to applications, not every free block, and multiplies
         * them by the block size.
         */
        internal fun getFreeBytes(stat: StatFs): Long? {
            try {
                val blockSize: Long = stat.getBlockSizeLong()
                val availableBlocks: Long = stat.getAvailableBlocksLong()
                return blockSize * availableBlocks
            } catch (t: Throwable) {
                return null
            }
        }

        /**
         * Computes exactly what getFreeBytes computes.
         */
        internal fun getAvailableStorageBytes(stat: StatFs): Long? {
            try {
                val blockSize: Long = stat.getBlockSizeLong()
                val availableBlocks: Long = stat.getAvailableBlocksLong()

                return blockSize * availableBlocks
            } catch (t: Throwable) {
                return null
            }
        }

        /**
         * Computes exactly what getTotalBytes computes.
         */
        internal fun getTotalStorageBytes(stat: StatFs): Long? {
            try {
                val blockSize: Long = stat.getBlockSizeLong()
                val totalBlocks: Long = stat.getBlockCountLong()

                return blockSize * totalBlocks
            } catch (t: Throwable) {
                return null
            }
        }

        /**
         * The MemoryInfo is filled in place by ActivityManager.getMemoryInfo. The result is null
         * when the service is absent or any call throws.
         */
        internal fun getMemoryInfo(context: Context): ActivityManager.MemoryInfo? {
            try {
                val activityManager =
                    context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
                val info = ActivityManager.MemoryInfo()
                if (activityManager != null) {
                    activityManager.getMemoryInfo(info)
                    return info
                }
            } catch (t: Throwable) {
            }
            return null
        }

        internal fun getStatFsForPath(context: Context, path: File?): StatFs? {
            val state = Environment.getExternalStorageState()
            // The directory search runs only when storage is unmounted or emulated; a mounted,
            // non-emulated volume falls through to null.
            if ((Environment.MEDIA_MOUNTED != state
                        && Environment.MEDIA_MOUNTED_READ_ONLY != state)
                || Environment.isExternalStorageEmulated()
            ) {
                val externalStorageDirs = context.getExternalFilesDirs(null)
                var target: File? = null

                if (externalStorageDirs != null) {
                    val absolutePath = path?.absolutePath

                    for (externalStorageDir in externalStorageDirs) {
                        if (externalStorageDir != null) {
                            // A null or empty path selects the first non-null app directory.
                            if (absolutePath == null || absolutePath.isEmpty()) {
                                target = externalStorageDir
                                break
                            }

                            val externalStorageDirAbsolutePath =
                                externalStorageDir.absolutePath
                            // Otherwise picks the first directory whose absolute path does not
                            // contain the given absolute path; for example, path /a with dirs
                            // [/a/x, /b] picks /b.
                            if (!externalStorageDirAbsolutePath.contains(absolutePath)) {
                                target = externalStorageDir
                                break
                            }
                        }
                    }
                }

                if (target != null) {
                    val targetAbsolutePath = target.path
                    // The StatFs describes the whole filesystem that holds this directory.
                    return StatFs(targetAbsolutePath)
                }
            }
            return null
        }
    }
}
