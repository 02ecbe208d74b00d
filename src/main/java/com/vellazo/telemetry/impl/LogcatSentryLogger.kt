/*
 * Implements Sentry's ILogger by sending every message to logcat under one fixed tag, with each
 * Sentry level mapped to an Android priority. Both overloads that take formatting arguments go
 * through safeFormat, and the throwable overloads append the stack trace to the text.
 */
package com.vellazo.telemetry.impl

import android.util.Log
import io.sentry.ILogger
import io.sentry.SentryLevel

/**
 * Writes SDK diagnostics to logcat only.
 *
 * Every non-null level is reported as enabled.
 */
internal class LogcatSentryLogger : ILogger {
    override fun log(level: SentryLevel, message: String, vararg args: Any?) {
        Log.println(level.toAndroidPriority(), TAG, safeFormat(message, args))
    }

    override fun log(level: SentryLevel, message: String, throwable: Throwable?) {
        val formatted =
            if (throwable == null) {
                message
            } else {
                "$message\n${Log.getStackTraceString(throwable)}"
            }
        Log.println(level.toAndroidPriority(), TAG, formatted)
    }

    override fun log(level: SentryLevel, throwable: Throwable?, message: String, vararg args: Any?) {
        // Formats first, then delegates to the throwable overload, so the stack trace follows the
        // formatted text.
        log(level, safeFormat(message, args), throwable)
    }

    override fun isEnabled(level: SentryLevel?): Boolean = level != null

    private fun safeFormat(message: String, args: Array<out Any?>): String =
        if (args.isEmpty()) {
            message
        } else {
            // A pattern that does not match its arguments makes String.format throw, and the raw
            // message is logged instead. For example, "%d" with a String argument logs "%d" as
            // written.
            try {
                String.format(message, *args)
            } catch (e: Throwable) {
                message
            }
        }

    private fun SentryLevel.toAndroidPriority(): Int = when (this) {
        SentryLevel.DEBUG -> Log.DEBUG
        SentryLevel.INFO -> Log.INFO
        SentryLevel.WARNING -> Log.WARN
        // FATAL shares Log.ERROR with ERROR.
        SentryLevel.ERROR,
        SentryLevel.FATAL,
            -> Log.ERROR
    }

    private companion object {
        private const val TAG = "LucraTelemetry"
    }
}
