// Stands in for the Capacitor Android framework (com.capacitorjs:core, not served on Maven Central).
package com.getcapacitor

import android.util.Log

/** Capacitor's log helper: writes to logcat under "Capacitor/<tag>". */
object Logger {
    private const val LOG_TAG_CORE = "Capacitor"

    @JvmStatic fun tags(vararg subTags: String): String =
        if (subTags.isNotEmpty()) LOG_TAG_CORE + "/" + subTags.joinToString("/") else LOG_TAG_CORE

    /**
     * Every message is written to logcat here, whereas Capacitor's Logger first checks the app's
     * logging setting and may drop the message.
     */
    @JvmStatic fun verbose(tag: String, message: String) { Log.v(tags(tag), message) }
    @JvmStatic fun debug(message: String) { Log.d(LOG_TAG_CORE, message) }
    @JvmStatic fun debug(tag: String, message: String) { Log.d(tags(tag), message) }
    @JvmStatic fun info(message: String) { Log.i(LOG_TAG_CORE, message) }
    @JvmStatic fun info(tag: String, message: String) { Log.i(tags(tag), message) }
    @JvmStatic fun warn(message: String) { Log.w(LOG_TAG_CORE, message) }
    @JvmStatic fun warn(tag: String, message: String) { Log.w(tags(tag), message) }
    @JvmStatic fun error(message: String) { Log.e(LOG_TAG_CORE, message) }
    @JvmStatic fun error(tag: String, message: String, e: Throwable?) { Log.e(tags(tag), message, e) }
}
