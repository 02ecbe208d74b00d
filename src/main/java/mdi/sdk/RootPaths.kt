package mdi.sdk

/** File-system locations the root and Frida checks look at. Directory entries end with "/". */
internal object RootPaths {
    /** Mount points that are read-only on a device that was not tampered with. */
    val systemMountPoints: Array<String> = arrayOf(
        "/system", "/system/bin", "/system/sbin", "/system/xbin", "/vendor/bin", "/sbin", "/etc"
    )

    /** Directories where su, busybox, magisk or frida binaries are usually dropped. */
    val binaryPaths: Array<String> = arrayOf(
        "/data/local/", "/data/local/bin/", "/data/local/xbin/", "/sbin/", "/su/bin/", "/system/bin/",
        "/system/bin/.ext/", "/system/bin/failsafe/", "/system/sd/xbin/", "/system/usr/we-need-root/",
        "/system/xbin/", "/cache/", "/data/", "/dev/"
    )

    /** binaryPaths followed by the directories of this process's PATH that they don't already hold. */
    fun searchPaths(): Array<String> {
        val paths = LinkedHashSet(binaryPaths.asList())
        System.getenv("PATH")?.split(":")?.filter { it.isNotEmpty() }?.forEach {
            paths.add(if (it.endsWith("/")) it else "$it/")
        }
        return paths.toTypedArray()
    }
}
